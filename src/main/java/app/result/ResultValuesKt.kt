package app.result

/**
 * The success value, or [default] when this is an error.
 */
fun <L, R> Result<L, R>.getOrDefault(default: R): R = when (this) {
    is Result.Error -> default
    is Result.Success -> value
}
