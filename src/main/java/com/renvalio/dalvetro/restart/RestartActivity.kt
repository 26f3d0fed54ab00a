/*
 * Restarts the app as soon as it is created. It injects an AppRestarter through a component built
 * on the application-wide one, then passes itself and the Intent from the launch extra
 * "EXTRA_TARGET" to that restarter.
 */
package com.renvalio.dalvetro.restart

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import javax.inject.Inject
import restarter.AppRestarter

class RestartActivity : AppCompatActivity() {

    @Inject
    internal lateinit var appRestarter: AppRestarter

    private val component: RestartComponent by managedComponent(RestartComponentInitializer)

    override fun onCreate(savedInstanceState: Bundle?) {
        // appRestarter is lateinit, so injection has to run before restart() is called below.
        component.inject(this)
        super.onCreate(savedInstanceState)
        appRestarter.restart(this, intent.getParcelableExtra<Intent>("EXTRA_TARGET"))
    }

    // Builds the activity's component on top of the application-wide one.
    private object RestartComponentInitializer: (RestartActivity) -> RestartComponent {
        override fun invoke(activity: RestartActivity): RestartComponent {
            return DaggerRestartComponent.factory()
                .create(container = activity.application.unwrapValue())
        }
    }
}
