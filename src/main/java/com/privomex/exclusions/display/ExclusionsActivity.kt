/*
 * Hosts the exclusions Compose screen and builds its own dependency component from the
 * application-wide one. It injects the view-model factory, the navigator and the brand-name picker
 * into itself. The screen is drawn inside the app theme and finishes the activity on back press.
 * Navigation events from the view model are forwarded to the navigator.
 */
package com.privomex.exclusions.display

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.di3.AppComponent
import app.di3.ValueHolder
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import exclusions2.ExclusionsComponent
import exclusions2.DaggerExclusionsComponent
import app.exclusions.display.ExclusionNavigationHandler
import exclusions.display.NorviRexScreen
import app.elevation.AppTheme
import app.variant.BrandNameResourcePicker
import viewmodel.ExclusionsViewModel
import app.viewmodel.ViewModelFactory
import javax.inject.Inject

class ExclusionsActivity : AppCompatActivity(),
    ValueHolder<ExclusionsComponent> {

    private val component: ExclusionsComponent by managedComponent {
        DaggerExclusionsComponent.factory().create(applicationContext.unwrapValue<AppComponent>())
    }

    /**
     * Hands out this activity's component instance through ValueHolder.
     */
    override fun getValue(): ExclusionsComponent = component

    private val viewModel: ExclusionsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var exclusionsNavigator: ExclusionNavigationHandler
    @Inject
    lateinit var variantStringResourcePicker: BrandNameResourcePicker

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before the view model is first read. The lazy viewModel delegate uses
        // viewModelFactory, which stays unset until injection.
        component.inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                NorviRexScreen(
                    onBackPressed = { this.finish() },
                    viewModel = viewModel,
                    variantStringResourcePicker.getBrandNameResource()
                )
            }
        }

        // Only event content that getContentIfNotHandled still returns is passed on to the
        // navigator, together with this activity.
        viewModel.events.observe(this) { event ->
            event.getContentIfNotHandled()?.let { navigationEvent ->
                exclusionsNavigator.handleNavigationEvent(this, navigationEvent)
            }
        }
    }
}
