/*
 * Base for Retrofit services that lazily creates the Moshi parser and OkHttp client which
 * subclasses combine when building their api. CompanyStatus is decoded by its "status" field, and
 * responses are cached in a private app directory when one can be made. The two interceptor
 * factories fall back to cached responses up to one day stale.
 */
package belnenor.android.network

import android.content.Context

import belnenor.android.App
import belnenor.android.model.Active
import belnenor.android.model.CompanyStatus
import belnenor.android.model.Discontinued
import belnenor.android.model.Merged
import belnenor.android.model.SplitUp
import belnenor.android.network.adapters.LocalDateAdapter

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import timber.log.Timber

abstract class RetrofitApiService<API> : ApiService<API, Moshi, OkHttpClient> {


    /**
     * Adapters are consulted in the order added, so the polymorphic and LocalDate adapters take
     * precedence over the reflective Kotlin factory.
     */
    override val parser: Moshi by lazy {
        Moshi.Builder()
                .add(PolymorphicJsonAdapterFactory.of(CompanyStatus::class.java, "status")
                        .withSubtype(Active::class.java, "Active")
                        .withSubtype(Discontinued::class.java, "Discontinued")
                        .withSubtype(Merged::class.java, "Merged")
                        .withSubtype(SplitUp::class.java, "SplitUp"))
                .add(LocalDateAdapter())
                .add(KotlinJsonAdapterFactory()).build()
    }


    override val network: OkHttpClient by lazy {
        // A null cache leaves the client without response caching.
        val cache = getCache()
        OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build()
    }

    private fun getCache(): Cache? {
        return try {
            val cacheDir = App.getInstance().getDir("cache_api", Context.MODE_PRIVATE)
            // 5 * 1024 * 1024 = 5,242,880 bytes for cached responses.
            Cache(cacheDir, (5 * 1024 * 1024).toLong())
        } catch (e: IOException) {
            // An IOException is logged and yields null instead of failing client creation.
            Timber.e("Couldn't create http cache because of IO problem.", e)
            null
        }
    }

    /**
     * Repeats the request allowing one-day-stale cache when Cache-Control is missing or has
     * no-store, no-cache, must-revalidate or max-stale=0; otherwise returns the original response.
     */
    private fun provideCacheInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            val originalResponse = chain.proceed(request)
            val cacheControl = originalResponse.header("Cache-Control")
            if (cacheControl == null
                || cacheControl.contains("no-store")
                || cacheControl.contains("no-cache")
                || cacheControl.contains("must-revalidate")
                || cacheControl.contains("max-stale=0")
            ) {
                chain.proceed(request.newBuilder().cacheControl(CacheControl.Builder()
                        .maxStale(1, TimeUnit.DAYS)
                        .build()).build())
            } else {
                originalResponse
            }
        }
    }

    /**
     * If proceeding throws, the request is answered only from cache, up to one day stale; with
     * nothing cached OkHttp returns a 504.
     */
    private fun provideOfflineCacheInterceptor(): Interceptor {
        return Interceptor { chain ->
            var request = chain.request()
            try {
                chain.proceed(request)
            } catch (e: Exception) {
                chain.proceed(request.newBuilder().cacheControl(CacheControl.Builder()
                        .onlyIfCached()
                        .maxStale(1, TimeUnit.DAYS)
                        .build()).build())
            }
        }
    }
}
