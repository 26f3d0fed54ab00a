/*
 * Run a callback on one branch only and return the receiver unchanged, so calls chain.
 */
package app.result

inline fun <L, R> Result<L, R>.onFailure(f: (L) -> Unit): Result<L, R> = apply {
  (this as? Result.Error<L>)?.let { f(it.value) }
}

inline fun <L, R> Result<L, R>.onSuccess(f: (R) -> Unit): Result<L, R> = apply {
  (this as? Result.Success<R>)?.let { f(it.value) }
}
