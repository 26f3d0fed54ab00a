/*
 * Turns Play services Task callbacks into coroutines by suspending until the task's completion
 * listener fires, then resuming with a Result2.
 */
package inappreview

import app.result.Result as Result2
import app.result.asSuccess
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Suspends until this task completes and wraps its outcome in a [Result2]. */
suspend fun <T> Task<T>.awaitTask(): Result2<Throwable, T> = awaitTaskResult()

private suspend fun <T> Task<T>.awaitTaskResult() = suspendCancellableCoroutine<Result2<Throwable, T>> { continuation ->
    addOnCompleteListener { task ->
        if (task.isSuccessful) {
            continuation.resume(task.result.asSuccess())
        } else {
            // A failed task that carries no exception still resumes with an error, using an
            // IllegalStateException in its place, so the caller always receives a Result2 and
            // never waits forever.
            Result2.Error(task.exception ?: IllegalStateException("Unknown error")).also { error ->
                continuation.resume(error)
            }
        }
    }
}
