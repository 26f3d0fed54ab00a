/*
 * Turns OkHttp's callback API into a suspend function: the supplied Callback resumes the
 * coroutine, and cancelling the coroutine cancels the HTTP call.
 */
package app.network.http

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback

internal suspend fun <T> awaitCallback(
    call: Call,
    callback: (CancellableContinuation<T>) -> Callback,
): T =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }
        FirebasePerfOkHttpClient.enqueue(call, callback(continuation))
    }
