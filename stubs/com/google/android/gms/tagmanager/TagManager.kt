// Stand-in for com.google.android.gms:play-services-tagmanager (not served by the registry): the
// container "loads" at once from the app's default container and pushes stay in an in-memory data
// layer; nothing is sent.
package com.google.android.gms.tagmanager

import android.content.Context
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import java.util.concurrent.TimeUnit

class TagManager private constructor() {

    val dataLayer = DataLayer()
    private var verboseLoggingEnabled = false

    fun setVerboseLoggingEnabled(enabled: Boolean) {
        verboseLoggingEnabled = enabled
    }

    fun loadContainerPreferFresh(containerId: String, defaultContainerResourceId: Int): PendingResult<ContainerHolder> =
        LoadedContainer(ContainerHolder(containerId, Status.RESULT_SUCCESS))

    private class LoadedContainer(private val holder: ContainerHolder) : PendingResult<ContainerHolder>() {
        private var canceled = false
        override fun await() = holder
        override fun await(time: Long, unit: TimeUnit) = holder
        override fun cancel() {
            canceled = true
        }
        override fun isCanceled() = canceled
        override fun setResultCallback(callback: ResultCallback<in ContainerHolder>) {
            if (!canceled) callback.onResult(holder)
        }
        override fun setResultCallback(callback: ResultCallback<in ContainerHolder>, time: Long, unit: TimeUnit) =
            setResultCallback(callback)
    }

    companion object {
        private var instance: TagManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TagManager = instance ?: TagManager().also { instance = it }
    }
}
