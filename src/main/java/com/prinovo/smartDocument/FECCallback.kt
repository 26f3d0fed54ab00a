/*
 * Receives a classification outcome: either a result or an error code and message.
 */
package com.prinovo.smartDocument

interface FECCallback {
    fun onResult(result: FECResult)
    fun onError(errorCode: Int, errorMessage: String)
}
