/*
 * UI contract driven by LocationErrorHandler and MapModeToggle, covering loading and location
 * display, permission and GPS prompts, and the map type, pin and toggle description set for each
 * mode.
 */
package app.map.location

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renvalio.location.api.model.domain.Location
import app.address4.MapType
import stage.MapState

interface MapView {
    fun showLocation(location: Location)

    fun showGpsSettings()

    fun showPermissionDenied()

    fun refreshLocation()

    fun updateToggleState(toState: MapState)

    fun setMapMode(mode: MapType)

    fun setMapType(type: Int)

    fun setPinIcon(@DrawableRes pin: Int)

    fun setToggleDescription(@StringRes description: Int)

    fun setLoading(isLoading: Boolean)

    fun showPlaceholder()
}
