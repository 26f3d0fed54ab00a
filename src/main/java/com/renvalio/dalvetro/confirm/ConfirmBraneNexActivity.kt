/*
 * Hosts the confirm-switch navigation flow. onCreate inflates the layout, takes the controller
 * from the NavHostFragment, loads the graph with the launching intent's extras as start arguments,
 * and then registers a listener. That listener gives logLazily a provider object for each
 * destination it reaches.
 */
package com.renvalio.dalvetro.confirm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dalvetro.R
import app.crashlog.logLazily
import app.checkout.functions.NullaryLambda
import app.splash.api.SplashFeatureMarker

internal class ConfirmBraneNexActivity :
    AppCompatActivity(),
    SplashFeatureMarker,
    NullaryLambda<String> by ActivityNameProvider {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_country_switch)

        // This must follow setContentView, because that call inflates the layout holding
        // nav_host_fragment. The cast throws if the fragment is missing or is another type.
        val mNavHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = mNavHostFragment.navController
        navController.setGraph(R.navigation.nav_graph_confirm_switch, intent.extras)
        setupDestinationListener(navController)
    }

    // Logs every destination the navigation graph moves to.
    private fun setupDestinationListener(navController: NavController) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.confirmBraneNexFragment) {
                // The confirm fragment is logged by its fixed name, and any other destination by
                // its integer id through DestinationIdProvider.
                logLazily(FragmentNameProvider)
            } else {
                logLazily(DestinationIdProvider(destination))
            }
        }
    }
}
