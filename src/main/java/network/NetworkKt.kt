/*
 * Runs a Retrofit call, turns it into a Result and reports each outcome to a logging callback.
 * Thrown exceptions, unsuccessful statuses and null converted bodies all become ApiException2
 * errors, while a success yields the converted body. The conversation id read from the response
 * travels with the body in a pair until logging, and it is dropped from the returned value.
 */
package network

import app.experiments.getConversationId
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import providers.TelleNiaEventTracker
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Used as the conversation id when the response lacks one, or when the call threw before any
 * response existed.
 */
private const val CONVERSATION_ID_NONE = "00000000-0000-0000-0000-000000000000"

private fun errorResult(
    code: Int,
    message: String?,
    conversationId: String
): Result2.Error<ApiException2> {
    // A null message becomes an empty string.
    return asError(ApiException2(code, message.orEmpty(), conversationId))
}

// Pairs the converted body with the conversation id of the response.
private fun <T : Any> Response<T>.toResult(
    convertBody: Response<T>.() -> T?
): Result2<ApiException2, Pair<T, String>> {
    val conversationId = getConversationId() ?: CONVERSATION_ID_NONE
    return if (isSuccessful) {
        val body = convertBody()
        if (body != null) {
            asSuccess(body to conversationId)
        } else {
            errorResult(code(), "Can't parse body", conversationId)
        }
    } else {
        errorResult(code(), message(), conversationId)
    }
}

suspend fun <T : Any> executeWithLogging(
    tracker: TelleNiaEventTracker,
    call: suspend () -> Response<T>
): Result2<Throwable, T> {
    // Adapts the tracker to the generic helper, passing along the failure's conversation id, code
    // and message.
    return executeAndLogHttpCall(
        logSuccess = {
            tracker.logApiSuccess(it)
        },
        logError = {
            tracker.logApiError(it.conversationId, it.responseCode, it.responseMessage)
        },
        call = call,
    )
}

suspend fun <T : Any> executeAndLogHttpCall(
    logSuccess: (String) -> Unit,
    logError: (ApiException2) -> Unit,
    convertBody: Response<T>.() -> T? = { body() },
    call: suspend () -> Response<T>
): Result2<Throwable, T> {
    val callResult: Result2<Throwable, Response<T>> = try {
        // Every throwable from the call except cancellation becomes an error result here and
        // is never rethrown.
        asSuccess(call())
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation still reaches the caller.
        throw e
    } catch (e: Throwable) {
        asError(e)
    }
    val result: Result2<ApiException2, Pair<T, String>> = when (callResult) {
        is Result2.Error -> {
            val error = callResult.value
            val details = "${error::class.java.simpleName} (${error.message})"
            // Code -1 marks a failure with no HTTP response. For example, an IOException with the
            // message "timeout" gives the text "IOException (timeout)".
            errorResult(-1, details, CONVERSATION_ID_NONE)
        }

        is Result2.Success -> callResult.value.toResult(convertBody)
    }
    return when (result) {
        is Result2.Error -> {
            logError(result.value)
            asError(result.value)
        }

        is Result2.Success -> {
            val (body, conversationId) = result.value
            logSuccess(conversationId)
            asSuccess(body)
        }
    }
}
