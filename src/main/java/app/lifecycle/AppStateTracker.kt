/*
 * Turns activity lifecycle callbacks into app-level launch and exit events. A set of activity hash
 * codes tracks live activities: the first callback seen while it is empty fires the launch
 * listener, and the stop that empties it fires the exit listener. If a listener is unset, its
 * events are dropped.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import app.systemevent.SystemEventData
import app.targeting.model.AppLifecycleEvent

internal class AppStateTracker : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Set only while an activity is tracked and not paused; the next onActivityStopped clears it
     * and skips the exit check once, so a stop caused by the configuration change reports no exit.
     */
    private var configChanging = false
    private var paused = false
    /**
     * Cleared only when an exit fires, so repeated or manual launch calls between two exits do
     * nothing.
     */
    private var launched = false
    /**
     * Being a set, created, started and resumed for one activity still leave size 1.
     */
    private val activityIds = mutableSetOf<Int>()
    private var exitCallback: ((SystemEventData) -> Unit)? = null
    private var launchCallback: ((SystemEventData) -> Unit)? = null

    fun setExitListener(callback: (SystemEventData) -> Unit) {
        this.exitCallback = callback
    }

    fun setLaunchListener(callback: (SystemEventData) -> Unit) {
        this.launchCallback = callback
    }

    fun notifyLaunch(manual: Boolean = false) {
        // A manual call counts only while no activity is tracked; otherwise the lifecycle
        // callbacks have already raised the launch.
        if (manual && activityIds.size > 0) return
        if (launched) return
        launched = true
        launchCallback?.invoke(
            SystemEventData().apply {
                put("systemEvent", AppLifecycleEvent.APP_LAUNCH)
                put("currentTimeMillis", System.currentTimeMillis())
            }
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Whichever of the created, started, resumed or paused callbacks arrives first for the
        // first activity raises the launch.
        if (activityIds.size == 0) notifyLaunch()
        activityIds.add(activity.hashCode())
        paused = false
    }

    override fun onActivityStarted(activity: Activity) {
        if (activityIds.size == 0) notifyLaunch()
        activityIds.add(activity.hashCode())
        paused = false
    }

    override fun onActivityResumed(activity: Activity) {
        if (activityIds.size == 0) notifyLaunch()
        activityIds.add(activity.hashCode())
        paused = false
    }

    override fun onActivityPaused(activity: Activity) {
        if (activityIds.size == 0) notifyLaunch()
        activityIds.add(activity.hashCode())
        paused = true
    }

    override fun onActivityStopped(activity: Activity) {
        activityIds.remove(activity.hashCode())
        if (configChanging) {
            configChanging = false
            return
        }
        // Example: A stops while B is still tracked, size is 1 and no exit fires; when B stops the
        // set empties, exit fires and a later activity launches again.
        if (activityIds.isEmpty()) {
            launched = false
            exitCallback?.invoke(
                SystemEventData().apply {
                    put("systemEvent", AppLifecycleEvent.APP_EXIT)
                    put("currentTimeMillis", System.currentTimeMillis())
                }
            )
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Removes without checking for exit; exit is raised only from onActivityStopped.
        activityIds.remove(activity.hashCode())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (activityIds.size > 0 && !paused) configChanging = true
    }

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {}
}
