/*
 * Rejects requests that carry restricted header names. Also builds a per-call coroutine context
 * tied to both a parent job and the caller's job.
 */
package client.engine

import client.ClientConfig
import http.RestrictedHeaders
import io.ktor.http.UnsafeHeaderException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import io.ktor.util.AttributeKey
import request.HttpRequestBuilder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

internal object HttpClientUtils {
    private val callContextKey = CoroutineName("call-context")
    val clientConfigKey: AttributeKey<ClientConfig<*>> = AttributeKey("client-config")

    fun checkRestrictedHeaders(request: HttpRequestBuilder) {
        validateHeaders(request)
    }

    @OptIn(InternalCoroutinesApi::class)
    suspend fun createCallContext(
        engine: HttpClientEngine,
        parentJob: Job
    ): CoroutineContext {
        val callContext = Job(parentJob)
        // Later elements win, so the call job and the call-context name replace the engine's Job
        // and name.
        val context = engine.coroutineContext + callContext + callContextKey

        // This is the suspending caller's own context, not the engine's.
        val engineJob = (coroutineContext[Job])
        if (engineJob != null) {
            // With onCancelling = true, CancelResultJob runs as soon as the caller's job begins
            // cancelling, not only when it finishes.
            val handle = engineJob.invokeOnCompletion(
                onCancelling = true,
                handler = CancelResultJob(callContext)
            )
            // The registration handle is passed to DisposeOnCompletion, which runs when the call
            // job completes.
            val selfDisposeHandler = DisposeOnCompletion(handle)
            callContext.invokeOnCompletion(selfDisposeHandler)
        }

        return context
    }

    private fun validateHeaders(request: HttpRequestBuilder) {
        val invalidHeaders = request.headers.names().filter { it in RestrictedHeaders.list() }

        if (invalidHeaders.isNotEmpty()) {
            // The message is the list of offending names, such as "[X-A, X-B]".
            throw UnsafeHeaderException(invalidHeaders.toString())
        }
    }
}
