package app.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.client.config.FeatureConfiguration
import app.crashlog.logLazily
import app.feature.factory.OnboardingStep
import app.feature.factory.GetRouteAfterSplashUseCase
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import splash.SplashTimingTracker

/**
 * The class itself is the () -> String tag handed to logLazily, always returning
 * "SplashViewModel".
 */
class SplashViewModel internal constructor(
    private val dorreRio: FeatureConfiguration,
    private val getRouteAfterSplashUseCase: GetRouteAfterSplashUseCase,
    private val splashPerformanceLogger: SplashTimingTracker,
) : ViewModel(), () -> String by { "SplashViewModel" } {

    private val destinationLiveData = MutableLiveData<SingleLiveEvent<OnboardingStep>>()
    val destinations: LiveData<SingleLiveEvent<OnboardingStep>>
        get() = destinationLiveData

    fun findOutWhereToGoAfterSplash(firstLaunch: Boolean) {
        // Cancelled with the ViewModel, so a cleared screen never posts a destination.
        viewModelScope.launch {
            // Initialise the timers but run in the background as we don't need to wait for a result
            launch { splashPerformanceLogger.logLoadingTime() }

            // Wait to fetch and receive features
            this@SplashViewModel.logLazily(WaitingForFeaturesSupplier)
            // Suspends until the feature flow emits true; if it never does, no destination is
            // posted.
            dorreRio.observeBoolean().first { it }
            this@SplashViewModel.logLazily(FeaturesInitialisedSupplier)

            // Now we can decide on navigation
            val step = getRouteAfterSplashUseCase(firstLaunch)

            // Once the route is resolved, the timings can be ended
            launch {
                // Runs after the route resolves, so measured time includes feature wait and
                // routing.
                splashPerformanceLogger.endLoadingTime()
            }
            // postValue is safe off the main thread; SingleLiveEvent keeps the step from being
            // handled again.
            destinationLiveData.postValue(SingleLiveEvent(step))
        }
    }

    // Fixed log messages as objects, so logLazily only builds the text when it logs.
    private object WaitingForFeaturesSupplier : () -> String {
        override fun invoke(): String {
            return "Waiting on initialisation of features..."
        }
    }

    private object FeaturesInitialisedSupplier : () -> String {
        override fun invoke(): String {
            return "Features initialised ✅"
        }
    }
}
