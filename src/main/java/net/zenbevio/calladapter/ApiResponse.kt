/*
 * Pairs an OkHttp response with an arrow Either body that holds either the error or the success
 * value. Equality and hashing use only the raw response and the body.
 */
package net.zenbevio.calladapter

import arrow.core.Either as Result
import okhttp3.Headers
import okhttp3.Response

class ApiResponse<out E : Any, out A : Any>(
    val raw: Response,
    body: Result<E, A>,
) {
    val body: Result<E, A> = body
    /**
     * Code, message and success flag are copied from raw when the object is built. They are
     * private and take no part in equality.
     */
    private val code: Int = raw.code
    private val message: String? = raw.message
    val headers: Headers = raw.headers
    private val successful: Boolean = raw.isSuccessful

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ApiResponse<*, *>) {
            return false
        }
        val response = other

        if (raw != response.raw) {
            return false
        }

        if (body != response.body) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = raw.hashCode()
        result = (result * 31) + body.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResponseE(raw=$raw, body=$body)"
    }
}
