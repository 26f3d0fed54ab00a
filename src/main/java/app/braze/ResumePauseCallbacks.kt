/*
 * Adapts Application.ActivityLifecycleCallbacks to two lambdas, forwarding only resume and pause
 * events with the affected Activity. Every other lifecycle callback does nothing. It receives
 * events only once registered with an Application.
 */
package app.braze

import android.app.Activity
import android.app.Application

internal class ResumePauseCallbacks(
    private val onResumed: (Activity) -> Unit,
    private val onPaused: (Activity) -> Unit
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        onPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onResumed(activity)
    }

    override fun onActivityCreated(activity: Activity, bundle: android.os.Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, bundle: android.os.Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
