/*
 * Declares an empty class with no members or behavior.
 */
package belnenor.android.repository

class ApiRepositoryKt {
}
