/*
 * Exposes the CompanyEndpoints API from ATApiService as a singleton repository object.
 */
package belnenor.android.repository

import belnenor.android.network.ATApiService
import belnenor.android.network.CompanyEndpoints

object CompanyRepository : ApiRepository<CompanyEndpoints, ATApiService>(ATApiService)
