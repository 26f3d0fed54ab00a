/*
 * Receives either a networking result or an error code with an optional message.
 */
package com.prinovo.sdk.core.comm

import com.prinovo.sdk.network.Au10NetworkingResult

interface NetworkCallback {
    fun onNetworkResult(result: Au10NetworkingResult)
    fun onError(code: Int, message: String?)
}
