package com.renvalio.dalvetro.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import com.renvalio.navigation.destinations.branenex.SwitchCountryDestination
import branenex.BraneNexComponent
import component.DaggerCountrySwitchComponent
import app.di3.ValueHolder
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import dispatcher.RestartDispatcher
import javax.inject.Inject
import app.navigation.DestinationRouter
import screen.CountrySwitchScreen
import app.splash.api.SplashFeatureMarker
import app.elevation.AppTheme
import app.viewmodel.ViewModelFactory

class BraneNexActivity : AppCompatActivity(),
    SplashFeatureMarker,
    ValueHolder<BraneNexComponent> {

    @Inject
    lateinit var args: SwitchCountryDestination.Args

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: DestinationRouter

    @Inject
    lateinit var restartDispatcher: RestartDispatcher

    override val component: BraneNexComponent by managedComponent(BraneNexComponentInitializer)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so the injected fields are ready before restoring
        // state and composing content.
        component.inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // remember keeps the first factory instance across recompositions, so later
                // changes to the field are not picked up by the screen.
                val factory = remember { viewModelFactory }
                CountrySwitchScreen(
                    factory,
                    navigator,
                    onClose = {
                        setResult(RESULT_CANCELED)
                        finish()
                    },
                    onRestart = {
                        restartDispatcher.restart(this)
                    })
            }
        }
    }

    // Builds the activity's component from the application-wide one and the launch arguments.
    private object BraneNexComponentInitializer: (BraneNexActivity) -> BraneNexComponent {
        override fun invoke(activity: BraneNexActivity): BraneNexComponent {
            return DaggerCountrySwitchComponent.factory()
                .create(
                    appComponent = activity.applicationContext.unwrapValue(),
                    args = activity.intent.extras?.get("EXTRA_ARGS") as SwitchCountryDestination.Args,
                )
        }
    }
}
