/*
 * Registers the injected AppStatusActivityLifecycleCallbacks on the Application, so from then on
 * it receives the lifecycle callbacks of every activity.
 */
package com.renvalio.di.bootstrapping.initializers

import android.app.Application
import com.renvalio.di.bootstrapping.Initializer
import lp0.AppStatusActivityLifecycleCallbacks

class ActivityLifecycleCallbacksInitializer(
    private val application: Application,
    private val appStatusActivityLifecycleCallbacks: AppStatusActivityLifecycleCallbacks,
) : Initializer {

    override val name = "ActivityLifecycleCallbacksInitializer"

    override fun initialize() {
        // Registering this same instance twice would deliver each callback to it twice, so
        // initialize should run once.
        application.registerActivityLifecycleCallbacks(appStatusActivityLifecycleCallbacks)
    }
}
