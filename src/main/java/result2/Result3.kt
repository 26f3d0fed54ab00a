/*
 * Success-or-failure result that also serves as a converter and can be turned into a Result2.
 */
package result2

import common.function.Converter

sealed class Result3<out A> : Converter<Any, A> {

    data class Success<out A> internal constructor(val value: A) : Result3<A>()

    data class Failure(val exception: Throwable) : Result3<Nothing>()

    /**
     * Failure becomes failure(exception) and Success becomes success(value).
     */
    fun swap(): Result2<Throwable, A> = when (this) {
        is Failure -> failure(exception)
        is Success -> success(value)
    }

    /**
     * Goes through swap, keeping success values and passing failure exceptions through onLeft.
     */
    fun <B> mapFailure(onLeft: (Throwable) -> B): Result2<B, A> = when (val it = swap()) {
        is Result2.OutcomeSuccess -> successOf(it.value)
        is Result2.OutcomeFailure -> failureOf(onLeft(it.exception))
    }
    companion object {
    }
}
