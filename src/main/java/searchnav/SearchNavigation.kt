/*
 * Turns navigation events from the search results view model into screen changes for the search
 * results activity. observeNavigation subscribes with the activity as observer owner, and for each
 * event it routes a destination through the DestinationRouter, finishes the activity or opens a
 * link. Restaurant events go either to a compact menu destination or to a detailed one, and the
 * detailed one uses a feature flag to choose which postcode fills its area field. If no app can
 * open a deep link, a failure event goes back to the same view model.
 */
package searchnav

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.events2.GoToRestaurantScreenEvent
import app.events.GoToInFlightOrder
import app.events2.LaunchDeeplink
import app.events2.LaunchDeeplinkFailed
import app.events2.SearchScreenEvent
import app.events2.ShowDialogEvent
import app.menu.destination.MenuFromFavouriteTileDestination
import app.menu.destination.MenuFromSerpDestination
import app.menu.destination.MenuOrigin
import app.nav.destination.intentDestination
import app.navigation.DestinationRouter
import app.orders.OrderDetailsDestination
import app.orders.OrderHistoryDestination
import com.renvalio.serp.screen.ui.SearchResultsActivity
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import serp.viewmodel.SerpViewModel

/**
 * Picks the postcode sent as the menu's areaId: the delivery postcode when USE_DELIVERY_ZIPCODE is
 * on, else the search query's postcode; a null value is passed on unchanged.
 */
private fun resolveLocationText(
    navigationEvent: GoToRestaurantScreenEvent,
    featureFlagManager: FeatureFlagManager,
): String? {
    val useDeliveryPostcode = featureFlagManager.isEnabled(FeatureFlag.USE_DELIVERY_ZIPCODE)
    return if (useDeliveryPostcode) {
        navigationEvent.deliveryPostcode
    } else {
        navigationEvent.searchQuery.postcode
    }
}

/**
 * Routes to the full menu with the restaurant's display data; latitude and longitude are both null
 * when the search query has no position.
 */
private fun openRestaurantDetails(
    navigationEvent: GoToRestaurantScreenEvent,
    activity: SearchResultsActivity,
    featureFlagManager: FeatureFlagManager,
    navigator: DestinationRouter,
) {
    navigator.route(
        activity,
        MenuFromSerpDestination(
            restaurantSeoName = navigationEvent.seoName,
            restaurantName = navigationEvent.restaurantName,
            logoUrl = navigationEvent.restaurantLogo,
            cuisines = navigationEvent.cuisineTypes,
            ratingAverage = navigationEvent.ratingAverage,
            ratingCount = navigationEvent.ratingCount,
            areaId = resolveLocationText(navigationEvent, featureFlagManager),
            latitude = navigationEvent.searchQuery.position?.latitude,
            longitude = navigationEvent.searchQuery.position?.longitude,
            origin = MenuOrigin.SERP,
            dishVariationId = navigationEvent.dishVariationId,
            serviceType = navigationEvent.serviceType,
        ),
    )
}

/**
 * Routes to the favourite-tile menu with only the seo name, postcode and coordinates; unlike the
 * detailed path it skips the feature flag and always uses the delivery postcode.
 */
private fun openRestaurantCompact(
    navigationEvent: GoToRestaurantScreenEvent,
    activity: SearchResultsActivity,
    navigator: DestinationRouter,
) {
    val input = navigationEvent.seoName
    val lat = navigationEvent.searchQuery.position?.latitude
    val long = navigationEvent.searchQuery.position?.longitude
    val postcode = navigationEvent.deliveryPostcode
    navigator.route(
        activity,
        MenuFromFavouriteTileDestination(input, postcode, lat, long),
    )
}

fun observeNavigation(
    viewModel: SerpViewModel,
    activity: SearchResultsActivity,
    featureFlagManager: FeatureFlagManager,
    navigator: DestinationRouter,
) {
    // The when is a statement with no else branch, so events of any other type do nothing.
    viewModel.cyleRexResultsFlow.observe(activity) {
        when (it) {
            is GoToRestaurantScreenEvent -> {
                // Favourites reached from reorder take the compact path; every other restaurant
                // tap takes the detailed one.
                if (it.isFavoriteAndFromReorder) {
                    openRestaurantCompact(it, activity, navigator)
                } else {
                    openRestaurantDetails(it, activity, featureFlagManager, navigator)
                }
            }

            is SearchScreenEvent -> activity.finish()
            is GoToInFlightOrder ->
                navigator.route(
                    activity,
                    OrderDetailsDestination(it.orderId),
                )

            is ShowDialogEvent ->
                navigator.route(
                    activity,
                    OrderHistoryDestination(),
                )

            is LaunchDeeplink -> {
                try {
                    navigator.route(
                        activity,
                        intentDestination {
                            // The ACTION_VIEW intent leaves it to the system to pick the app for
                            // the URL; if none matches, the route call throws and the catch below
                            // handles it.
                            Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(it.url)
                            }
                        },
                    )
                } catch (ex: ActivityNotFoundException) {
                    // No activity can open the link, report it back to the view model
                    viewModel.dispatchUiEvent(
                        LaunchDeeplinkFailed(it.cardId, it.url),
                    )
                }
            }
        }
    }
}
