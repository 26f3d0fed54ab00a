package app.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/** Collects the flow while the owner is at least started, stopping and resuming with it. */
suspend fun <T> Flow<T>.collectIn(owner: LifecycleOwner, action: suspend (T) -> Unit) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collect { action(it) }
    }
}
