/*
 * Wraps a non-null list of persons; unlike most models here, not Serializable.
 */
package belnenor.android.model

data class PersonResult (
        val persons: List<Person>
)
