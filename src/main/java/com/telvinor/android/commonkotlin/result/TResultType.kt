package com.telvinor.android.commonkotlin.result

/**
 * The outcome of an operation: a [Success] holding a value of type [R], or an [Error] holding an
 * error of type [E]. Its operations are in TResult.kt.
 */
sealed class TResult<out R, out E> {
    data class Success<out R>(val value: R) : TResult<R, Nothing>()
    data class Error<out E>(val error: E) : TResult<Nothing, E>()
}
