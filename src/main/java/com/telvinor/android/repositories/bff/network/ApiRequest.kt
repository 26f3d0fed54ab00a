/*
 * Runs suspending API calls on the IO dispatcher and returns a result object instead of throwing.
 * Both default methods catch HttpException first, which keeps its status code, error body and (in
 * the legacy path) headers, and they turn any other Throwable into a generic failure.
 */
package com.telvinor.android.repositories.bff.network

import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

interface ApiRequest {

    suspend fun <T> legacyRequest(apiCall: suspend () -> T): RequestResponse<out T> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiCall()
                // A call that returns normally is always reported as 200, because only the body is
                // available here.
                RequestResponse(
                    statusCode = 200,
                    successBody = response
                )
            } catch (throwable: HttpException) {
                RequestResponse(
                    statusCode = throwable.code(),
                    errorBody = throwable.response()?.errorBody(),
                    requestError = RequestError(throwable.code(), throwable.message(), throwable),
                    headers = throwable.response()?.headers()
                )
            } catch (throwable: Throwable) {
                // Any failure that is not an HttpException ends up as status -1 with no body,
                // error or headers.
                RequestResponse(statusCode = -1)
            }
        }
    }

    suspend fun <T> requestResource(apiCall: suspend () -> T): Resource<out T> = withContext(Dispatchers.IO) {
        try {
            val result: T = apiCall()
            Resource.Success(result)
        } catch (exception: HttpException) {
            Resource.Error(
                errorCode = exception.code(),
                errorBody = exception.response()?.errorBody(),
                throwable = exception
            )
        } catch (_: Throwable) {
            // Failures other than HTTP errors become NetworkError, and the code and cause are not
            // kept.
            Resource.NetworkError()
        }
    }
}
