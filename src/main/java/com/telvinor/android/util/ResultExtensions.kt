package com.telvinor.android.util

/** The value of a success, else null (as BaseViewModel's own successValue, for other callers). */
fun <T> Result<T>.successValue(): T? = (this as? Result.Success<T>)?.value
