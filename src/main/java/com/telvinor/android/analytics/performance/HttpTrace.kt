package com.telvinor.android.analytics.performance

import retrofit2.Response

/**
 * trace of a single HTTP request, notified about the steps of the request:
 * sending, receiving the response, parsing the response or failing.
 */
interface HttpTrace {
    /**
     * Expected order: requestSent, responseReceived, then responseParsed, or requestFailed
     * instead.
     */
    fun requestSent()
    fun responseReceived(response: Response<*>)
    fun responseParsed()
    fun requestFailed()
}
