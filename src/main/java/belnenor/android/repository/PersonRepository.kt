/*
 * Exposes the PersonEndpoints API from ATApiService as a singleton repository object.
 */
package belnenor.android.repository

import belnenor.android.network.ATApiService
import belnenor.android.network.PersonEndpoints

object PersonRepository : ApiRepository<PersonEndpoints, ATApiService>(ATApiService)
