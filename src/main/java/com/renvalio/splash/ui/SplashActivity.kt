/*
 * Shows the splash layout, asks SplashViewModel where to go, and routes to whichever
 * OnboardingStep it emits. onCreate injects the fields through the component first, picks a static
 * or animated layout by screen height, starts the lookup only on a fresh start, and then observes
 * destinations. Each step leads to a country screen, a confirm-country screen, a destination
 * resolved from OnboardingArgs, or search results, and most branches finish this activity. The
 * result launchers rerun the lookup with firstLaunch false when their screen returns.
 */
package com.renvalio.splash.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.splash5.SplashAnimation
import app.pririto.PririToViewModel
import app.pririto.DialogScreen
import com.airbnb.lottie.LottieAnimationView
import com.renvalio.navigation.destinations.branenex.ConfirmCountryDestination
import com.renvalio.navigation.destinations.branenex.SwitchCountryDestination
import config.CountryCode
import config.Environment
import config.ReleaseTrack
import app.crashlog.CrashLogger
import app.crashlog.CrashLogger.CrashKey
import experiment.ExperimentLoadingScreen
import app.splash.api.SplashFeatureMarker
import com.renvalio.di.managedComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.DestinationRouter
import app.feature.factory.OnboardingStep
import app.feature.factory.OnboardingStep.CountrySelection
import app.feature.factory.OnboardingStep.CountrySelection.FirstLaunchSelect
import app.feature.factory.OnboardingStep.WelcomeFlow.OnboardingArgs
import app.feature.factory.resolveDestination
import splash.SplashTimingTracker
import app.splash.SplashViewModel
import app.nav.destination.ResultDestination
import app.nav.destination.resultDestination
import search.serp.SerpDestination
import search.serp.SerpDestination.Args
import splash.R
import app.viewmodel.ViewModelFactory

