package time

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspend until the lifecycle reaches at least [Lifecycle.State.STARTED].
 */

internal suspend fun Lifecycle.awaitStarted() {
    // Return immediately if the lifecycle has already started.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    // Kept outside the suspend block so that finally can reach it.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit) // Lifecycle onStart event
                }
            }
            // The observer is handed to a while the coroutine is suspended, and resumes it on the
            // onStart event.
            a(observer!!)
        }
    } finally {
        // Runs on resume, cancellation or failure, so d always receives the observer once it was
        // created.
        observer?.let { d(it) }
    }
}

/**
 * Remove [observer] from this [Lifecycle] and add it again.
 */
internal fun Lifecycle.reattachObserver(observer: LifecycleObserver) {
    // Order matters: d is called before a on the same observer.
    d(observer)
    a(observer)
}
