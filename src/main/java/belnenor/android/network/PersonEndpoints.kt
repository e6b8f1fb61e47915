/*
 * Retrofit GET on person that searches by name, with the credentials and maxresults as query
 * parameters; a null name is left out of the query.
 */
package belnenor.android.network

import belnenor.android.model.PersonResult

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PersonEndpoints {

    @GET("person")
    fun searchPerson(@Query("name")name: String?,
                     @Query("username")username: String,
                     @Query("password")password: String,
                     @Query("maxresults")maxResults: Int
    ) : Call<PersonResult>

}
