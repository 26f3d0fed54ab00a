/*
 * Hosts the map validation screen. The activity builds its component through ComponentFactory,
 * injects itself, then shows the layout with a toolbar title and subtitle. The view model is
 * created lazily from the injected factory, so it can't be used before the inject call in
 * onCreate. Toolbar up-navigation and the back button both record a location-searched tracking
 * event before the screen closes.
 */
package com.renvalio.location.ui.mapvalidation

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.di3.ValueHolder
import com.renvalio.di.managedComponent
import javax.inject.Inject
import location.R
import mapvalidationdi.MapValidationComponent
import location.validation.MapValidationViewModel
import location.validation.MapValidationViewModelFactory

class MapValidationActivity : AppCompatActivity(), ValueHolder<MapValidationComponent> {

    @Suppress("UnusedPrivateMember")
    private val component by managedComponent(ComponentFactory)

    private val viewModel: MapValidationViewModel by viewModels { mapValidationViewModelFactory }

    /**
     * Exposes the component through ValueHolder so that code holding this activity can reach its
     * graph.
     */
    override fun getValue(): MapValidationComponent {
        return component
    }

    @Inject
    lateinit var mapValidationViewModelFactory: MapValidationViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit factory is already set if anything
        // during the super call asks for the view model. Reading it while unset throws.
        component.inject(this@MapValidationActivity)
        super.onCreate(savedInstanceState)
        setUpView()
    }

    private fun setUpView() {
        setContentView(R.layout.activity_map_validation)

        setSupportActionBar(findViewById(R.id.map_validation_toolbar))
        supportActionBar?.apply {
            setTitle(R.string.map_screen_title)
            setSubtitle(R.string.location_map_screen_subtitle)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Handles up navigation by finishing directly, and returns true to mark the event
            // consumed.
            android.R.id.home -> {
                viewModel.trackLocationSearched()
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed() {
        viewModel.trackLocationSearched()
        super.onBackPressed()
    }
}
