package app.experiments

import retrofit2.HttpException
import retrofit2.Response

/**
 * Turns a non-2xx response into an HttpException so callers with no body can treat failure as an
 * exception.
 */
fun Response<Void>.throwIfUnsuccessful() {
    if (!isSuccessful) {
        throw HttpException(this)
    }
}

fun Response<*>.getConversationId(): String? = headers()["x-je-conversation"]

/**
 * Absent header becomes an empty string.
 */
fun Response<*>.getConversationIdOrEmpty(): String = getConversationId() ?: ""

/** The body of a successful response; an unsuccessful one throws its HttpException. */
fun <T> Response<T>.getOrThrow(): T = if (isSuccessful) body()!! else throw HttpException(this)
