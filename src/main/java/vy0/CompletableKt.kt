/*
 * Creates CompletableImpl-backed results and completes them from a Kotlin Result, passing the
 * success value or the failure exception.
 */
package vy0

fun <T> createCompletable(parent: ParentJob? = null): CompletableResult<T> = CompletableImpl(parent)

fun <T> CompletableResult<T>.completeWithResult(result: Result<T>): Boolean {
    val exception = result.exceptionOrNull()
    return if (exception == null) completeWithValue(result.getOrThrow()) else completeExceptionally(exception)
}
