/*
 * Shows the view model's filtered restaurants as clustered markers on a Google map. It adds a card
 * panel for the tapped restaurant and a marker for the device location. Setup waits for
 * getMapAsync to call onMapReady, which makes the ClusterManager the map's camera-idle, marker and
 * info-window listener. It then observes filteredRestaurants to move the camera and rebuild the
 * cluster items. setClickedRestaurant slides the card in, swaps it or hides it and keeps
 * selectedRestaurant. The lifecycle overrides pass each callback on to the MapView, and location
 * updates are requested in onResume and removed in onPause.
 */
package com.telvinor.android.newarch.restaurants.map

import android.Manifest
import android.animation.Animator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.telvinor.android.R
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.bridges.countries.BackwardsConfigBridge
import com.telvinor.android.bridges.restaurants.BackwardsRestaurantsBridge
import com.telvinor.android.core.restaurants.RestaurantsViewModel
import com.telvinor.android.data.Dataset
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.tools.Tools
import com.telvinor.android.newarch.general.view.TakeawayFragment
import com.telvinor.android.newarch.menu.MenuActivity
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.safeLet
import com.telvinor.android.ui.util.TextProvider
import javax.inject.Inject

class RestaurantMapFragment : TakeawayFragment(), OnMapReadyCallback {

    @Inject
    lateinit var factory: ViewModelInjectionFactory
    /**
     * Scoped to the host activity, so any other fragment of that activity asking
     * ViewModelProviders for RestaurantsViewModel gets the same instance. The first access must
     * come after the injection in onCreate, because reading the lateinit factory before it is set
     * throws.
     */
    private val viewModel: RestaurantsViewModel by lazy {
        ViewModelProviders.of(activity as FragmentActivity, factory).get(RestaurantsViewModel::class.java)
    }

    /**
     * Only read, when a non-empty restaurant list arrives, to pick the camera zoom.
     */
    private var zoomLevel = 11.0f
    /**
     * Both stay null until onMapReady receives a non-null map, so the location callback and the
     * observer reach them through safe calls.
     */
    private var clusterManager: ClusterManager<RestaurantClusterItem>? = null
    private var map: GoogleMap? = null

