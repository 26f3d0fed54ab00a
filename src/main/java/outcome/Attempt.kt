package outcome

import kotlin.coroutines.cancellation.CancellationException

/**
 * The result of running a block: the value it returned, or what it threw (an Error as well as an
 * Exception); [toOutcome] turns it into an [Outcome], mapping the throwable to the caller's error.
 */
sealed class Attempt<out T> {
    class Success<out T>(val value: T) : Attempt<T>()
    class Failure(val error: Throwable) : Attempt<Nothing>()

    inline fun <E> toOutcome(mapError: (Throwable) -> E): Outcome<E, T> = when (this) {
        is Success -> Outcome.Success(value)
        is Failure -> Outcome.Failure(mapError(error))
    }
}

/** Runs [block] (inline, so it may suspend where the caller can) and keeps its value or throwable, letting cancellation propagate. */
inline fun <T> Attempt(block: () -> T): Attempt<T> =
    try {
        Attempt.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Attempt.Failure(e)
    }
