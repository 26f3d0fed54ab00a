package com.telvinor.android.util

import android.os.Looper
import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable. In contrast to LiveData, SingleLiveEvent only sends update to an observer once
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * Set by every setValue and cleared by the first wrapped observer that delivers, so each value
     * reaches at most one observer once.
     */
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Only a warning: all observers share one pending flag, so whichever runs first consumes
        // the value and the rest see nothing.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // Must be set before super.setValue, which dispatches synchronously; setting it after
        // would make the observer skip this value.
        mPending.set(true)
        super.setValue(value)
    }

    /**
     * Convenience function that checks if we are on main thread or not and sets the value or
     * posts the value accordingly
     */
    operator fun invoke(newValue: T? = null) {
        // setValue is main-thread only; off the main thread postValue hands the value over to be
        // set later, and rapid posts may merge into the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = newValue
        } else {
            postValue(newValue)
        }
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
