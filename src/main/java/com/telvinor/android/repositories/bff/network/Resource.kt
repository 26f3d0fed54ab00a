/*
 * Wraps a network call's outcome: Success carries a value, while the three failure kinds extend
 * Resource<Nothing>, so covariance lets each stand for any Resource<T>.
 */
package com.telvinor.android.repositories.bff.network

import okhttp3.ResponseBody

sealed class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()

    data class Error(
        val errorCode: Int,
        val errorBody: ResponseBody?,
        val throwable: Throwable
    ) :
        Resource<Nothing>()

    open class NetworkError : Resource<Nothing>()

    data class ClientError(val errorCode: Int, val errorMessage: String) : Resource<Nothing>()
}
