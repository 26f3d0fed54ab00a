/*
 * Shows a route between two points on a Google Map, using the map it gets asynchronously from the
 * child SupportMapFragment. Once the map is ready, onMapReady subscribes to the view model's
 * LiveData and then starts the work with the "arguments" parcelable: init, then calculateRoute. A
 * successful route places the origin and destination markers, draws a polyline and fits the camera
 * to the route's points, padded by the observed padding. Failure, cancellation or a missing origin
 * shows only a destination marker at a fixed zoom. The view model is created lazily, so
 * viewModelOwnerContext must be set before the map is ready to have any effect.
 */
package com.telvinor.android.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.telvinor.android.common.logs.TakeawayLog

/**
 * Fragment that displays a calculated route on Google Maps
 */

abstract class MapFragment : Fragment(), OnMapReadyCallback {

    /**
     * Supplied by a subclass and read only when the lazy viewModel is first accessed in
     * onMapReady, so it must be assigned before then.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved once, on first access; changing viewModelOwnerContext afterwards does not switch
     * which instance this fragment uses.
     */
    private val viewModel: MapViewModel by lazy {
        //Should always be created attached to Activity to behave like singleton and survive screen rotation.
        //In case of using navigation components it's ok to pass it's main activity using setter method.
        //In other cases it will fallback to Fragment.
        val fragmentActivity = viewModelOwnerContext
        // With no owner context the let is skipped and this is null, which selects the fallback
        // below.
        val viewModelOwner: MapViewModel? = fragmentActivity?.let {
            ViewModelProviders.of(it, viewModelFactory)
        }?.get(MapViewModel::class.java)

        // A fragment-scoped instance, created only when no activity owner was set.
        return@lazy viewModelOwner ?: ViewModelProviders.of(this, viewModelFactory)
            .get(MapViewModel::class.java)
    }

    private var currentRoute: Route? = null
    /**
     * When false, renderRoute still fits the camera to the points but adds no polyline.
     */
    private var showRouteOnMap = true
    /**
     * Assigned in onMapReady before any observer is registered, so setMarker and renderRoute,
     * which run only from those observers, see it initialised.
     */
    private lateinit var mapInstance: GoogleMap
    /**
     * Pixel padding for the route bounds; it stays 0 until the view model's padding value is
     * delivered.
     */
    private var boundsPadding: Int = 0

    /**
     * Only matters if set before the lazy viewModel is first read.
     */
    var viewModelOwnerContext: FragmentActivity? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_map, container, false)

        // The map is requested on every view creation, including when saved state exists.
        val fragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady is invoked later with the map instance; nothing touches mapInstance before
        // that.
        fragment.getMapAsync(this)
        return view
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mapInstance = googleMap
        // Returning true consumes the click, so the map's default marker click behaviour does not
        // run.
        mapInstance.setOnMarkerClickListener {
            true
        }

        // Cached in a field because renderRoute reads it later, when a route result arrives.
        viewModel.mapBoundsPadding.observe(this) { boundsPadding = it }
        // Only the gesture flag comes from the arguments; init sets compass, zoom controls and
        // my-location button to false.
        viewModel.mapUiSettings.observe(this) { uiSettings ->
            mapInstance.uiSettings.apply {
                setAllGesturesEnabled(uiSettings.allGesturesEnabled)
                isCompassEnabled = uiSettings.setCompassEnabled
                isZoomControlsEnabled = uiSettings.setZoomControlsEnabled
                isMyLocationButtonEnabled = uiSettings.setMyLocationButtonEnabled
            }
        }
        // Fallback path: one destination marker, with the camera centred on it at ZOOM_LEVEL 13.
        viewModel.destinationOnlyPosition.observe(this) {
            setMarker(it, MAP_DESTINATION_MARKER)
            mapInstance.moveCamera(CameraUpdateFactory.newLatLngZoom(it, ZOOM_LEVEL))
        }
        viewModel.route.observe(this) {
            currentRoute = it
            // origin is nullable on Route, so setMarker takes a nullable location.
            setMarker(it.destination, MAP_DESTINATION_MARKER)
            setMarker(it.origin, MAP_ORIGIN_MARKER)
            //Rendering route on map
            context?.let { ctx ->
                renderRoute(
                    it,
                    ContextCompat.getColor(
                        ctx,
                        MAP_ROUTE_COLOR
                    )
                )
            }
        }

        arguments?.apply {
            // Without this parcelable, init and calculateRoute never run and the map shows no
            // markers.
            getParcelable<MapArguments>("arguments")?.let { mapArguments ->
                viewModel.init(mapArguments)
                // distance and points default to null here; the view model fills them from the
                // routing result.
                viewModel.calculateRoute(Route(mapArguments.origin, mapArguments.destination))
            }
        }
    }

    /**
     *
     * @param location Latitude and longitude of marker to be rendered
     * @param markerIconResId Icon to be rendered as marker
     */
    private fun setMarker(location: LatLng?, markerIconResId: Int) {
        value(location) {
            mapInstance.addMarker(
                MarkerOptions()
                    .position(it)
                    .icon(bitmapDescriptorFromVector(activity, markerIconResId))
            )
        }
    }

    /**
     *
     * @param route Route to be rendered on map
     * @param color Color of route line
     */
    private fun renderRoute(route: Route, color: Int) {
        val boundsBuilder = LatLngBounds.Builder()
        // For example, a route whose points are A and B gives bounds whose corners span both, so
        // the camera shows the whole line.
        route.points?.let { list ->
            for (latLng in list) {
                boundsBuilder.include(latLng)
            }
        }
        if (showRouteOnMap) {
            mapInstance.addPolyline(
                PolylineOptions()
                    .color(color)
                    .width(POLYLINE_WIDTH)
                    .addAll(route.points.orEmpty())
            )
        }
        // LatLngBounds.Builder.build throws when no point was included, so an empty or null list
        // stops before it; the polyline above is still added, with no points.
        if (route.points.isNullOrEmpty()) return
        val bounds = boundsBuilder.build()
        fitPreviewMapToMarkers(bounds, boundsPadding)
    }


    /**
     *
     * @param bounds Bounds to be applied
     * @param padding Value to be given for MapFragment bounds padding
     */
    private fun fitPreviewMapToMarkers(bounds: LatLngBounds, padding: Int) {
        mapInstance.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }

    /**
     * Marker icons need a bitmap, so the vector drawable is rasterised at its intrinsic size; the
     * fragment must have a context, or the non-null assertion throws.
     */
    private fun bitmapDescriptorFromVector(context: Context?, vectorResId: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context!!, vectorResId)!!

        // Without bounds the drawable has a zero-size area and draws nothing onto the canvas.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bm =
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bm)
        drawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bm)
    }

    override fun onDestroy() {
        super.onDestroy()
        TakeawayLog.log("Map Module (Fragment): onDestroy")
    }

    companion object {
        private val MAP_ORIGIN_MARKER = R.drawable.ic_map_origin
        private val MAP_DESTINATION_MARKER = R.drawable.ic_restaurant_pin_selected
        private val MAP_ROUTE_COLOR = R.color.jet_digital_blue
        /**
         * Used only for the destination-only camera; POLYLINE_WIDTH is in screen pixels.
         */
        private const val ZOOM_LEVEL = 13F
        private const val POLYLINE_WIDTH = 10F
    }
}
