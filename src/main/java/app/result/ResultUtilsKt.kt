package app.result

fun <R> R.asSuccess(): Result.Success<R> = Result.Success(this)

fun <L> L.asError(): Result.Error<L> = Result.Error(this)

@JvmName("asSuccessOf")
fun <R> asSuccess(value: R): Result.Success<R> = Result.Success(value)

@JvmName("asErrorOf")
fun <L> asError(value: L): Result.Error<L> = Result.Error(value)

suspend fun <L, R> doUntilSuccess(
  vararg actions: suspend () -> Result<L, R>
): Result<L, R> {
  var last: Result<L, R>? = null
  for (action in actions) {
    val result = action()
    if (result.isSuccess()) return result
    last = result
  }
  // When no action succeeds, the result of the last action is
  // returned; an empty list throws NoSuchElementException.
  return last ?: throw NoSuchElementException("Array is empty.")
}

/**
 * An Error is rebuilt with the same value, so f is never called on it.
 */
infix fun <L, R, R1> Result<L, R>.map(f: (R) -> R1): Result<L, R1> = when (this) {
  is Result.Error -> this.value.asError()
  is Result.Success -> f(this.value).asSuccess()
}

fun <L, R, L1> Result<L, R>.mapError(f: (L) -> L1): Result<L1, R> = when (this) {
  is Result.Error -> f(this.value).asError()
  is Result.Success -> this.value.asSuccess()
}

inline fun <L, R, R1> Result<L, R>.flatMap(f: (R) -> Result<L, R1>): Result<L, R1> = when (this) {
  is Result.Error -> this
  is Result.Success -> f(this.value)
}

inline fun <L, R, L1> Result<L, R>.flatMapError(f: (L) -> Result<L1, R>): Result<L1, R> = when (this) {
  is Result.Error -> f(this.value)
  is Result.Success -> this
}

/**
 * Like map, but an exception thrown by f becomes the Error.
 */
inline fun <R, R1> Result<Throwable, R>.mapCatching(f: (R) -> R1): Result<Throwable, R1> = when (this) {
  is Result.Error -> this
  is Result.Success -> try {
    f(this.value).asSuccess()
  } catch (e: Exception) {
    e.asError()
  }
}

fun <L, R> Result<L, R>.isError(): Boolean = this is Result.Error<L>

fun <L, R> Result<L, R>.isSuccess(): Boolean = this is Result.Success<R>

/**
 * The fallback o is evaluated before the call, even when the result is a Success.
 */
infix fun <L, R> Result<L, R>.getOrElse(o: R): R = when (this) {
  is Result.Error -> o
  is Result.Success -> this.value
}

/**
 * The fallback is computed from the error value, and only for an Error.
 */
inline fun <L, R> Result<L, R>.getOrElse(f: (L) -> R): R = when (this) {
  is Result.Error -> f(this.value)
  is Result.Success -> this.value
}

/**
 * The value of [block] as a Success, or whatever it throws as the Error (in a class, this form is
 * the one found before the standard library's).
 */
inline fun <T, R> T.runCatching(block: T.() -> R): Result<Throwable, R> = try {
  block().asSuccess()
} catch (e: Throwable) {
  e.asError()
}

/** The error's value through [failure] or the success's value through [success]. */
inline fun <L, R, T> Result<L, R>.bifold(failure: (L) -> T, success: (R) -> T): T = when (this) {
  is Result.Error -> failure(value)
  is Result.Success -> success(value)
}
