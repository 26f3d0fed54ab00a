package app.notifications

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.result.Result as Result2

/**
 * Adapts a Play Services Task into a Result, with success as Success and failure as Error.
 */
internal suspend fun <T : Any> Task<T>.await(): Result2<Throwable, T> = awaitInternal()

private suspend fun <T : Any> Task<T>.awaitInternal(): Result2<Throwable, T> =
    suspendCancellableCoroutine { cont ->
        addOnSuccessListener { result -> cont.resume(Result2.Success(result)) }
        // Cancellation and a cancelled Task add no listener, so the caller resumes only on success
        // or failure.
        addOnFailureListener { exception -> cont.resume(Result2.Error(exception)) }
    }
