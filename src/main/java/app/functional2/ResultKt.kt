/*
 * Helpers for Either where Right holds a success and Left a failure, as success and failure build
 * them. map and flatMapSuspend pass a Left through and transform only a Right. fold and
 * foldSuspend collapse either case into one value.
 */
package app.functional2

import app.result2.Either

suspend inline fun <L, R, S> Either<L, R>.foldSuspend(
    fl: suspend (L) -> S,
    fr: suspend (R) -> S
) = when (this) {
    is Either.Left -> fl(value)
    is Either.Right -> fr(value)
}

inline fun <L, R, S> Either<L, R>.fold(fl: (L) -> S, fr: (R) -> S): S {
    return when (this) {
        is Either.Left -> fl(value)
        is Either.Right -> fr(value)
    }
}

/**
 * A Left is rebuilt so its value carries over under the new right type. f is called only for a
 * Right, and its Either is returned as is.
 */
suspend inline fun <L, R, S> Either<L, R>.flatMapSuspend(f: suspend (R) -> Either<L, S>): Either<L, S> {
    return when (this) {
        is Either.Left -> Either.Left(value)
        is Either.Right -> f(value)
    }
}


/**
 * Any Throwable thrown by f is caught and returned as a Left instead of propagating.
 */
fun <R> runCatching(f: () -> R): Either<Throwable, R> = try {
    success(f())
} catch (t: Throwable) {
    failure<Throwable, R>(t)
}

fun <L, R, S> Either<L, R>.map(f: (R) -> S): Either<L, S> {
    return when (this) {
        is Either.Left -> Either.Left(value)
        is Either.Right -> Either.Right(f(value))
    }
}

fun <L, R> success(value: R): Either<L, R> {
    return Either.Right(value)
}

fun <L, R> failure(value: L): Either<L, R> {
    return Either.Left(value)
}

@JvmName("asSuccess")
fun <L, R> R.success(): Either<L, R> = Either.Right(this)

@JvmName("asFailure")
fun <L, R> L.failure(): Either<L, R> = Either.Left(this)
