/*
 * Exposes the BillingEndpoints API from ATApiService as a singleton repository object.
 */
package belnenor.android.repository

import belnenor.android.network.ATApiService
import belnenor.android.network.BillingEndpoints

object BillingRepository : ApiRepository<BillingEndpoints, ATApiService>(ATApiService)