    /**
     * The client is created in onCreate; the callback is created in onResume only when fine
     * location permission is granted, and onPause needs both to unregister.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null

    /**
     * Keeps the one device-location marker so that each new fix removes the previous marker before
     * adding its own.
     */
    private var myLocationMarker: Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If getOrderFlowComponent returns null, no injection happens and factory stays
        // uninitialised.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.restaurants_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The MapView needs onCreate with the saved state before getMapAsync and before the
        // lifecycle calls forwarded further down.
        requireView().findViewById<MapView>(R.id.restaurantMap)?.onCreate(savedInstanceState)
        requireView().findViewById<MapView>(R.id.restaurantMap)?.getMapAsync(this)
    }

    /**
     * With a null map nothing is set up, so map and clusterManager stay null and no restaurants
     * are observed.
     */
    override fun onMapReady(m: GoogleMap?) {
        m?.let {
            map = m
            // Tapping empty map passes null, which slides the card out if one is shown.
            map?.setOnMapClickListener { setClickedRestaurant(null) }
            clusterManager = ClusterManager(activity, m)
            clusterManager?.let { clusterManager ->
                clusterManager.renderer =
                    object : DefaultClusterRenderer<RestaurantClusterItem>(activity, m, clusterManager) {
                        override fun onBeforeClusterItemRendered(item: RestaurantClusterItem?, options: MarkerOptions?) {
                            options?.icon(getMarkerIcon(false))
                            super.onBeforeClusterItemRendered(item, options)
                        }
                    }

                // Returning false leaves the click unconsumed, so the map's default marker
                // behaviour, centring and showing the info window, still runs.
                clusterManager.setOnClusterItemClickListener {
                    setClickedRestaurant(it.restaurant)
                    false
                }

                // Zooms one step in on the cluster, for example from zoom 11 to 12 over 350 ms,
                // and returns true so the default marker handling is skipped.
                clusterManager.setOnClusterClickListener {
                    m.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(it.position, (m.cameraPosition.zoom + 1)),
                        350,
                        null
                    )
                    true
                }

                clusterManager.setOnClusterItemInfoWindowClickListener {
                    openNewMenu(it.restaurant)
                }
                // Routing these three map listeners through clusterManager lets it recluster when
                // the camera stops and dispatch clicks to the item and cluster listeners above.
                m.setOnCameraIdleListener(clusterManager)
                m.setOnMarkerClickListener(clusterManager)
                m.setOnInfoWindowClickListener(clusterManager)
            }

            // The observer is tied to the view lifecycle. A null or empty list leaves the
            // camera, bounds and existing markers as they were.
            viewModel.filteredRestaurants.observe(viewLifecycleOwner, Observer { r ->
                r?.takeIf { !it.isEmpty() }?.let { restaurants ->
                    var builder = LatLngBounds.builder()
                    // The bounds grow to contain every restaurant's address; two restaurants give
                    // a box spanning both points.
                    restaurants.forEach {
                        builder = builder.include(getLatLng(it))
                    }
                    val bounds = builder.build()

                    // Limits where the camera target can be panned to that box for as long as this
                    // list is current.
                    m.setLatLngBoundsForCameraTarget(bounds)
                    // Centres on the middle of the bounds at the fixed zoomLevel rather than
                    // fitting the whole box, so distant restaurants can lie outside the first
                    // view.
                    m.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.center, zoomLevel))

                    // Clearing before adding keeps a re-emitted list from duplicating items.
                    clusterManager?.clearItems()

                    restaurants.forEach { restaurant ->
                        clusterManager?.addItem(RestaurantClusterItem(restaurant))
                    }
                }
                // Runs on every emission, empty ones included, so the open card is redrawn with
                // the current delivery type.
                selectedRestaurant?.let {
                    updateSelectedRestaurantView(it)
                }
            })
        }
    }

    /**
     * Returns the orange icon for the device location and the red icon for restaurants, scaled
     * without filtering to the marker_width by marker_height dimensions. The cast expects both
     * drawables to be BitmapDrawables.
     */
    @Suppress("DEPRECATION")
    private fun getMarkerIcon(myLocation: Boolean): BitmapDescriptor {
        val width = resources.getDimensionPixelSize(R.dimen.marker_width)
        val height = resources.getDimensionPixelSize(R.dimen.marker_height)
        return BitmapDescriptorFactory.fromBitmap(
            Bitmap.createScaledBitmap(
                (ContextCompat.getDrawable(
                    activity,
                    if (myLocation) R.drawable.marker_orange else R.drawable.marker_red
                ) as BitmapDrawable).bitmap,
                width, height, false
            )
        )
    }

    /**
     * Null while the card is hidden; setClickedRestaurant reads it to choose between sliding in
     * and swapping.
     */
    private var selectedRestaurant: RestaurantListItem? = null
    private fun setClickedRestaurant(restaurant: RestaurantListItem?) {
        // Nothing selected yet: fill the card and slide it to translationY 0 over 350 ms. A null
        // restaurant here does nothing.
        if (selectedRestaurant == null) {
            restaurant?.let {
                updateSelectedRestaurantView(it)
                // setListener(null) drops any end listener left from an earlier swap, because the
                // ViewPropertyAnimator of a view is reused between animations.
                requireView().findViewById<FrameLayout>(R.id.clickedRestaurant).animate().setListener(null)
                    .translationY(0F)
                    .setInterpolator(AccelerateInterpolator()).setDuration(350).start()
            }
        } else {
            // A card is already showing: slide it down by its own height over 200 ms and decide
            // what comes next only when that slide ends.
            requireView().findViewById<FrameLayout>(R.id.clickedRestaurant).animate()
                .translationY(requireView().findViewById<FrameLayout>(R.id.clickedRestaurant).height.toFloat())
                .setInterpolator(DecelerateInterpolator()).setDuration(200).setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        // On a new restaurant the card is refilled and slides back in over 350 ms;
                        // on null it stays below, hidden.
                        restaurant?.let { restaurant ->
                            updateSelectedRestaurantView(restaurant)
                            requireView().findViewById<FrameLayout>(R.id.clickedRestaurant).animate().translationY(0F)
                                .setInterpolator(AccelerateInterpolator()).setListener(null)
                                .setDuration(350).start()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }
                })?.start()
        }
        // Updated at once, before the slide-out ends, so a second tap during the animation already
        // sees the new selection.
        selectedRestaurant = restaurant
    }

    /**
     * Rebuilds the card from scratch on each call: the frame is emptied, then a layout matching
     * the current delivery type is inflated and filled.
     */
    private fun updateSelectedRestaurantView(restaurant: RestaurantListItem) {
        val deliveryType = viewModel.deliveryType.value
        requireView().findViewById<FrameLayout>(R.id.clickedRestaurant).removeAllViews()
        val view = LayoutInflater.from(activity).inflate(
            when (deliveryType) {
                DeliveryType.DELIVERY -> R.layout.restaurants_list_item_delivery
                DeliveryType.PICKUP -> R.layout.restaurants_list_item_pickup
                else -> 0
            }, requireView().findViewById<FrameLayout>(R.id.clickedRestaurant), false
        )
        // Tapping the card opens the legacy menu, while tapping a marker's info window opens the
        // new one.
        view.setOnClickListener {
            openLegacyMenu(restaurant)
        }
        (view.findViewById<TextView>(at.lieferservice.android.R.id.restaurantName))?.text = restaurant.name
        (view.findViewById<TextView>(at.lieferservice.android.R.id.reviewCount))?.text =
            "(${restaurant.ratingCount})"
        (view.findViewById<RatingBar>(at.lieferservice.android.R.id.ratingBar))?.rating = restaurant.rating

        val kitchenTypes = view.findViewById<TextView>(R.id.kitchenType)
        // The kitchen type line is always hidden on the map card.
        kitchenTypes?.visibility = View.GONE

        val image = view.findViewById<ImageView>(R.id.restImage)
        image?.let {
            Tools.loadImage(
                view.context,
                restaurant.logoImageUrl,
                it,
                R.color.white
            )
        }


        // A restaurant that is both new and a tip shows only NEW, since isNew is checked first.
        val tip = view.findViewById<TextView>(R.id.newTag)
        if (restaurant.isNew) {
            tip?.visibility = View.VISIBLE
            tip?.text = "NEW"
        } else if (restaurant.isTip) {
            tip?.visibility = View.VISIBLE
            tip?.text = "TIP"
        } else {
            tip?.visibility = View.GONE
        }
        when (deliveryType) {
            DeliveryType.DELIVERY -> {
                // A zero delivery cost shows the localized free label and a zero minimum order
                // shows "-"; other amounts go through Tools.getCurrencyInstance.
                val amount =
                    if (Tools.isPriceZero(restaurant.minimumDeliveryCosts)) TextProvider.get(
                        view.context,
                        R.string.checkout_page,
                        R.string.payment_section,
                        R.string.checkout_free
                    )
                    else Tools.getCurrencyInstance("nl", "nl", restaurant.minimumDeliveryCosts)
                val minimumOrderCosts = if (Tools.isPriceZero(restaurant.minimumOrderCosts)) "-"
                else Tools.getCurrencyInstance("nl", "nl", restaurant.minimumOrderCosts)
                // An estimated delivery time of 30 is shown as "30min".
                view.findViewById<TextView>(R.id.averageDeliveryTime)?.text =
                    "${restaurant.estimatedDeliveryTime}min"
                view.findViewById<TextView>(R.id.minimumCost)?.text = minimumOrderCosts
                view.findViewById<TextView>(R.id.deliveryCosts)?.text = amount
                val openClosedText = view.findViewById<TextView>(R.id.openClosedText)
                // CLOSED gets a red badge, PREORDER an orange "FROM" badge with the opening time,
                // and any other status hides the badge.
                openClosedText?.let { status ->
                    if (restaurant.getOpeningStatus(deliveryType) == OpeningStatus.CLOSED) {
                        status.visibility = View.VISIBLE
                        status.background =
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.background_red_rounded
                            )
                        status.text = "CLOSED"
                    } else if (restaurant.getOpeningStatus(deliveryType) == OpeningStatus.PREORDER) {
                        status.visibility = View.VISIBLE
                        status.background =
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.background_orange_rounded
                            )
                        status.text = "FROM ${restaurant.getOpeningTime(deliveryType)}"
                    } else {
                        status.visibility = View.GONE
                    }
                }
            }
            DeliveryType.PICKUP -> {
                // Street and city are joined with a comma, for example "Main Street, Springfield".
                view.findViewById<TextView>(R.id.pickupAddressText)?.let {
                    val fullAddress =
                        "${restaurant.address.street}, ${restaurant.address.city}"
                    it.text = String.format(fullAddress)
                }

                // The distance text comes from Tools.getDistanceString applied to the restaurant's
                // distance.
                view.findViewById<TextView>(R.id.pickupDistanceText)?.let {
                    it.text = Tools.getDistanceString(restaurant.distance)
                }

                val openClosedText = view.findViewById<TextView>(R.id.openClosedText)
                openClosedText?.let { status ->
                    if (restaurant.getOpeningStatus(deliveryType) == OpeningStatus.CLOSED) {
                        status.visibility = View.VISIBLE
                        status.background =
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.background_red_rounded
                            )
                        status.text = "CLOSED"
                    } else if (restaurant.getOpeningStatus(deliveryType) == OpeningStatus.PREORDER) {
                        status.visibility = View.VISIBLE
                        status.background =
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.background_orange_rounded
                            )
                        status.text = "FROM ${restaurant.getOpeningTime(deliveryType)}"
                    } else {
                        status.visibility = View.GONE
                    }
                }
            }
        }
        // The view is added only after every field is set, so the card never shows a half-filled
        // layout.
        requireView().findViewById<FrameLayout>(R.id.clickedRestaurant).addView(view)
    }

    private fun getLatLng(location: Location): LatLng {
        return LatLng(location.latitude, location.longitude)
    }

    /**
     * Restaurant positions come from the address coordinates and feed both the camera bounds and
     * the cluster item positions.
     */
    private fun getLatLng(restaurant: RestaurantListItem): LatLng {
        return LatLng(restaurant.address.latitude, restaurant.address.longitude)
    }

    // Hands the current state over to the legacy Dataset before opening the old menu screen
    private fun openLegacyMenu(restaurant: RestaurantListItem) {
        // The application object is cast to Dataset, and each bridge below is built inside safeLet
        // from the view-model values. MenuCardActivity is started afterwards in every case.
        val dataset = activity!!.application as Dataset
        safeLet(
            viewModel.currentNominatim.value,
            viewModel.restaurants.value,
            viewModel.deliveryType.value
        ) { nominatim, restaurants, deliveryType ->

            BackwardsRestaurantsBridge(dataset, nominatim, restaurants, restaurant, deliveryType)
        }

        safeLet(viewModel.currentCountry, viewModel.currentConfig) { country, config ->
            BackwardsConfigBridge(dataset, country, config)
        }
        startActivity(Intent(activity, MenuCardActivity::class.java))
    }

    /**
     * The new menu opens only when both a current nominatim and a delivery type are set; otherwise
     * the info-window tap does nothing.
     */
    private fun openNewMenu(restaurant: RestaurantListItem) {
        viewModel.currentNominatim.value?.let { nominatim ->
            viewModel.deliveryType.value?.let { deliveryType ->
                startActivity(
                    MenuActivity.starterIntent(
                        activity,
                        restaurant.id,
                        restaurant.name,
                        deliveryType,
                        nominatim.postcode,
                        nominatim.latitude,
                        nominatim.longitude
                    )
                )
            }
        }
    }

    /**
     * Wraps a restaurant for the clustering library: the title and snippet fill the marker's info
     * window and the position places it. It is an inner class so it can use the fragment's
     * getLatLng.
     */
    inner class RestaurantClusterItem(val restaurant: RestaurantListItem) : ClusterItem {
        override fun getSnippet(): String {
            return restaurant.address.street
        }

        override fun getTitle(): String {
            return restaurant.name
        }

        override fun getPosition(): LatLng {
            return getLatLng(restaurant)
        }
    }

    /**
     * Each MapView lifecycle call is forwarded from the matching fragment callback, as the MapView
     * needs when it is hosted outside a MapFragment.
     */
    override fun onStart() {
        requireView().findViewById<MapView>(R.id.restaurantMap)?.onStart()
        super.onStart()
    }

    override fun onStop() {
        requireView().findViewById<MapView>(R.id.restaurantMap)?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        view?.findViewById<MapView>(R.id.restaurantMap)?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Location updates stop while the fragment is paused; onResume registers a fresh callback.
     */
    override fun onPause() {
        if (locationCallback != null && fusedLocationClient != null) {
            fusedLocationClient?.removeLocationUpdates(locationCallback)
        }
        requireView().findViewById<MapView>(R.id.restaurantMap)?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.restaurantMap)?.onResume()
        // Permission is checked on every resume; without fine location no callback is registered
        // and no device marker appears.
        context?.let { it ->
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                it
            } else {
                null
            }?.let {
                // Each fix replaces the device marker with a new one at the latest location.
                locationCallback = object : LocationCallback() {
                    override fun onLocationResult(location: LocationResult?) {
                        location?.lastLocation?.let { loc ->
                            myLocationMarker?.remove()
                            // The z-index of 888 draws the device marker above markers with a
                            // lower z-index.
                            myLocationMarker = map?.addMarker(
                                MarkerOptions().position(getLatLng(loc))
                                    .icon(getMarkerIcon(true)).zIndex(888F)
                            )
                        }
                    }
                }

                // Requests a fix about every 15000 ms, that is 15 s, delivered on the main looper
                // so the marker changes happen on the UI thread.
                fusedLocationClient?.requestLocationUpdates(
                    LocationRequest.create().setInterval(15000),
                    locationCallback, Looper.getMainLooper()
                )
            }
        }
    }

    /**
     * Forwarded so the MapView can release memory when the system runs low.
     */
    override fun onLowMemory() {
        requireView().findViewById<MapView>(R.id.restaurantMap)?.onLowMemory()
        super.onLowMemory()
    }

    override fun onDestroyView() {
        // The map view is destroyed with the fragment's view; view? because it may be gone already.
        view?.findViewById<MapView>(R.id.restaurantMap)?.onDestroy()
        super.onDestroyView()
    }
}
