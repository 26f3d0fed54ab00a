/*
 * Treats socket, unknown-host and socket-timeout exceptions as connection errors and turns a
 * result's Throwable error into the matching CommonError subtype.
 */
package com.telvinor.android.commonkotlin.error

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.mapError
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun Throwable.isConnectionError(): Boolean {
    return this is SocketException || this is UnknownHostException || this is SocketTimeoutException
}

fun <R> TResult<R, Throwable>.mapThrowableToCommonError(): TResult<R, CommonError> {
    return this.mapError {
        // Subclasses of the three exception types also count, since the checks use is.
        if(it.isConnectionError()) CommonError.ConnectionError(it)
        else CommonError.Other(it)
    }
}
