/*
 * Retrofit declarations for company lookups; each sends credentials as username and password query
 * parameters and returns an unexecuted Call.
 */
package belnenor.android.network

import belnenor.android.model.CompanyResult
import belnenor.android.model.ReportResult

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CompanyEndpoints {

    /**
     * The businessId goes into the URL path.
     */
    @GET("company/{businessId}/basic")
    fun getBasicInformation(@Path("businessId")businessId: String,
                            @Query("username")username: String,
                            @Query("password")password: String
    ) : Call<ReportResult>

    /**
     * A null name makes Retrofit leave the name parameter out.
     */
    @GET("company")
    fun searchCompany(@Query("name")name: String?,
                      @Query("username")username: String,
                      @Query("password")password: String,
                      @Query("maxresults")maxResults: Int
    ) : Call<CompanyResult>

}
