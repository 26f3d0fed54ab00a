package com.telvinor.android.repositories.locationhistory.migration

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Migrates already stored location history models with a filled postcode to model with a filled deliveryAreaId.
 *
 * @param dispatchers a [CoroutineContextProvider].
 * @param repository a [LocationHistoryRepository].
 * @param countries a [List][com.telvinor.android.repositories.config.country.Country].
 *
 */
class LocationHistoryDeliveryAreaMigration(
  internal val dispatchers: CoroutineContextProvider,
  internal val repository: LocationHistoryRepository,
  private val countries: List<Country>
) : CoroutineScope {

  lateinit var locationHistoryData: LiveData<List<LocationHistoryNominatim>>
  private val observer: Observer<List<LocationHistoryNominatim>> = Observer { locationHistory ->
    migrateLocationHistory(locationHistory)
  }

  /**
   * Starts the migration task.
   */
  fun startMigration() {
    // The same LiveData must be kept so the observer can later be removed from it.
    locationHistoryData = repository.getAll()
    // Observes forever, without a lifecycle, until the first migration run removes the observer.
    locationHistoryData.observeForever(observer)
  }

  /**
   * Migrates a [List] of [LocationHistoryNominatim] to have a stored deliveryAreaId.
   *
   * @param locationHistory a [List] of LocationHistoryNominatim.
   * @return [Job]
   */
  fun migrateLocationHistory(locationHistory: List<LocationHistoryNominatim>): Job =
    launch {
      // Only countries with a parent postcode regex are migrated; other locations keep their data
      // unchanged.
      for (country in countries) {
        if (country.parentPostcodeRegex != null) {
          for (location in locationHistory) {
            if (location.countryIso == country.isoCode) {
              // Check if deliveryAreaId is already set or not
              if (location.deliveryAreaId.isNullOrEmpty()) {
                // For countries with a parent postcode, derive the deliveryAreaId from the postcode
                country.lenientPostcodeRegex?.let {
                  location.postcode?.let { postcode ->
                    location.postcode = country.matchPostcode(postcode)
                    // The lenient regex is tested against the raw postcode, not the matched one
                    // stored on the line above.
                    if (it.matches(postcode)) {
                      location.deliveryAreaId = location.postcode
                    } else {
                      location.deliveryAreaId = postcode
                    }
                  }
                }
              }
            }
          }
        }
      }
      // All locations are written back, including those left unchanged.
      repository.updateAll(locationHistory)
      // LiveData observers must be removed on the main thread, and coroutineContext here is the io
      // dispatcher.
      withContext(dispatchers.main) {
        locationHistoryData.removeObserver(observer)
      }
    }

  override val coroutineContext: CoroutineContext
    get() = dispatchers.io
}
