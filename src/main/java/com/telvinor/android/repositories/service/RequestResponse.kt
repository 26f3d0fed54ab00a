/*
 * Holds one web-service reply as a status code plus an optional typed body, error body, request
 * error, emergency message and headers; mapSuccessBody swaps the body type and keeps the rest.
 */
package com.telvinor.android.repositories.service

import okhttp3.Headers
import okhttp3.ResponseBody

data class RequestResponse<out T>(

    val statusCode: Int,
    val successBody: T? = null,
    val errorBody: ResponseBody? = null,
    val requestError: RequestError? = null,
    val emergencyMessage: EmergencyMessage? = null,
    val headers: Headers? = null

) {
    /**
     * Example: a 304 with a body and no errors counts as successful; a 200 with a null body does
     * not.
     */
    val isSuccessful: Boolean
        get() = (statusCode == 200 || statusCode == 304) && errorBody == null && requestError == null && successBody != null

    /** The same response with its success body transformed. */
    fun <R> mapSuccessBody(transform: (T?) -> R?): RequestResponse<R> =
        RequestResponse(statusCode, transform(successBody), errorBody, requestError, emergencyMessage, headers)

}
