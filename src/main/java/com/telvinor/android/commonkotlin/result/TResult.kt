package com.telvinor.android.commonkotlin.result

/**
 * Result of an operation: a [Success] with a value of type [R] or an [Error] with an error of type [E].
 */
sealed class TResult<out R, out E> {
    data class Success<out R>(val value: R) : TResult<R, Nothing>()
    data class Error<out E>(val error: E) : TResult<Nothing, E>()
}

/*
 * Util functions for [TResult].
 */

// ----- predicates -----

/**
 * True if the result is a [Success]. Else false.
 */
fun <R, E> TResult<R, E>.isSuccess(): Boolean = this is TResult.Success<R>

/**
 * True if the result is an [Error]. Else false.
 */
fun <R, E> TResult<R, E>.isError(): Boolean = this is TResult.Error<E>


// ----- value extraction -----

/**
 * Gets the value if instance of [Success]. Else null.
 */
fun <R, E> TResult<R, E>.getSuccessValueOrNull(): R? = (this as? TResult.Success<R>)?.value

/**
 * The value if instance of [Success]. Else null.
 */
@get:JvmName("successValueOrNull")
val <R, E> TResult<R, E>.successValueOrNull: R? get() = getSuccessValueOrNull()


// ----- factory -----

/**
 * Creates a [TResult] object as [Success] containing the receiver.
 */
fun <R> R.success(): TResult.Success<R> = TResult.Success(this)

/**
 * Creates a [TResult] object as [Error] containing the receiver.
 */
fun <L> L.error(): TResult.Error<L> = TResult.Error(this)


// ----- functional operations -----

/**
 * Maps an ongoing result from type [R] to [R1] usig the transformer function [f].
 */
inline fun <R, E, R1> TResult<R, E>.map(
    f: (input: R) -> R1
): TResult<R1, E> = when (this) {
    is TResult.Success<R> -> f(value).success()
    is TResult.Error<E> -> error.error()
}

/**
 * Maps an ongoing error from type [E] to [E1] usig the transformer function [f].
 */
inline fun <R, E, E1> TResult<R, E>.mapError(
    f: (error: E) -> E1
): TResult<R, E1> = when (this) {
    is TResult.Success<R> -> this.value.success()
    is TResult.Error<E> -> f(this.error).error()
}

/**
 * Transforms an ongoing result of type [R] to another [TResult] of type
 * [R1], using the transformer function [f].
 */
inline fun <R, E, R1> TResult<R, E>.flatMap(
    f: (R) -> TResult<R1, E>
): TResult<R1, E> = when (this) {
    is TResult.Success<R> -> f(value)
    is TResult.Error<E> -> error.error()
}

/**
 * Executes the given action with the payload containing in a [Success].
 */
inline fun <R, E> TResult<R, E>.onSuccess(action: (R) -> Unit) {
    // The smart cast on Success makes value readable; an Error result skips the action and nothing
    // is returned.
    if (this is TResult.Success) action(value)
}

/**
 * Executes the given action with the payload containing in an [Error].
 */
inline fun <R, E> TResult<R, E>.onError(action: (E) -> Unit) {
    // A Success result is ignored here, so calling onSuccess and onError in turn runs exactly one
    // action.
    if (this is TResult.Error) action(error)
}

/**
 * Calls one of 2 functions on [TResult], returning a result of that function.
 */
inline fun <R, E, R1> TResult<R, E>.fold(
    onSuccess: (R) -> R1,
    onError: (E) -> R1
): R1 {
    // The when is exhaustive over Success and Error, so both branches must return the same type
    // R1.
    return when (this) {
        is TResult.Success<R> -> onSuccess(value)
        is TResult.Error<E> -> onError(error)
    }
}

/**
 * Runs [f], wrapping its value in a [Success] or any thrown [Throwable] in an [Error].
 */
inline fun <R> catching(f: () -> R): TResult<R, Throwable> = try {
    // Only f is inside the try, so a throw from success() would also land in the catch; any
    // Throwable, including Errors and coroutine cancellation, becomes an Error value instead of
    // propagating.
    f.invoke().success()
} catch (t: Throwable) {
    t.error()
}
