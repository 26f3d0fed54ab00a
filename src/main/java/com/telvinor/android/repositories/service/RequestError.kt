/*
 * A Throwable for failed requests that carries a numeric code, an optional message and cause, and
 * legacy extras. Blank messages count as absent.
 */
package com.telvinor.android.repositories.service

class RequestError(val errorCode: Int, override val message: String? = null, val throwable: Throwable? = null) : Throwable(throwable) {

    companion object {
        const val UNKNOWN_ERROR = -1
    }

    var startMessage: String? = null
    var endMessage: String? = null
    var generator: String? = null
    var version: String? = null

    val hasExtraError: Boolean
        get() = (!startMessage.isNullOrEmpty() || !endMessage.isNullOrEmpty())

    val hasMessage: Boolean
        get() = !message.isNullOrBlank()
}
