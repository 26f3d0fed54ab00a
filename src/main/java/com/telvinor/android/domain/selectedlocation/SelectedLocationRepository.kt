package com.telvinor.android.domain.selectedlocation

import com.telvinor.android.domain.config.model.SelectedLocation

/**
 * Interface for managing and accessing the currently selected location.
 */
interface SelectedLocationRepository {

    /**
     * Retrieves the currently selected location, if available.
     *
     * @return The [SelectedLocation] if present, or `null` if no location is currently selected.
     */
    fun getSelectedLocation(): SelectedLocation?

    /**
     * Sets the currently selected location.
     *
     * @param selectedLocation The [SelectedLocation] to be set as the active location.
     */
    fun setSelectedLocation(selectedLocation: SelectedLocation?)

    /**
     * Clears the currently selected location.
     */
    fun clearSelectedLocation()
}
