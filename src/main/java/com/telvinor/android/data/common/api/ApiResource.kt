/*
 * Sealed outcome of an API call: a success carrying a value, or one of three kinds of failure.
 */
package com.telvinor.android.data.common.api

sealed class ApiResource<out T> {
    data class Success<out T>(val value: T) : ApiResource<T>()
    /**
     * Because the failures extend ApiResource<Nothing> and T is covariant, any of them fits
     * wherever an ApiResource<T> is expected.
     */
    data class Error(val errorCode: Int, val errorBody: String, val throwable: Throwable) : ApiResource<Nothing>()
    open class NetworkError : ApiResource<Nothing>()
    data class MapperError(val message: String?) : ApiResource<Nothing>()
}
