/*
 * Turns the callback-based NetworkService into a flow, then maps each response through onSuccess
 * and sends failures to onError. executeRequest sends the request once per collection and emits
 * exactly one response or throws. serviceFlow parses each response in its own inner flow, so parse
 * failures can be handled one response at a time.
 */
package app.orientation

import app.network.NetworkService
import app.network.ResponseCallback
import app.network.ServiceRequest
import app.network.ServiceResponse
import app.network.error.NetworkException.ErrorException
import app.network.error.NetworkException.ResponseException
import app.network.error.NetworkException.ServerErrorException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import org.json.JSONException

internal fun NetworkService.executeRequest(request: ServiceRequest): Flow<ServiceResponse> = flow {
    val deferred = CompletableDeferred<ServiceResponse>()
    this@executeRequest.execute(request, object : ResponseCallback {
        override fun onError(response: ServiceResponse) {
            // The ServerErrorException is rethrown by await into the collector, where the outer
            // catch of serviceFlow hands it to onError.
            deferred.completeExceptionally(ServerErrorException(response))
        }

        override fun onSuccess(response: ServiceResponse) {
            deferred.complete(response)
        }
    })
    // This suspends until the first callback arrives; any later callback finds the deferred
    // already completed and has no effect.
    val result = deferred.await()
    emit(result)
}

internal fun <T> Flow<ServiceResponse>.serviceFlow(
    onSuccess: (ServiceResponse) -> T?,
    onError: (ServiceResponse) -> Unit
): Flow<T> = transform<ServiceResponse, T> { response ->
    // Each response is parsed in its own flow so that its errors are handled per response
    emitAll(flowOf(response)
        .transform<ServiceResponse, T> {
            // A missing body raises ResponseException, which the first catch below routes to
            // onError.
            val body = it.body
                ?: throw ResponseException("UbResponse has body parameter null", response)
            // The wrapper gives onSuccess a response whose body is non-null, and a null parse
            // result emits nothing.
            onSuccess(ResponseWithBody(response, body))?.let { value -> emit(value) }
        }
        .catch { e ->
            if (e !is ResponseException) {
                // Any other failure goes on to the next catch.
                throw e
            }
            // The failing response yields no value, and the outer transform moves on to the next
            // response.
            onError(e.response)
        }
        .catch { e ->
            if (e is JSONException) {
                // A JSONException raised in onSuccess or onError becomes ErrorException.
                throw ErrorException("Parsing exception $e")
            }
            throw e
        }
    )
}.catch { e ->
    if (e !is ServerErrorException) {
        // Only ServerErrorException from executeRequest is turned into an onError call; after that
        // the flow completes without a value.
        throw e
    }
    onError(e.response)
}

/**
 * Copies status, headers and type from the wrapped response but replaces its nullable body with a
 * checked String.
 */
private class ResponseWithBody(response: ServiceResponse, override val body: String) : ServiceResponse {
    override val statusCode: Int? = response.statusCode
    override val headers: Map<String, String?> = response.headers
    override val type: String? = response.type
}
