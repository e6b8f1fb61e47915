/*
 * Exposes the OldEndpoints API from ATApiService as a singleton repository object.
 */
package belnenor.android.repository

import belnenor.android.network.ATApiService
import belnenor.android.network.OldEndpoints

object ReportRepository : ApiRepository<OldEndpoints, ATApiService>(ATApiService)
