/*
 * Hosts the reorder screen: it inflates its binding, builds a dependency component that injects
 * the presenter, view-model factory and router, then observes the view model. Each state from the
 * view model's liveState goes unchanged to the presenter, which answers through the ReorderView
 * methods here. Those methods route to order details or the menu, show a toast, or toggle the
 * visibility of the whole layout. Injection must come before observing, because the view model is
 * built lazily from the injected factory.
 */
package com.renvalio.reorder

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.di3.unwrapValue
import app.menu.destination.MenuFromReorderDestination
import app.navigation.DestinationRouter
import app.orders.OrderDetailsDestination
import app.reorder.ReorderScreenViewModel
import app.reorder4.ReorderComponent
import app.reorder4.ReorderComponentFactory
import app.reorder5.ReorderPresenter
import app.reorder5.ReorderUiAction
import app.reorder5.ReorderView
import app.views.ActivityReorderBinding
import app.viewmodel.ViewModelFactory
import config.CountryCode
import environment.Environment
import javax.inject.Inject
import orders.nav.ForwardParams
import orders.nav.ReorderParams

public class ReorderActivity : AppCompatActivity(), ReorderView {

    @Inject
    public lateinit var binder: ReorderPresenter

    @Inject
    public lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is created on first access, so that access must follow injectDependencies, or
     * reading the lateinit viewModelFactory throws.
     */
    private val viewModel: ReorderScreenViewModel by viewModels { viewModelFactory }

    @Inject
    public lateinit var analytics: CountryCode

    @Inject
    public lateinit var featureFlags: Environment

    @Inject
    public lateinit var navigator: DestinationRouter

    private lateinit var binding: ActivityReorderBinding

    private lateinit var component: ReorderComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is set before anything can call showLoading or showContent, which read
        // binding.root.
        binding = ActivityReorderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This call must stay ahead of observeResults, which first touches viewModel and binder.
        injectDependencies()

        observeResults()
    }

    override fun openNavigation(navigation: ReorderParams.KnownParams) {
        // Only orderId from the params is used to build the destination.
        val destination = OrderDetailsDestination(navigation.orderId)
        navigator.route(this, destination)
    }

    override fun showError(errorString: Int) {
        // errorString is treated as a string resource id, which this Toast.makeText overload
        // resolves.
        Toast.makeText(this, errorString, Toast.LENGTH_LONG).show()
    }

    override fun showSuccess(navigation: ForwardParams) {
        val destination = MenuFromReorderDestination(
            navigation.restaurantSeoName,
            navigation.basketId,
            navigation.locationParams,
        )
        navigator.route(this, destination)
    }

    override fun showLoading() {
        // Loading hides the entire root view; nothing on screen is visible until showContent runs.
        binding.root.visibility = View.GONE
    }

    override fun showContent() {
        binding.root.visibility = View.VISIBLE
    }

    /**
     * Builds the [component] once for this activity and injects the activity with it.
     */
    private fun injectDependencies() {
        // The guard builds the component once per activity instance, but inject still runs on
        // every call.
        if (!::component.isInitialized) {
            component = ReorderComponentFactory.builder()
                .withContainer(application.unwrapValue())
                .withActivity(this)
                .withReorderUiActionView(this)
                .build()
        }
        component.inject(this)
    }

    private fun observeResults() {
        // Observing with this activity as the owner delivers states only while it is at least
        // started and stops on destroy.
        viewModel.liveState.observe(this, ::handleState)
    }

    private fun handleState(action: ReorderUiAction) {
        binder.onAction(action)
    }
}
