/*
 * Retrofit declarations for company reports and the version lookup, keyed by a path value and
 * authenticated with username and password query parameters. Each returns an unexecuted Call whose
 * body the shared Moshi parser turns into ReportResult, FinancialInfoResult or VersionResult.
 */
package belnenor.android.network

import belnenor.android.model.FinancialInfoResult
import belnenor.android.model.ReportResult
import belnenor.android.model.VersionResult

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OldEndpoints {


    /**
     * The Kotlin default sends getbasicinformation=true, so persons reports include basic company
     * data unless a caller passes false.
     */
    @GET("company/{businessId}/report/personsincharge")
    fun getPersonsReport(@Path("businessId")businessId: String,
                         @Query("username")username: String,
                         @Query("password")password: String,
                         @Query("getbasicinformation")companyBasics: Boolean = true
    ) : Call<ReportResult>

    /**
     * Defaults to getbasicinformation=false, the opposite of getPersonsReport.
     */
    @GET("company/{businessId}/report/riskanalysis")
    fun getRiskReport(@Path("businessId")businessId: String,
                      @Query("username")username: String,
                      @Query("password")password: String,
                      @Query("getbasicinformation")companyBasics: Boolean = false
    ) : Call<ReportResult>

    @GET("company/{businessId}/report/financialinfobasics")
    fun getFinancialInfo(@Path("businessId")businessId: String,
                      @Query("username")username: String,
                      @Query("password")password: String
    ) : Call<FinancialInfoResult>

    // version
    @GET("version/{version}")
    fun getVersion(@Path("version")version: Int,
                   @Query("username")username: String,
                   @Query("password")password: String
    ) : Call<VersionResult>

}
