/*
 * Funnels crash, exit and launch events from the two sources into one listener, unchanged.
 * register wires the sources, setListener may be called before or after it, and events arriving
 * while no listener is set are dropped.
 */
package app.lifecycle

import app.systemevent.SystemEventData

internal class SystemEventTracker(
    private val appStateChanged: AppStateTracker,
    private val appCrashed: CrashHandler
) {
    private var systemEventListener: ((SystemEventData) -> Unit)? = null

    /**
     * Overwrites any callbacks already set on the two sources.
     */
    internal fun register() {
        appCrashed.setCallback(::onAppCrashed)
        appStateChanged.setExitListener(::onAppExit)
        appStateChanged.setLaunchListener(::onAppLaunch)
    }

    fun setListener(callback: (SystemEventData) -> Unit) {
        this.systemEventListener = callback
    }

    private fun onAppCrashed(systemEventData: SystemEventData) {
        systemEventListener?.invoke(systemEventData)
    }

    private fun onAppExit(systemEventData: SystemEventData) {
        systemEventListener?.invoke(systemEventData)
    }

    private fun onAppLaunch(systemEventData: SystemEventData) {
        systemEventListener?.invoke(systemEventData)
    }
}
