package app.notifications

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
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
        // A cancelled Task resumes with an error too; cancelling the caller does not cancel the Task.
        addOnFailureListener { exception -> cont.resume(Result2.Error(exception)) }
        addOnCanceledListener { cont.resume(Result2.Error(CancellationException("Task was cancelled"))) }
    }
