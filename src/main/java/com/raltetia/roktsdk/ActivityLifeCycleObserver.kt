/*
 * Tracks the activity most recently resumed in the app. startObserving registers one callback
 * object with the Application, each resume stores a weak reference to that activity in
 * ApplicationStateRepository.currentActivity, and DeviceConfigurationProvider reads it for its
 * night-mode check. stopObserving removes the same callback instance.
 */
package com.raltetia.roktsdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

internal class ActivityLifeCycleObserver (
    private val applicationStateRepository: ApplicationStateRepository
){

    private val lifecycleCallback = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            // Held weakly so the repository does not keep a finished activity alive; it is not
            // cleared on pause or destroy, so it can point to a stopped activity until it is
            // collected or another one resumes.
            applicationStateRepository.currentActivity = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    fun startObserving(application: Application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallback)
    }

    fun stopObserving(application: Application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallback)
    }
}
