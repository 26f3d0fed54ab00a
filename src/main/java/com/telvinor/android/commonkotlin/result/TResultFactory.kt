@file:JvmName("TResultFactory")

package com.telvinor.android.commonkotlin.result

/**
 * Creates a [TResult] object as [TResult.Success] containing [value].
 */
fun <R> success(value: R): TResult.Success<R> = TResult.Success(value)

/**
 * Creates a [TResult] object as [TResult.Error] containing [error].
 */
fun <E> error(error: E): TResult.Error<E> = TResult.Error(error)
