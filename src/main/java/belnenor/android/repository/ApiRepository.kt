/*
 * Hands each repository its service's API object and runs suspend calls with that API as the
 * receiver.
 */
package belnenor.android.repository

import belnenor.android.network.ApiService

abstract class ApiRepository<API, S : ApiService<out API, *, *>>(
    private val service: S
) {
    val api: API get() = service.api
    suspend fun <T> callApi(block: suspend API.() -> T): T {
        return api.block()
    }
}
