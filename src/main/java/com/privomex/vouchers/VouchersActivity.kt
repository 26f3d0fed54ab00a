/*
 * Hosts the Compose vouchers screen. onCreate injects the router and view model factory from the
 * activity's component, then sets the content inside JetTheme and a Surface. The log in and create
 * account callbacks both log out through the view model before routing to their destination.
 */
package com.privomex.vouchers

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.Surface
import app.elevation.JetTheme
import account.destination.CreateAccountDestination
import account.destination.LoginDestination
import app.di3.ValueHolder
import com.renvalio.di.managedComponent
import app.vouchers.di.VouchersComponent
import javax.inject.Inject
import app.navigation.DestinationRouter
import app.vouchers.VouchersViewModel
import vouchers.VouchersScreen
import app.viewmodel.ViewModelFactory

class VouchersActivity : AppCompatActivity(), ValueHolder<VouchersComponent> {

    @Inject
    internal lateinit var navigator: DestinationRouter

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily with the injected factory, so it must first be read after injection; here
     * that happens inside setContent.
     */
    private val viewModel by viewModels<VouchersViewModel> { viewModelFactory }

    /**
     * Built by ManagedComponentFactory through the managedComponent delegate and exposed as this
     * ValueHolder's value.
     */
    private val component by managedComponent(ManagedComponentFactory)

    override fun getValue(): VouchersComponent = component

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the fields are already set for anything
        // super.onCreate triggers.
        getValue().inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            JetTheme {
                Surface {
                    VouchersScreen(
                        viewModel = viewModel,
                        onTopBarNavigationIconClick = { finish() },
                        onLogInButtonClick = {
                            viewModel.logOut()
                            navigator.route(this, LoginDestination())
                        },
                        onCreateAccountButtonClick = {
                            viewModel.logOut()
                            navigator.route(this, CreateAccountDestination())
                        })
                }
            }
        }
    }
}
