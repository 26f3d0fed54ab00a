/*
 * Suspends until a Play services Task finishes and returns its outcome as a Result instead of
 * throwing.
 */
package app.update2

import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await() =
  suspendCancellableCoroutine<Result2<Throwable, T>> { cont ->
    addOnSuccessListener { cont.resume(it.asSuccess()) }
    addOnFailureListener { cont.resume(it.asError()) }
    // A cancelled Task resumes with a CancellationException wrapped as an error rather than
    // cancelling the coroutine.
    addOnCanceledListener { cont.resume(CancellationException("Task was cancelled").asError()) }
  }
