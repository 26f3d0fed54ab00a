/*
 * Hosts the Compose country-switch screen. On creation it builds a BraneNexSubcomponent from the
 * application-wide component and the launch arguments, injects its own fields from it, and then
 * sets the content. The component is also exposed through getValue() because the activity is a
 * ValueHolder. Back navigation finishes with RESULT_CANCELED, and the restart action is handed to
 * RestartDispatcher.
 */
package com.renvalio.dalvetro.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import com.renvalio.navigation.destinations.branenex.SwitchCountryDestination
import branenex.BraneNexComponent
import branenex.BraneNexSubcomponent
import app.di3.ValueHolder
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import app.restart.RestartDispatcher
import javax.inject.Inject
import app.navigation.DestinationRouter
import dalvetro.ui.BraneNexScreen
import app.splash.api.SplashFeatureMarker
import app.elevation.AppTheme
import app.viewmodel.ViewModelFactory

class BraneNexActivity : AppCompatActivity(),
    SplashFeatureMarker,
    ValueHolder<BraneNexSubcomponent> {

    @Inject
    lateinit var args: SwitchCountryDestination.Args

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: DestinationRouter

    @Inject
    lateinit var restartDispatcher: RestartDispatcher

    private val component: BraneNexSubcomponent by managedComponent(BraneNexComponentInitializer)

    override fun getValue(): BraneNexSubcomponent = component

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected before setContent, because its lambdas read viewModelFactory,
        // navigator and restartDispatcher.
        component.inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // remember keeps the same factory instance across recompositions.
                val factory = remember { viewModelFactory }
                BraneNexScreen(
                    factory,
                    navigator,
                    onBackPressed = {
                        setResult(RESULT_CANCELED)
                        finish()
                    },
                    restartApp = {
                        restartDispatcher.restart(this)
                    })
            }
        }
    }

    // Builds the activity's component from the application-wide one and the launch arguments.
    private object BraneNexComponentInitializer: (BraneNexActivity) -> BraneNexSubcomponent {
        override fun invoke(activity: BraneNexActivity): BraneNexSubcomponent {
            return BraneNexComponent.newFactory()
                .create(
                    appComponent = activity.applicationContext.unwrapValue(),
                    args = activity.intent.extras?.get("EXTRA_ARGS") as SwitchCountryDestination.Args,
                )
        }
    }
}
