/*
 * Suspends until a Play services Task settles. Success, failure or cancellation is reported as a
 * Result instead of being thrown.
 */
package app.util3

import app.result.Result
import app.result.asError
import app.result.asSuccess
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): Result<Throwable, T> {
    return suspendCancellableCoroutine { continuation ->
        addOnSuccessListener { result ->
            continuation.resume(result.asSuccess())
        }
        addOnFailureListener { exception ->
            continuation.resume(exception.asError())
        }
        addOnCanceledListener {
            // Cancellation is turned into an error value that carries a CancellationException. The
            // coroutine resumes normally.
            continuation.resume(CancellationException("Task was cancelled").asError())
        }
    }        
}
