package either

import arrow.core.Either

/** The receiver as a successful (right) result. */
fun <T> T.success(): Either<Nothing, T> = Either.Right(this)

/** The receiver as the failure (left) of a computation that would have given a [T]. */
fun <T> Throwable.failure(): Either<Throwable, T> = Either.Left(this)
