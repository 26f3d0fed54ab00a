package app.outcome

/**
 * The outcome of a call: an [OutcomeSuccess] holding a value of type [T] or an [OutcomeFailure]
 * holding an error of type [E].
 */
sealed class Result<out E, out T> {
    data class OutcomeSuccess<out E, out T>(val value: T) : Result<E, T>()
    data class OutcomeFailure<out E, out T>(val value: E) : Result<E, T>()

    companion object {
        fun <T> success(value: T): Result<Nothing, T> = OutcomeSuccess(value)
        fun <E> failure(error: E): Result<E, Nothing> = OutcomeFailure(error)
    }
}

typealias Result2<E, T> = Result<E, T>

fun <T> success(value: T): Result<Nothing, T> = Result.success(value)

fun <E> failure(error: E): Result<E, Nothing> = Result.failure(error)
