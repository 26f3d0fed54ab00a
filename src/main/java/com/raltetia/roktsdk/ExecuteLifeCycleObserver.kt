/*
 * Ties an execution's event listener to a lifecycle. observe() attaches this observer to the given
 * lifecycle or, when none is passed, to the process lifecycle, and on destroy the listener stored
 * under the partner's timestamped view name is removed from the repository.
 */
package com.raltetia.roktsdk

import android.content.Context
import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class ExecuteLifeCycleObserver(
    val context: Context,
    val applicationStateRepository: ApplicationStateRepository,
    val partnerInfo: PartnerDataInfo,
    val processLifecycle: Lifecycle,
    val lifecycle: Lifecycle?
) : DefaultLifecycleObserver {

    fun observe() {
        // Lifecycle observers must be added on the main thread, so attaching is posted to the main
        // looper and happens after observe() returns.
        Handler(context.mainLooper).post {
            if (lifecycle != null) {
                lifecycle.addObserver(this)
            } else {
                processLifecycle.addObserver(this)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // A null timestamped view name becomes "", which only removes a listener stored under the
        // empty key.
        applicationStateRepository.removeEventListeners(partnerInfo.timeStampedViewName ?: "")
    }
}
