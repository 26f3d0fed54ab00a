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
import exclusions2.ExclusionsComponentGraph
import navigation.ExclusionsNavigator
import exclusions.display.NorviRexScreen
import app.elevation.AppTheme
import variant.VariantStringResourcePicker
import viewmodel.ExclusionsViewModel
import app.viewmodel.ViewModelFactory

class ExclusionsActivity : AppCompatActivity(),
    ValueHolder<ExclusionsComponent> {

    override val value: ExclusionsComponent by managedComponent {
        ExclusionsComponentGraph.factory().create(applicationContext.unwrapValue<AppComponent>())
    }
    /**
     * Lazy. The factory is read on first access, not at construction, so it can be declared before
     * viewModelFactory is injected.
     */
    private val viewModel: ExclusionsViewModel by viewModels { viewModelFactory }

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var exclusionsNavigator: ExclusionsNavigator
    lateinit var variantStringResourcePicker: VariantStringResourcePicker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before anything reads the lateinit fields. The
        // viewModels delegate reads viewModelFactory on first use, so using viewModel before this
        // throws.
        value.inject(this)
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

        // Only events not yet handled reach the navigator. A LiveData re-delivery after
        // re-subscribing does not navigate twice.
        viewModel.events.observe(this) { event ->
            event.getContentIfNotHandled()?.let { navigationEvent ->
                exclusionsNavigator.handleNavigationEvent(this, navigationEvent)
            }
        }
    }
}
