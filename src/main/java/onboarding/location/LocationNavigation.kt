package onboarding.location

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.livedata.SingleLiveEvent
import app.viewmodel.ViewModelFactory
import com.google.accompanist.systemuicontroller.SystemUiController
import location.LocationRoute
import onboarding.location2.UiLocationError

/**
 * Adds the location route to the nav graph.
 *
 *  @param getLocationGrantedEvent lambda function used to get the LiveData of SingleLiveEvent<Boolean>
 *  @param [onHandleLocationErrors] lambda function used to map location errors to a [UiLocationError]
 *  @param [navigateToSerpWithLatLong] lambda function used to navigate to the SERP screen with postcode or latitude and longitude
 */
fun NavGraphBuilder.locationScreen(
    getViewModelFactory: () -> ViewModelFactory,
    systemUiController: SystemUiController,
    onHandleLocationErrors: (Throwable) -> UiLocationError,
    getLocationGrantedEvent: () -> LiveData<SingleLiveEvent<Boolean>>,
    navigateToSerpWithLatLong: (postcode: String, latitude: Double, longitude: Double, isMostRecentSearch: Boolean) -> Unit,
) {
    // Registers the "location" route; the slide animations below apply only when moving to or from
    // the "consent" or "welcome" routes.
    composable(
        route = "location",
        enterTransition = {
            when (initialState.destination.route) {
                "consent", "welcome" -> {
                    // Coming from consent or welcome, the screen slides in from the right towards
                    // the left over 300 ms, so it reads as a forward step.
                    slideIntoContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Left,
                        animationSpec = tween(300),
                    )
                }

                else -> {
                    // Returning null for any other origin leaves the enter transition to the
                    // NavHost default.
                    null
                }
            }
        },
        exitTransition = {
            when (targetState.destination.route) {
                "consent", "welcome" -> {
                    // Going back to consent or welcome slides the screen out to the right over 300
                    // ms, mirroring the enter slide.
                    slideOutOfContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Right,
                        animationSpec = tween(300),
                    )
                }

                else -> {
                    // Null leaves the exit transition to the NavHost default for every other
                    // destination.
                    null
                }
            }
        },
    ) {
        LocationRoute(
            getViewModelFactory = getViewModelFactory,
            systemUiController = systemUiController,
            onHandleLocationErrors = onHandleLocationErrors,
            getLocationGrantedEvent = getLocationGrantedEvent,
            navigateToSerpWithLatLong = navigateToSerpWithLatLong,
        )
    }
}

/**
 * navigate to the location route.
 * @param navOptions navOptions to be applied to the navigation; when null, the route is launched single top
 * @see [androidx.navigation.navOptions] for example
 */
fun NavController.navigateToLocation(navOptions: NavOptions? = null) {
    // Caller-supplied options are used exactly as given, so single top is not added on top of
    // them.
    if (navOptions != null) {
        navigate("location", navOptions)
    } else {
        navigate("location") {
            // With no options, single top keeps repeated calls from stacking a second location
            // screen when it is already on top.
            launchSingleTop = true
        }
    }
}
