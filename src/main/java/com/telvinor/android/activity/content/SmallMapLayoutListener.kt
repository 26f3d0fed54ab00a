/*
 * Builds the small, static restaurant map inside a menu card on the first layout pass after this
 * listener is registered. It adds a map fragment to the holder's container and stores both the
 * fragment and the loaded map on the adapter. It then places a restaurant marker, centres the
 * camera and turns off gestures and controls. A tap on the map calls the adapter's onRequestMap,
 * and with location permission a route is shown at once or when the first location fix arrives.
 */
package com.telvinor.android.activity.content

import android.view.ViewTreeObserver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.telvinor.android.R
import com.telvinor.android.views.WorkaroundMapFragment

internal class SmallMapLayoutListener(private val adapter: MenuCardRVAdapter,
                                      private val holder: MenuCardRVAdapter.MenuCardViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Skips creation when the adapter already holds a fragment that is added, so the map is
        // not built twice; the listener is still removed at the end.
        if (adapter.smallMapFragment == null || !adapter.smallMapFragment!!.isAdded) {
            val transaction = adapter.activity.supportFragmentManager.beginTransaction()
            val id = holder.smallMapsContent.id
            val mapFragment = WorkaroundMapFragment.newInstance()
            adapter.smallMapFragment = mapFragment
            transaction.add(id, mapFragment)
            transaction.commit()

            // Runs the commit at once, so the fragment is attached before getMapAsync is called.
            adapter.activity.supportFragmentManager.executePendingTransactions()

            adapter.smallMapFragment?.let { fragment ->
                fragment.getMapAsync { googleMap ->
                    adapter.smallMaps = googleMap
                    if (adapter.smallMaps != null) {
                        if (adapter.activity.hasLocationPermission()) {
                            adapter.smallMaps?.isMyLocationEnabled = true
                        }
                        holder.smallMapsContent.contentDescription = adapter.activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_map_button) +
                                ". " +
                                adapter.activity.getString(R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_map_hint)

                        // Tablets pass the sum of the xxlarge and large dimensions to init, and
                        // phones pass the sum of xlarge and medium.
                        if (adapter.activity.isTablet()) {
                            holder.smallMapsContent.init(adapter.smallMaps,
                                    holder.itemView.resources.getDimensionPixelSize(R.dimen.xxlarge) + holder.itemView.resources.getDimensionPixelSize(R.dimen.large))
                        } else {
                            holder.smallMapsContent.init(adapter.smallMaps,
                                    holder.itemView.resources.getDimensionPixelSize(R.dimen.xlarge) + holder.itemView.resources.getDimensionPixelSize(R.dimen.medium))
                        }
                        val restGeo = LatLng(adapter.restaurant.latitude.toDouble(), adapter.restaurant.longitude.toDouble())
                        adapter.smallMaps?.addMarker(MarkerOptions().title(adapter.restaurant.name).position(restGeo)
                                .icon(adapter.bitmapDescriptorFromVector(adapter.activity, R.drawable.ic_restaurant_pin_selected)))
                        // Zoom 15 with no tilt and no bearing centres the camera on the
                        // restaurant.
                        val position = CameraPosition(restGeo, 15f, 0.0f, 0.0f)
                        adapter.smallMaps?.moveCamera(CameraUpdateFactory.newCameraPosition(position))
                        // Then scrolls the camera 100 pixels down, so the marker appears above the
                        // centre.
                        adapter.smallMaps?.moveCamera(CameraUpdateFactory.scrollBy(0f, 100f))
                        // The small map is static: no gestures or controls
                        val settings = adapter.smallMaps?.uiSettings
                        settings?.setAllGesturesEnabled(false)
                        settings?.isCompassEnabled = false
                        settings?.isZoomControlsEnabled = false
                        settings?.isMyLocationButtonEnabled = false
                        // Returning true consumes marker taps, so the default info window and
                        // camera move do not happen.
                        adapter.smallMaps?.setOnMarkerClickListener {
                            true
                        }
                        fragment.setListener(adapter.mapTouchListener)

                        // Any tap on the map is forwarded to the adapter's onRequestMap callback.
                        adapter.smallMaps?.setOnMapClickListener { adapter.onRequestMap.invoke() }

                        if (adapter.activity.hasLocationPermission()) {
                            // With no current fix, the route waits for the first location update,
                            // and the listener unregisters itself after showing the route once.
                            if (adapter.smallMaps?.myLocation == null) {
                                // Show the route once the first location fix arrives
                                adapter.smallMaps?.setOnMyLocationChangeListener { location ->
                                    if (adapter.smallMaps != null && adapter.smallMaps?.myLocation != null) {
                                        adapter.showRouteOnInfoMap(restGeo)
                                        adapter.smallMaps?.setOnMyLocationChangeListener(null)
                                    }
                                }
                            } else {
                                adapter.showRouteOnInfoMap(restGeo)
                            }
                        }
                    }
                }
            }
        }
        // Runs whether or not a map was built, so this setup happens only once per registration.
        holder.smallMapsContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
