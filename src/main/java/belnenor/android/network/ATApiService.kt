/*
 * Singleton exposing ATEndpoints through one Retrofit instance, built on first access of api from
 * the inherited OkHttp client and Moshi parser.
 */
package belnenor.android.network

import belnenor.android.utils.getATConfig

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ATApiService : RetrofitApiService<ATEndpoints>() {
    override val api: ATEndpoints by lazy {
        Retrofit.Builder().client(network)
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(parser))
            .build().create(ATEndpoints:: class.java)
    }

    /**
     * Read once, when api is first built.
     */
    private val baseUrl: String
            get() {
        return getATConfig().baseUrl
    }
}
