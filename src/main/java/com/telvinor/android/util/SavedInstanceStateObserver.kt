package com.telvinor.android.util

import android.os.Bundle

import androidx.lifecycle.Observer

/**
 * Observer that ignores the first call of onChanged() when savedInstanceState is not null.
 */
abstract class SavedInstanceStateObserver<T>(savedInstanceState: Bundle?) : Observer<T> {

    /**
     * A non-null saved state means this is a recreation, so the first delivery is skipped.
     */
    private var skipFirstCall = savedInstanceState != null

    abstract fun onActuallyChanged(t : T)

    /**
     * Final so subclasses handle changes only through onActuallyChanged and cannot bypass the
     * one-time skip.
     */
    final override fun onChanged(t: T) {
        if(skipFirstCall) {
            skipFirstCall = false
        } else {
            onActuallyChanged(t)
        }
    }
}
