/*
 * Switches the map between road and satellite looks through MapView, where each mode sets the map
 * type, pin icon and toggle description together. onMapModeChanged turns a GoogleMap type into a
 * toggle state, while applyMapState turns a toggle state back into a MapType.
 */
package app.map.location

import com.google.android.gms.maps.GoogleMap
import app.address4.MapType
import location.R
import stage.MapState

class MapModeToggle() {
    fun onMapModeChanged(view: MapView, mapMode: Int?) {
        // null is treated like hybrid; any other int matches no branch and leaves the view
        // unchanged.
        when (mapMode) {
            GoogleMap.MAP_TYPE_NORMAL -> {
                view.applyRoadMode()
                view.updateToggleState(MapState.FIRST)
            }

            GoogleMap.MAP_TYPE_HYBRID -> {
                view.applySatelliteMode()
                view.updateToggleState(MapState.SECOND)
            }

            null -> {
                view.applySatelliteMode()
                view.updateToggleState(MapState.SECOND)
            }
        }
    }

    fun applyMapState(toState: MapState, view: MapView) {
        // Every state other than FIRST selects satellite.
        if (toState == MapState.FIRST) {
            view.applyRoadMode()
            view.setMapMode(MapType.NORMAL)
        } else {
            view.applySatelliteMode()
            view.setMapMode(MapType.SATELLITE)
        }
    }

    private fun MapView.applyRoadMode() {
        setMapType(GoogleMap.MAP_TYPE_NORMAL)
        setPinIcon(R.drawable.ic_location_pin_global)
        setToggleDescription(R.string.global_map_mode_toggle_road_content_description)
    }

    private fun MapView.applySatelliteMode() {
        setMapType(GoogleMap.MAP_TYPE_HYBRID)
        setPinIcon(R.drawable.ic_location_pin_inverted_global)
        setToggleDescription(R.string.global_map_mode_toggle_satellite_content_description)
    }
}
