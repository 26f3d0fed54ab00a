/*
 * Two debounce helpers. The LiveData extension republishes the source's value only after the
 * source has been quiet for the given duration. The function wrapper delays each call and cancels
 * the previous pending one, so only the last argument within the window reaches the wrapped
 * function.
 */
package com.telvinor.android.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun <T> LiveData<T>.debounce(duration: Long = 1000L): MediatorLiveData<T> {
    val result = MediatorLiveData<T>()
    val handler = Handler(Looper.getMainLooper())

    // The value is read when the runnable fires, so the latest source value is emitted rather than
    // the one that scheduled it.
    val runnable = Runnable { result.value = this.value }

    result.addSource(this) {
        // Removing before posting restarts the timer: with a duration of 1000 and updates at 0 ms
        // and 600 ms, only one emission happens, at 1600 ms.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, duration)
    }

    return result
}

fun <T> debounce(delayMs: Long = 500L,
                 coroutineContext: CoroutineContext,
                 f: (T) -> Unit): (T) -> Unit {
    // This job is captured by the returned lambda, so every call to that lambda shares it.
    var debounceJob: Job? = null
    return { param: T ->
        // Cancel any pending invocation so only the latest value is delivered
        debounceJob?.cancel()
        debounceJob = CoroutineScope(coroutineContext).launch {
            delay(delayMs)
            f(param)
        }
    }
}
