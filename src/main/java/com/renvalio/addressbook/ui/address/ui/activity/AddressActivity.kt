/*
 * Hosts the address screen's navigation host and owns the dependency component that its fragments
 * inject from. The component comes from managedComponent with ComponentFactory, which gives the
 * generated builder both this activity and the application's component. onCreate injects the
 * activity first, and AddressFragment later reads the same component in its onAttach. A
 * destination listener logs each time the address fragment destination is shown. The activity also
 * acts as a tag provider that returns a fixed name.
 */
package com.renvalio.addressbook.ui.address.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import addressbook.di.AddressComponent
import addressbook.di.DaggerAddressComponent
import app.crashlog.logLazily
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import app.res.ids.LayoutIds
import app.res.ids.ViewIds

/**
 * Activity to host [AddressFragment]
 */
class AddressActivity : AppCompatActivity(), () -> String {

    private val tagProvider: () -> String = ActivityTagProvider

    private val componentDelegate = managedComponent(ComponentFactory)

    val component: AddressComponent
        get() = componentDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the component and injected fields are ready
        // before any fragment restored by super.onCreate attaches and injects itself.
        component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.global_activity_address)
        setupNavController(
            (supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment).navController
        )
    }

    private fun setupNavController(navController: NavController) {
        // The listener fires on every destination change, but it logs only when the address
        // fragment destination is the one shown.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == ViewIds.addressFragment) {
                logLazily(FragmentShowingLogger)
            }
        }
    }

    /**
     * Delegates to ActivityTagProvider, so invoking the activity as a function returns
     * "AddressActivity".
     */
    override operator fun invoke() = tagProvider()

    companion object ActivityTagProvider : () -> String {
        override fun invoke() = "AddressActivity"
    }

    object ComponentFactory : (AddressActivity) -> AddressComponent {
        override fun invoke(activity: AddressActivity): AddressComponent {
            // The application is turned into the app component via unwrapValue and passed as the
            // parent component, along with this activity.
            return DaggerAddressComponent
                .builder()
                .activity(activity)
                .appComponent(activity.application.unwrapValue())
                .build()
        }
    }

    object FragmentShowingLogger : () -> String {
        override operator fun invoke() = "AddressFragment showing"
    }
}
