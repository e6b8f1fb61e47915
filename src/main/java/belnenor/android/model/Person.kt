/*
 * Holds a person's name plus an optional birth date, positions and company connections.
 */
package belnenor.android.model

import java.io.Serializable

data class Person (
    val name: String,
    val dateOfBirth: String?,
    val positions: List<String>?,
    val companyConnections: List<CompanyConnection>?
): Serializable
