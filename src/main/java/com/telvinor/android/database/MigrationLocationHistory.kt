/*
 * Moves up to five location entries, each stored across seven indexed SharedPreference keys, into
 * the location history repository. startMigration launches the work on the IO dispatcher, and the
 * loop reads each slot and checks it. It maps the stored country to an ISO key, builds a
 * LocationHistoryNominatim and adds it. A slot's keys are removed when it is incomplete or when
 * the add returns an id; otherwise they stay and are read again on a later run.
 */
package com.telvinor.android.database

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.deprecateddata.NominatimResult
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.sharedprefs.SharedPreferenceProvider
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Migrates search results saved as [com.telvinor.android.deprecateddata.NominatimResult] in
 * SharedPreference to Room. Processed entries are removed from SharedPreference.
 */
class MigrationLocationHistory(
    private val dispatchers: CoroutineContextProvider,
    private val repository: LocationHistoryRepository
) : CoroutineScope {
    /**
     * Every coroutine started from this scope, including the one in startMigration, runs on
     * dispatchers.io.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchers.io

    fun startMigration() {
        // The returned Job is discarded, so the caller gets no result and only the log lines show
        // what happened.
        launch {
            migrateLocationHistoryNominatimToRoom()
        }
    }

    internal suspend fun migrateLocationHistoryNominatimToRoom() {
        // Slots 0 to 4 are visited in order; for i = 3 the keys read are Nom_country_3,
        // Nom_postcode_3 and so on.
        for (i in 0 until 5) {
            val nominatimResult = NominatimResult().apply {
                country = SharedPreferenceProvider.getUserData("Nom_country_$i", "")
                postalcode = SharedPreferenceProvider.getUserData("Nom_postcode_$i", "")
                formattedAddress = SharedPreferenceProvider.getUserData("Nom_address_$i", "")
                street = SharedPreferenceProvider.getUserData("Nom_street_$i", "")
                housenumber = SharedPreferenceProvider.getUserData("Nom_number_$i", "")
                // A missing coordinate reads as 0.0, and the check below does not reject it.
                latitude = SharedPreferenceProvider.getUserData("Nom_lat_$i", 0.0)
                longitude = SharedPreferenceProvider.getUserData("Nom_lng_$i", 0.0)
                type = "postalcode"
            }
            // Only country and formatted address are checked. A slot missing either is logged and
            // its keys are deleted, so it is never retried; empty postcode, street or house number
            // pass through.
            if (nominatimResult.country.isNullOrEmpty() || nominatimResult.formattedAddress.isNullOrEmpty()) {
                TakeawayLog.log("Migration failed: ${nominatimResult.country}, ${nominatimResult.postalcode}, " +
                        "${nominatimResult.street}, ${nominatimResult.housenumber}, ${nominatimResult.formattedAddress}, " +
                        "${nominatimResult.latitude}, ${nominatimResult.longitude}"
                )
                removeNominatimResultFromSharedPreference(i)
            } else {
                // Looks up the ISO key whose map value equals the stored country; if no entry
                // matches, the slot is skipped and its keys are left in place.
                val countryIso = Country.COUNTRIES_MAP.entries.firstOrNull {
                    it.value == nominatimResult.country
                }?.key
                if (countryIso == null) {
                    TakeawayLog.log("Migration skipped, unknown country: ${nominatimResult.country}")
                    continue
                }
                // The ISO key found above is passed in place of the stored country value.
                val locationHistoryNominatim = createAddressHistoryNominatim(
                    countryIso,
                    nominatimResult.postalcode,
                    nominatimResult.street,
                    nominatimResult.housenumber,
                    nominatimResult.formattedAddress,
                    nominatimResult.latitude,
                    nominatimResult.longitude
                )
                val id = repository.add(locationHistoryNominatim)
                // A null id leaves the slot's keys in SharedPreference, so the same entry is tried
                // again the next time the migration runs.
                if (id != null) {
                    TakeawayLog.log("Migrated: ${nominatimResult.country}, ${nominatimResult.postalcode}, " +
                            "${nominatimResult.street}, ${nominatimResult.housenumber}, ${nominatimResult.formattedAddress}, " +
                            "${nominatimResult.latitude}, ${nominatimResult.longitude}"
                    )
                    removeNominatimResultFromSharedPreference(i)
                }
            }
        }
    }

    /**
     * Removes all seven keys of one slot. The names must match the ones read in the loop, or old
     * values would be read back later.
     */
    private fun removeNominatimResultFromSharedPreference(index: Int) {
        SharedPreferenceProvider.removeUserData("Nom_country_$index")
        SharedPreferenceProvider.removeUserData("Nom_postcode_$index")
        SharedPreferenceProvider.removeUserData("Nom_address_$index")
        SharedPreferenceProvider.removeUserData("Nom_street_$index")
        SharedPreferenceProvider.removeUserData("Nom_number_$index")
        SharedPreferenceProvider.removeUserData("Nom_lat_$index")
        SharedPreferenceProvider.removeUserData("Nom_lng_$index")
    }

    private fun createAddressHistoryNominatim(
        isoCode: String,
        postCode: String,
        street: String,
        houseNumber: String,
        formattedAddress: String,
        latitude: Double,
        longitude: Double
    ): LocationHistoryNominatim {
        // Only address, ISO code and coordinates go through the constructor; postcode, street and
        // house number are set afterwards.
        return LocationHistoryNominatim(
            formattedAddress,
            isoCode,
            latitude,
            longitude
        ).apply {
            this.postcode = postCode
            this.street = street
            this.houseNumber = houseNumber
            // No time is read from SharedPreference, so every migrated entry is stamped with the
            // current wall-clock milliseconds.
            this.timestamp = Calendar.getInstance().timeInMillis
        }
    }
}
