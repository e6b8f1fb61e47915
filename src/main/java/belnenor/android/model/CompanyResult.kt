/*
 * Moshi maps the JSON key totalNumberOfResults onto resultCount, which may be null.
 */
package belnenor.android.model

import com.squareup.moshi.Json

data class CompanyResult(
        @Json(name = "totalNumberOfResults") val resultCount: Int?,
        val companies: List<Company>
)
