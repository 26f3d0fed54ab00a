/*
 * Delivers each value set on a MutableLiveData at most once. setValue raises an atomic pending
 * flag, and the first wrapped observer to see the flag clears it.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.crashlog.DebugLogger
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            DebugLogger.logWarn(
                TAG,
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        // The flag is raised before super.setValue because observers are notified during that
        // call.
        pending.set(true)
        super.setValue(t)
    }

    companion object {
        private const val TAG = "MutableSingleLiveData"
    }
}
