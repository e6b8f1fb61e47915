/*
 * Root type for results of asynchronous work; Failure is one subclass.
 */
package belnenor.android.utils

sealed class AsyncResult
