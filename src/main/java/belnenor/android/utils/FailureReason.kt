/*
 * Three categories for classifying why an operation failed.
 */
package belnenor.android.utils

enum class FailureReason {
    NETWORK, SERVER, UNKNOWN
}
