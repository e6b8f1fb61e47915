/*
 * Holds a postal address whose text form is "street, postcode, city", or an empty string if any of
 * the three parts is null.
 */
package belnenor.android.model

import java.io.Serializable

data class Address(
    val street: String?,
    val city: String?,
    val postcode: String?
) : Serializable {
    override fun toString(): String {
        return if (street != null && city != null && postcode != null)
            "$street, $postcode, $city" else ""
    }
}
