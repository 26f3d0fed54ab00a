/*
 * Stores and reads recent address searches through a repository, converting between the
 * RecentSearch model and RecentSearchEntity. Most public operations switch to the IO context.
 * Reads return either every stored search or only those whose tenant matches the configured
 * country, depending on a feature flag. Writes stamp the current country on an empty tenant and
 * trim the store to 25 entries. On read, accuracy is rebuilt from the stored coordinates, score
 * and address type rather than copied as stored.
 */
package recentsearch.impl

import app.feature.GlobalAddressSearchFeature
import app.geocoding.AddressPrecision
import app.geocoding.AddressType
import app.geocoding.GeocodeAccuracy
import app.geocoding.RecentSearch
import app.geocoding.precisionScore
import app.geocoding.isUnknownType
import app.geocoding.isValidLocation
import app.geocoding.toGoogleAccuracy
import app.recentsearch2.RecentSearchRepository
import com.renvalio.location.api.model.domain.Location
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import recentsearch.RecentSearchManager
import recentsearch.entity.RecentSearchEntity

// Maximum number of recent searches kept after a save or migration
private const val MAX_ITEM_LIMIT = 25

public class RoomDbRecentSearchManager(
    private val recentSearchRepository: RecentSearchRepository,
    private val coroutineContexts: CoroutineContexts,
    private val countryCode: CountryCode,
    private val locationGlobalAddressSearchFeature: GlobalAddressSearchFeature,
) : RecentSearchManager {
    /**
     * With the flag on, searches from every tenant are returned; with it off, only those passing
     * isInCurrentCountry.
     */
    override suspend fun getRecentSearches(): List<RecentSearch> = withContext(coroutineContexts.ioContext) {
        if (locationGlobalAddressSearchFeature.isEnabled()){
            getGlobalRecentSearches()
        }else{
            getRecentSearchesWithinCurrentCountry()
        }
    }

    override suspend fun saveRecentSearch(recentSearch: RecentSearch) = withContext(coroutineContexts.ioContext) {

        // All SAVED_ADDRESS entries are removed before every insert, so after this save the only
        // saved-address entry left is the new one, if it has that type.
        recentSearchRepository.deleteRecentSearchesByType(AddressType.SAVED_ADDRESS.type)
        val recentSearchEntity = recentSearch.toEntity()
        recentSearchRepository.saveRecentSearch(recentSearchEntity)
        // Runs after the insert so the new row counts towards the 25-entry limit.
        recentSearchRepository.trimRecentSearches(MAX_ITEM_LIMIT)
    }

    override suspend fun deleteRecentSearch(recentSearch: RecentSearch) = withContext(coroutineContexts.ioContext) {
        // Built the same way as for saving, so an empty tenant becomes the current country and
        // accuracy becomes its score before the repository matches the row.
        val recentSearchEntity = recentSearch.toEntity()

        recentSearchRepository.deleteRecentSearch(recentSearchEntity)
    }

    override suspend fun deleteAllRecentSearches() = withContext(coroutineContexts.ioContext) {
        // A limit of zero empties the store.
        recentSearchRepository.trimRecentSearches(0)
    }

    override suspend fun deleteAllRecentSearchesInCurrentCountry() = withContext(coroutineContexts.ioContext) {
        // Only this country's searches are deleted one by one, while the Loqate step below removes
        // entries by type alone, with no tenant check.
        val recentSearches = getRecentSearchesWithinCurrentCountry()
        recentSearches.forEach {
            deleteRecentSearch(it)
        }

        deleteLoqateRecentSearches()
    }

    override suspend fun deleteUnknownAndLegacyLoqateRecentSearches() = withContext(coroutineContexts.ioContext) {
        // The "Unknown" and "Loqate" type names are matched as literal strings, not through
        // AddressType.
        recentSearchRepository.deleteRecentSearchesByType("Unknown")
        deleteLoqateRecentSearches()
    }

    private suspend fun deleteLoqateRecentSearches() {
        recentSearchRepository.deleteRecentSearchesByType("Loqate")
    }

    /**
     * Always filters by country, even when the global flag is on, and takes the first row in
     * repository order.
     */
    override suspend fun getMostRecentSearch(): RecentSearch? = withContext(coroutineContexts.ioContext) {
        // null when no search matches the current country.
        getRecentSearchesWithinCurrentCountry().firstOrNull()
    }

    override suspend fun hasUnknownRecentSearches(): Boolean = withContext(coroutineContexts.ioContext) {
        getRecentSearchesWithinCurrentCountry().any { it.isUnknownType() }
    }

    /**
     * Unlike the other overrides, this does not switch to the IO context and runs on the caller's
     * context.
     */
    override suspend fun migrateLegacyTakeawaySearchLocations(recentSearchEntities: List<RecentSearchEntity>) {
        recentSearchRepository.saveRecentSearches(recentSearchEntities)
        recentSearchRepository.trimRecentSearches(MAX_ITEM_LIMIT)
    }

    private suspend fun getGlobalRecentSearches() = recentSearchRepository.getRecentSearches().map {
        it.toModel()
    }

    private suspend fun getRecentSearchesWithinCurrentCountry() = recentSearchRepository.getRecentSearches()
        .filter { it.isInCurrentCountry() }
        .map {
            it.toModel()
        }

    /**
     * A null tenant never matches, because String?.equals with a non-null argument returns false;
     * "gb" matches a country named GB.
     */
    private fun RecentSearchEntity.isInCurrentCountry() =
        tenant.equals(countryCode.name, ignoreCase = true)

    private fun RecentSearchEntity.isValidLocation() = Location(latitude, longitude).isValidLocation()

    /**
     * Coordinates that fail isValidLocation give NOT_FOUND. Otherwise only GOOGLE_PLACES and
     * SAVED_ADDRESS map their stored score to an accuracy, and a valid Loqate row gives UNKNOWN.
     */
    private fun RecentSearchEntity.resolveRecentSearchType(): GeocodeAccuracy = when {
        !isValidLocation() -> GeocodeAccuracy.NOT_FOUND
        else -> {
            val addressPrecision = AddressPrecision.fromScore(accuracy)
            when (AddressType.fromTypeName(addressType)) {
                AddressType.GOOGLE_PLACES, AddressType.SAVED_ADDRESS -> addressPrecision.toGoogleAccuracy()
                else -> GeocodeAccuracy.UNKNOWN
            }
        }
    }

    private fun RecentSearchEntity.toModel() = RecentSearch(
        streetNumberOrBuilding = streetNumber,
        street = street,
        city = city,
        adminArea = adminArea,
        postcode = postcode,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        addressLine3 = addressLine3,
        latitude = latitude,
        longitude = longitude,
        accuracy = resolveRecentSearchType(),
        addressType = AddressType.fromTypeName(addressType),
        lastUsedDeliveryAddressId = lastUsedDeliveryAddressId,
        isApproximate = isApproximate,
        tenant = tenant ?: ""
    )

    private fun RecentSearch.toEntity(): RecentSearchEntity {

        return RecentSearchEntity(
            street = street,
            streetNumber = streetNumberOrBuilding,
            city = city,
            postcode = postcode,
            latitude = latitude,
            longitude = longitude,
            adminArea = adminArea,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            addressType = addressType.type,
            tenant =tenant.ifEmpty {
                countryCode.name },
            isApproximate = isApproximate,
            lastUsedDeliveryAddressId = lastUsedDeliveryAddressId,
            accuracy = accuracy.precisionScore
        )
    }
}
