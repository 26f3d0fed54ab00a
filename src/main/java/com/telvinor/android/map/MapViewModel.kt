/*
 * Keeps the map screen's state as read-only LiveData, which its own methods update through
 * mutable(). init must run before calculateRoute, because it sets the lateinit API key that the
 * routing request uses. calculateRoute requests a biking route from origin to destination. Success
 * publishes the first result's distance and points as a Route; failure, cancellation or a missing
 * origin publishes only the destination position.
 */
package com.telvinor.android.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.directions.route.AbstractRouting
import com.directions.route.RouteException
import com.directions.route.Routing
import com.directions.route.RoutingListener
import com.google.android.gms.maps.model.LatLng
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import javax.inject.Inject

class MapViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Must be set by init first; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var googleServicesApiKey: String

    internal val activityTitle: LiveData<String> = MutableLiveData()
    internal val mapUiSettings: LiveData<MapSettings> = MutableLiveData()
    internal val destinationOnlyPosition: LiveData<LatLng> = MutableLiveData()
    internal val route: LiveData<Route> = MutableLiveData()
    internal val mapBoundsPadding: LiveData<Int> = MutableLiveData()
    internal val locationCard: LiveData<LocationDetails> = MutableLiveData()

    fun init(args: MapArguments) {
        // The key from the country configuration wins; args.apiKey is used only when any link in
        // that chain is null.
        googleServicesApiKey =
            configRepository.country?.autocompleteInfo?.googleAutocomplete?.key
                ?: args.apiKey
        activityTitle.mutable().value = args.title
        // Only allGesturesEnabled comes from the arguments; compass, zoom controls and my-location
        // button are always false.
        mapUiSettings.mutable().value = args.allGesturesEnabled.let { mapSettings ->
            MapSettings(mapSettings, false, false, false)
        }
        mapBoundsPadding.mutable().value = args.boundsPadding
        locationCard.mutable().value = LocationDetails(
            args.addressName,
            args.addressStreet,
            args.addressPostcode
        )
    }

    fun calculateRoute(routeToRender: Route) {
        //A route can be created only when an origin is given. If it is missing we only display the destination on the map.
        value(routeToRender.origin, {
            // Waypoints are ordered origin then destination, matching the marker roles the
            // fragment assigns.
            val routing = Routing.Builder()
                .waypoints(
                    routeToRender.origin,
                    routeToRender.destination
                )
                .key(googleServicesApiKey)
                .travelMode(AbstractRouting.TravelMode.BIKING)
                .withListener(object : RoutingListener {
                    override fun onRoutingFailure(e: RouteException) {
                        // Failure still shows the destination so the map is not left empty.
                        destinationOnlyPosition.mutable().value = routeToRender.destination
                    }

                    override fun onRoutingSuccess(
                        arrayList: ArrayList<com.directions.route.Route>,
                        i: Int
                    ) {
                        // An empty result list publishes nothing, so neither route nor destination
                        // marker appears; otherwise only the first result's distance text and
                        // points are kept.
                        if (arrayList.size > 0) {
                            route.mutable().value =
                                Route(
                                    routeToRender.origin,
                                    routeToRender.destination,
                                    arrayList[0].distanceText,
                                    arrayList[0].points
                                )
                        }
                    }

                    override fun onRoutingCancelled() {
                        destinationOnlyPosition.mutable().value = routeToRender.destination
                    }

                    // No progress state is exposed, so the start callback does nothing.
                    override fun onRoutingStart() {}
                })
                .build()
            routing.execute()
        }, {
            destinationOnlyPosition.mutable().value = routeToRender.destination
        })
    }
}
