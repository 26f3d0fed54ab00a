package com.telvinor.android.common.viewmodel

import android.os.Looper
import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData, which sends data only when there's a change triggered by [setValue] or [invoke].
 *
 * Only one observer is allowed to receive event otherwise it's a prerequisite to constraint one of the received
 * observer to ignore the event by maintaining a flag. Using a flag for the observer is prone to errors so to be
 * avoided.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set on every setValue and cleared by the first wrapped observer that sees it, so each value
     * is delivered at most once, including across configuration changes.
     */
    private val mPending = AtomicBoolean(false)

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    // #region  Public Methods
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only one registered observer can win the compareAndSet, so any extra observer silently
        // misses events.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { value ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag must be raised before super.setValue, because that call dispatches
        // synchronously to the observers that check it.
        mPending.set(true)
        super.setValue(value)
    }

    /**
     * Used for setting Void value ex: a null value. **/
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(newValue: T? = null) =
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // On the main thread the value is set at once; elsewhere postValue defers it, and
                // rapid posts may be merged so only the last reaches observers.
                setValue(newValue as T)
            } else {
                postValue(newValue as T)
            }

    // #endregion

}
