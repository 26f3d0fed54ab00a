/*
 * Shows a full-screen loading layout while its view model produces a redirect event. It then
 * routes either to search results or to the splash screen and finishes itself. The fields marked
 * with @Inject are lateinit, and viewModelFactory is read only when the view model is first
 * needed. That first access happens in onCreate, after component.redirect(this), so this order
 * must be kept. Navigation is deferred until the activity is resumed.
 */
package com.renvalio.navigation.redirect

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di3.ValueHolder
import com.renvalio.di.managedComponent
import app.navigation.DestinationRouter
import app.resources2.LayoutIds
import app.splash2.SplashDestination
import app.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import redirect.RedirectScreenViewModel
import navigation.redirect.NavigationRedirector
import search.serp.SerpDestination

class NavigationRedirectActivity : AppCompatActivity(), ValueHolder<NavigationRedirector> {
    @Inject
    lateinit var navigator: DestinationRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created through managedComponent with ComponentFactory. getValue returns this same component
     * to code that reads the activity as a ValueHolder.
     */
    private val component by managedComponent(
        ComponentFactory,
    )

    override fun getValue() = component

    private val viewModel by viewModels<RedirectScreenViewModel> { viewModelFactory }

    private fun navigateOnResume(redirectEvent: CaloriesInfo) {
        lifecycleScope.launch {
            // This block runs each time the lifecycle reaches RESUMED, so an event delivered while
            // the activity is paused waits until the activity resumes before routing.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                when (redirectEvent) {
                    is CaloriesInfo.RedirectLocation -> navigateTo(
                        redirectEvent
                    )

                    CaloriesInfo.NoResult -> navigateToSplash()
                }
            }
        }
    }

    private fun navigateTo(redirectEvent: CaloriesInfo.RedirectLocation) {
        val dest = when (redirectEvent) {
            is CaloriesInfo.RedirectLocation.LatLong -> {
                SerpDestination(
                    SerpDestination.Args.LatLong(
                        latitude = redirectEvent.latitude,
                        longitude = redirectEvent.longitude,
                        postcode = redirectEvent.postcode,
                        title = redirectEvent.city,
                        isMostRecentSearch = redirectEvent.isMostRecentSearch
                    )
                )
            }

            is CaloriesInfo.RedirectLocation.PostCode -> SerpDestination(
                SerpDestination.Args.Postcode(
                    postcode = redirectEvent.postcode,
                    isMostRecentSearch = redirectEvent.isMostRecentSearch
                )
            )
        }
        navigator.route(this@NavigationRedirectActivity, dest)
        // Finishing after routing takes this redirect screen out of the back stack.
        finish()
    }

    private fun navigateToSplash() {
        navigator.route(this, SplashDestination())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the first read of viewModel below, which needs the lateinit
        // viewModelFactory. If that field is read before it is assigned, Kotlin throws.
        component.redirect(this)
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(LayoutIds.widgets_jet_layout_fullscreen_loading)
        viewModel.redirectResultsLiveData.observe(this) { redirectEvent ->
            val postcode = redirectEvent.getContentIfNotHandled() ?: return@observe
            this.navigateOnResume(postcode)
        }
    }
}
