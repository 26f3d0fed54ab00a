/*
 * Converts legacy location history entries into recent-search entities, splitting them into
 * converted entries and rejected ones with a reason. mapLocations first records every incomplete
 * entry in the failure map, then sends only complete entries through country lookup and
 * toSearchResult. Both passes use isComplete, so an entry lands in one of the two outputs, never
 * both.
 */
package app.belridor

import app.address3.AddressStringFormatter
import app.geocoding.AddressType
import app.geocoding.GeocodeAccuracy
import app.geocoding.precisionScore
import app.location.LocationHistoryNominatim
import config.AddressFormatProvider
import config.CountryCode
import javax.inject.Inject
import recentsearch.entity.RecentSearchEntity

class LegacyLocationMapper @Inject constructor() {

    fun mapLocations(belriDorLocations: List<LocationHistoryNominatim>): MappingResult {
        val failed: MutableMap<LocationHistoryNominatim, String> = mutableMapOf()
        belriDorLocations.forEach { recordMissingFields(it, failed) }

        val mapped = belriDorLocations
            .filter { it.isComplete() }
            .map { it to CountryCode.fromIsoCode(it.countryIso)!! }
            .map { toSearchResult(it.first, it.second) }

        return MappingResult(mapped = mapped, failed = failed)
    }

    private fun recordMissingFields(
        location: LocationHistoryNominatim,
        failed: MutableMap<LocationHistoryNominatim, String>
    ) {
        if (!location.isComplete()) {
            val missing = buildList {
                if (location.latitude.isMissingOrZero()) add("latitude")
                if (location.longitude.isMissingOrZero()) add("longitude")
                if (location.city.isNullOrEmpty()) add("postcode")
                if (CountryCode.fromIsoCode(location.countryIso) == null) add("countryIso")
            }
            // Keys are locations, so an equal location seen twice keeps only the last message.
            // Example: a null latitude and an unresolvable countryIso give "Legacy user address
            // not migrated: missing [latitude / countryIso]".
            failed[location] =
                "Legacy user address not migrated: missing [${missing.joinToString(separator = " / ")}]"
        }
    }

    private fun toSearchResult(
        it: LocationHistoryNominatim,
        countryCode: CountryCode
    ): RecentSearchEntity {
        // The display string is built only from the road and house number, both of which may be
        // null.
        val stringRepresentation = AddressStringFormatter(
            countryCode = countryCode,
            street = it.road,
            streetNumberOrBuilding = it.houseNumber
        ).get()

        // Only complete locations reach this call from mapLocations, so latitude and longitude are
        // non-null and the Double.MAX_VALUE fallbacks are not used on that path. Other null text
        // fields become empty strings.
        return RecentSearchEntity(
            street = it.road.orEmpty(),
            streetNumber = it.houseNumber.orEmpty(),
            city = it.city.orEmpty(),
            postcode = it.postcode.orEmpty(),
            latitude = it.latitude ?: Double.MAX_VALUE,
            longitude = it.longitude ?: Double.MAX_VALUE,
            addressLine1 = stringRepresentation,
            addressType = AddressType.GOOGLE_PLACES.type,
            tenant = AddressFormatProvider.tenantFor(countryCode),
            lastUsedDeliveryAddressId = 0L,
            accuracy = GeocodeAccuracy.UNKNOWN.precisionScore
        )
    }
}
