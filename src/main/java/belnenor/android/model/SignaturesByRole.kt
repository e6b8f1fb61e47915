/*
 * Lists the signature groups that belong to one role.
 */
package belnenor.android.model

import com.squareup.moshi.Json
import java.io.Serializable

data class SignaturesByRole (
    @Json(name = "authorizedSignaturesByRole") val signatures: List<Signatures>,
    val role: String
): Serializable
