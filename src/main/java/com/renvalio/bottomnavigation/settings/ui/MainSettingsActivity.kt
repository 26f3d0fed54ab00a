/*
 * Hosts the settings screen. It builds a Dagger component for the activity, injects the view-model
 * factory, draws a Compose bottom bar and ties the toolbar to the fragment navigation graph.
 * onCreate must inject before the bottom bar first reads viewModelFactory. getValue exposes the
 * component to code that looks it up through ValueHolder.
 */
package com.renvalio.bottomnavigation.settings.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.di3.ValueHolder
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import app.elevation.JetTheme
import app.routing.JetBottomNavigation
import app.settings.di.MainSettingsComponent
import app.settings.di.DaggerMainSettingsComponent
import app.viewmodel.ViewModelFactory
import bottomnav.BottomNavigationOwner
import bottomnav.applyNoAnimationTheme
import javax.inject.Inject
import processdeath.rerouteIfNotReady
import resources.LayoutIds
import resources.NavigationIds

internal class MainSettingsActivity : AppCompatActivity(), ValueHolder<MainSettingsComponent> {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component by managedComponent(ComponentProvider)

    override fun getValue() = component

    override fun onCreate(savedInstanceState: Bundle?) {
        // When this returns true, setup stops here. The lambda still lets super.onCreate run,
        // which Android requires from every onCreate.
        if (
            rerouteIfNotReady {
                // Initialises the activity without restoring any saved state
                super.onCreate(null)
            }
        ) return
        // This must come before registerBottomNavigation, or reading the lateinit viewModelFactory
        // would throw.
        component.inject(this)
        applyNoAnimationTheme()
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_main_settings)
        registerBottomNavigation()
        setUpNavigationHost()
    }

    private fun registerBottomNavigation() {
        val composeViewBottomBar: ComposeView = findViewById(NavigationIds.compose_bottom_bar)
        composeViewBottomBar.setContent {
            JetTheme {
                JetBottomNavigation(
                    getViewModelFactory = { viewModelFactory },
                    bottomNavigationOwner = BottomNavigationOwner.Settings
                )
            }
        }
    }

    private fun setUpNavigationHost() {
        // The cast throws if the layout has no NavHostFragment with this id.
        val navController = (supportFragmentManager.findFragmentById(NavigationIds.nav_host_fragment) as NavHostFragment).navController
        // With only the graph given, its start destination is the single top-level destination, so
        // the toolbar shows no Up arrow there. No drawer is set, and the fallback returning false
        // leaves an unhandled Up to the caller.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        val toolbar: Toolbar = findViewById(NavigationIds.toolbar)
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
    }

    /**
     * A stateless builder passed to managedComponent. It builds the component from this activity
     * and the app component unwrapped from the application.
     */
    private object ComponentProvider : (MainSettingsActivity) -> MainSettingsComponent {
        override fun invoke(activity: MainSettingsActivity): MainSettingsComponent {
            return DaggerMainSettingsComponent.builder()
                .activity(activity)
                .appComponent(activity.application.unwrapValue())
                .build()
        }
    }
}