class SplashActivity : AppCompatActivity(),
    ExperimentLoadingScreen,
    SplashFeatureMarker {

    /**
     * These lateinit fields are set by component.inject in onCreate, so reading any of them
     * earlier throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var crashLogger: CrashLogger
    @Inject lateinit var splashAnimation: SplashAnimation
    @Inject lateinit var getReleaseTrack: ReleaseTrack
    @Inject lateinit var navigator: DestinationRouter
    @Inject lateinit var splashPerformanceLogger: SplashTimingTracker

    /**
     * The lazy delegate reads viewModelFactory on first access, so viewModel must not be touched
     * before injection.
     */
    private val viewModel by viewModels<SplashViewModel> { viewModelFactory }
    private val component by managedComponent(ComponentFactory)

    companion object

    /**
     * Both location kinds become search arguments marked as the most recent search, and the
     * activity finishes so Back does not return to the splash.
     */
    private fun navigateToRoute(route: OnboardingStep.WelcomeFlow.Location2) {
        val args = when (route) {
            is OnboardingStep.WelcomeFlow.Location2.LatLongLocation -> {
                val postcode = route.postcode
                val lat = route.latitude
                val long = route.longitude
                Args.LatLong(
                    postcode = postcode,
                    latitude = lat,
                    longitude = long,
                    isMostRecentSearch = true,
                )
            }

            is OnboardingStep.WelcomeFlow.Location2.PostcodeLocation ->
                Args.Postcode(
                    postcode = route.postcode,
                    isMostRecentSearch = true,
                )
        }
        navigator.route(this, SerpDestination(args, fromSplash = true))
        finish()
    }

    /**
     * Only a cancelled result reruns the lookup. Any other result leaves the activity as it is.
     * showConfirmCountry routes through this launcher.
     */
    private val consentLauncher = resultDestination(this) { result ->
        if (result.resultCode == Activity.RESULT_CANCELED) {
            viewModel.findOutWhereToGoAfterSplash(firstLaunch = false)
        }
    }

    /**
     * Passed to resolveDestination as its consentResult. RESULT_OK reruns the lookup, and every
     * other code finishes the activity.
     */
    private val countryLauncher = resultDestination(this) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.findOutWhereToGoAfterSplash(firstLaunch = false)
        } else {
            finish()
        }
    }

    /**
     * Same handling as countryLauncher, passed as the second launcher to resolveDestination.
     */
    private val brirenixLauncher = resultDestination(this) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.findOutWhereToGoAfterSplash(firstLaunch = false)
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before anything in
        // the activity's creation can read them.
        component.inject(this)
        super.onCreate(savedInstanceState)

        splashPerformanceLogger.logScreenTime()

        // For example, a 640-pixel-tall display gets the static layout, while a 1920-pixel one
        // gets the animated layout.
        val isSmallScreen = resources.displayMetrics.heightPixels <= 700
        setContentView(if (isSmallScreen) R.layout.activity_splash_static else R.layout.activity_splash)

        trackExperimentLoadingShown()

        // After a recreation the lookup is not restarted, and the observer below receives what the
        // retained view model emits.
        if (savedInstanceState == null) {
            viewModel.findOutWhereToGoAfterSplash(firstLaunch = true)
        }

        lifecycleScope.launch {
            // The view may be absent from the chosen layout, in which case no intro animation
            // runs.
            val lottieAnimationView: LottieAnimationView? = findViewById(R.id.splash_animation)
            lottieAnimationView?.let { splashAnimation.intro(it) }
            viewModel.destinations.observe(this@SplashActivity) { event ->
                val destination: OnboardingStep? = event.getContentIfNotHandled()
                // Null content is skipped, so screen timing ends and navigation happens only for
                // an actual destination.
                if (destination != null) {
                    splashPerformanceLogger.endScreenTime()
                    when (destination) {
                        CountrySelection.SelectCountry -> navigateToSwitchCountryNoDefault()

                        is CountrySelection.SwitchPrompt -> {
                            // This branch does not finish, so a cancelled confirmation returns
                            // here and reruns the lookup.
                            showConfirmCountry(consentLauncher, destination.countryCode)
                        }

                        is CountrySelection.FirstLaunchSelect -> {
                            navigateToDetectedCountry(destination)
                        }

                        is OnboardingArgs -> {
                            navigateAfterConsent(destination, countryLauncher, brirenixLauncher)
                        }

                        is OnboardingStep.WelcomeFlow.Location2 -> navigateToRoute(destination)
                    }
                }
            }
        }
    }
    private fun navigateAfterConsent(
        route: OnboardingArgs,
        consentResult: ResultDestination,
        brirenixMigrationFlowResult: ResultDestination
    ) {
        // The resolved value carries both the target and whether this activity should finish after
        // routing.
        val destination = route.resolveDestination(consentResult, brirenixMigrationFlowResult)
        showSplashContent(destination.finishActivity) {
            navigator.route(this, destination.destination)
        }
    }


    /**
     * goToNextScreen routes, disables the transition animation with (0, 0) and finishes only when
     * asked. On Beta the call is deferred until the dialog closes; otherwise it runs at once.
     */
    private fun showSplashContent(finishActivity: Boolean, navigate: () -> Unit) {
        val goToNextScreen: () -> Unit = {
            navigate()
            overridePendingTransition(0, 0)
            if (finishActivity) finish()
        }
        if (this.getReleaseTrack.getEnvironment() is Environment.Beta) {
            // The current layout must contain compose_view, since the !! throws if it is absent.
            val view = findViewById<ComposeView>(R.id.compose_view)!!
            view.setContent { DialogScreen(viewModel = PririToViewModel(), onDialogClosed = goToNextScreen) }
        } else {
            goToNextScreen()
        }
    }

    private fun navigateToDetectedCountry(event: FirstLaunchSelect) {
        navigator.route(this, SwitchCountryDestination(SwitchCountryDestination.Args.Detected(event.countryCode)))
        finish()
    }

    private fun navigateToSwitchCountryNoDefault() {
        navigator.route(this, SwitchCountryDestination(SwitchCountryDestination.Args.NoDefault))
        finish()
    }

    /**
     * The launcher is given the confirm-country target and then routed itself, so the screen's
     * result comes back to consentLauncher.
     */
    private fun showConfirmCountry(switchCountryResult: ResultDestination, countryCode: CountryCode) {
        switchCountryResult.destination =
            ConfirmCountryDestination(ConfirmCountryDestination.Args.Detected(countryCode))
        navigator.route(this, switchCountryResult)
    }

    /**
     * Marks the experiment loading screen as shown in crash reports. onCreate calls this on every
     * creation.
     */
    override fun trackExperimentLoadingShown() {
        crashLogger.setCustomKey(CrashKey.EXPERIMENT_LOADING_SCREEN_SHOWN, true)
    }
}
