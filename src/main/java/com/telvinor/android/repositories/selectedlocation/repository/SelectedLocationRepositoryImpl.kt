/*
 * Implements the domain SelectedLocationRepository by forwarding each get, set and clear call
 * straight to the local data source, with no caching or conversion of its own.
 */
package com.telvinor.android.repositories.selectedlocation.repository

import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource
import javax.inject.Inject

class SelectedLocationRepositoryImpl @Inject constructor(
    private val selectedLocationLocalDataSource: SelectedLocationLocalDataSource
) : SelectedLocationRepository {
    override fun getSelectedLocation(): SelectedLocation? = selectedLocationLocalDataSource.get()

    /**
     * Passing null is forwarded as set(null), which is a different call from the remove() that
     * clearSelectedLocation uses.
     */
    override fun setSelectedLocation(selectedLocation: SelectedLocation?) =
        selectedLocationLocalDataSource.set(selectedLocation)

    override fun clearSelectedLocation() = selectedLocationLocalDataSource.remove()
}
