/*
 * Turns a suspending block that returns an Outcome into LiveData by launching it in the receiver
 * scope. The returned LiveData stays empty until the block finishes. Success sets its value, while
 * failure either goes to a callback or sets null.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import outcome.Outcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <R, T : Any> CoroutineScope.runAsyncLiveData(
    error: (R) -> Unit,
    block: suspend () -> Outcome<R, T>
): LiveData<T> =
    MutableLiveData<T>().also { liveData ->
        launch {
            when (val result = block()) {
                is Outcome.Success -> liveData.value = result.value
                is Outcome.Failure -> {
                    // On failure the LiveData is never given a value, so only this callback sees
                    // the error.
                    error(result.error)
                }
            }
        }
    }

fun <R, T : Any> CoroutineScope.runAsyncLiveDataErrorNull(
    block: suspend () -> Outcome<R, T>
): LiveData<T?> =
    MutableLiveData<T?>().also { liveData ->
        launch {
            when (val result = block()) {
                is Outcome.Success -> liveData.value = result.value
                is Outcome.Failure -> liveData.value = null
            }
        }
    }
