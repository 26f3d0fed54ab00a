package time

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

/**
 * Enqueue an HTTP call and return a [Response] or throw the first exception if an error occurred.
 */
suspend fun Call.awaitResponse(): Response = suspendCancellableCoroutine { continuation ->
    val callback = CallContinuation(this, continuation)
    // The same callback object is passed both here and as the cancellation handler.
    FirebasePerfOkHttpClient.enqueue(this, callback)
    continuation.invokeOnCancellation(callback)
}
