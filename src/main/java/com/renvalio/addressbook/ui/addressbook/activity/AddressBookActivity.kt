/*
 * Hosts the address book navigation graph and routes back presses and activity results to the
 * feature's view model. onCreate injects dependencies from the lazily built component, inflates
 * the layout, finds the NavHostFragment and wires the toolbar to its NavController. Back presses
 * from the toolbar or the system become a NavigateBack event on the address book destination and
 * use default handling elsewhere. Successful results with request code 667 go to the handler from
 * the injected country configuration, together with this activity and the view model.
 */
package com.renvalio.addressbook.ui.addressbook.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import addressbook.AddressBookCountryConfig
import addressbook.AddressBookViewModel
import app.di3.AppComponent
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import addressbook.di2.AddressBookComponent
import addressbook.di2.AddressBookComponentFactory
import app.di.provider.AddressBookFragmentEvent
import app.res.ids.LayoutIds
import app.res.ids.StringIds
import app.res.ids.ViewIds
import app.crashlog.logLazily
import app.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Activity for managing addresses.
 *
 * An [AppCompatActivity] for the Address Book feature.
 *
 * This class has the following responsibilities:
 *
 * - Send [AddressBookFragmentEvent.NavigateBack] events on back press from the address book screen.
 * - Supply [AddressBookViewModel] via the [ViewModelFactory].
 * - Handle Activity results through the country configuration.
 * - Supply the country configuration for the current Address Book's country.
 */
public class AddressBookActivity : AppCompatActivity(), () -> String by { "AddressBookActivity" } {

    // Set by component.inject in onCreate; reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var addressBookCountryConfig: AddressBookCountryConfig

    public val component: AddressBookComponent by managedComponent {
        AddressBookComponentFactory.builder()
            .activity(this)
            .appComponent(application.unwrapValue<AppComponent>())
            .build()
    }

    // Created lazily on first access, so it is only usable after inject has set viewModelFactory.
    private val viewModel by viewModels<AddressBookViewModel> { viewModelFactory }
    private lateinit var toolbar: Toolbar

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a non-OK result, gets only the super call; data may be null
        // and is passed on unchanged.
        if (requestCode == 667 &&
            resultCode == Activity.RESULT_OK
        ) {
            addressBookCountryConfig
                .addressBookActivityResultHandler()
                .invoke(data, this, viewModel)
        }
    }

    // The toolbar navigation icon also calls this method.
    public override fun onBackPressed() {
        if (isAddressBookDestination()) {
            navigateBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun isAddressBookDestination(): Boolean {
        // A null current destination compares unequal, so default back handling applies.
        return findNavController(ViewIds.nav_host_fragment)
            .currentDestination?.id == ViewIds.addressbookFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means the fields are set before fragments restored from
        // saved state can run.
        component.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.global_activity_addressbook)
        val host = supportFragmentManager
            .findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        setupToolbar(host.navController)
    }

    private fun navigateBack() {
        viewModel.onEvent(AddressBookFragmentEvent.NavigateBack)
    }

    private fun setActionBarTitle(@StringRes stringId: Int) {
        // The !! relies on setSupportActionBar having run in setupToolbar.
        supportActionBar!!.setTitle(stringId)
    }

    private fun setupToolbar(navController: NavController) {
        toolbar = findViewById(ViewIds.toolbar)
        // Must run before the listener is added, because NavController calls a new listener at
        // once for the current destination, which sets the title.
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        addDestinationChangedListener(navController)
    }

    private fun addDestinationChangedListener(navController: NavController) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                ViewIds.addressbookFragment -> {
                    logLazily { "AddressBookFragment showing" }
                    setActionBarTitle(StringIds.title_address_book)
                }
            }
        }
    }

    public companion object
}
