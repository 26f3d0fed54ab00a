package app.notifications

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import result.Err
import result.Ok
import app.result.Result as Result2

/**
 * Adapts a Play Services Task into a Result, with success as Ok and failure as Err.
 */
internal suspend fun <T : Any> Task<T>.await(): Result2<Throwable, T> = awaitInternal()

private suspend fun <T : Any> Task<T>.awaitInternal(): Result2<Throwable, T> =
    suspendCancellableCoroutine { cont ->
        addOnSuccessListener { result -> cont.resume(Ok(result)) }
        // Cancellation and a cancelled Task add no listener, so the caller resumes only on success
        // or failure.
        addOnFailureListener { exception -> cont.resume(Err(exception)) }
    }
