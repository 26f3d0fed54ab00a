/*
 * Hosts PeldaBexScreen in Compose inside an activity that builds a Dagger AutocompleteComponent
 * and exposes it to others through ValueHolder. onCreate injects the view-model factory, reads
 * launch flags from the intent, records a screen view and sets the themed content. The view model
 * follows the visible lifecycle: onStart starts observing location errors with this activity and
 * onStop calls clearActivity, so the two calls pair up on each start/stop cycle.
 */
package com.renvalio.peldabex

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import peldabex.PeldaBexActivityViewModel
import peldabex.composable.PeldaBexScreen
import app.di3.AutocompleteComponent
import app.di3.DaggerAutocompleteComponent
import app.di3.ValueHolder
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import app.elevation.JetTheme
import app.viewmodel.ViewModelFactory
import app.ui.compose.WindowSizeClass
import windowsize.rememberWindowSizeClass
import javax.inject.Inject

class PeldaBexActivity : AppCompatActivity(), ValueHolder<AutocompleteComponent> {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component: AutocompleteComponent by managedComponent(ComponentFactory)
    override fun getValue(): AutocompleteComponent = component
    /**
     * Created lazily with the injected factory, so it must not be touched before component.inject
     * runs.
     */
    private val viewModel: PeldaBexActivityViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so that viewModelFactory is set before trackScreenView first reads viewModel.
        component.inject(this)
        super.onCreate(savedInstanceState)
        // True only on a fresh launch: an intent flag of true gives true at first creation but
        // false after recreation, when savedInstanceState is non-null.
        val shouldGeoLocate = intent.getBooleanExtra("should_geo_locate", false) && savedInstanceState == null
        val isCollectionToggleSelected = intent.getBooleanExtra("is_collection_toggle_selected", false)
        viewModel.trackScreenView(intent.getStringExtra("screen"))
        setContent {
            JetTheme {
                ScreenScaffold(
                    shouldGeoLocate = shouldGeoLocate,
                    isCollectionToggleSelected = isCollectionToggleSelected
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.startObservingLocationErrors(this)
    }

    override fun onStop() {
        super.onStop()
        viewModel.clearActivity()
    }

    @Composable
    private fun ScreenScaffold(
        shouldGeoLocate: Boolean,
        isCollectionToggleSelected: Boolean
    ) {
        // True for any window size class other than Compact, and passed on as
        // isAddressSearchInputTwoPanel.
        val isCompact = rememberWindowSizeClass(this) != WindowSizeClass.Compact
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .background(JetTheme.colors.background)
        ) { ScreenContent(isCompact, shouldGeoLocate, isCollectionToggleSelected) }
    }

    @Composable
    private fun ScreenContent(
        isCompact: Boolean,
        shouldGeoLocate: Boolean,
        isCollectionToggleSelected: Boolean
    ) {
        // The factory is handed over as a remembered lambda, so each recomposition passes the same
        // function instance.
        PeldaBexScreen(
            viewModel = viewModel,
            viewModelFactory = remember { { viewModelFactory } },
            shouldGeoLocate = shouldGeoLocate,
            isCollectionToggleSelected = isCollectionToggleSelected,
            isAddressSearchInputTwoPanel = isCompact
        )
    }

    /**
     * Builds the component from the activity and from the container unwrapped from the
     * application.
     */
    private object ComponentFactory : (PeldaBexActivity) -> AutocompleteComponent {
        override fun invoke(activity: PeldaBexActivity): AutocompleteComponent =
            DaggerAutocompleteComponent.builder()
                .activity(activity)
                .container(activity.application.unwrapValue())
                .build()
    }
}
