/*
 * Helpers that wrap a value as an Outcome case, or unwrap Success, falling back on Error.
 */
package result

fun <L, R> Outcome<L, R>.getOrDefault(defaultValue: R): R = when (this) {
    is Outcome.Success -> value
    else -> defaultValue
}

fun <R> R.toSuccess(): Outcome.Success<R> = Outcome.Success(this)

fun <L> L.toFailure(): Outcome.Error<L> = Outcome.Error(this)
