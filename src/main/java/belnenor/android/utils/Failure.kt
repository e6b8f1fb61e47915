/*
 * Async result carrying the Throwable that caused the operation to fail.
 */
package belnenor.android.utils

data class Failure(val error: Throwable) : AsyncResult()
