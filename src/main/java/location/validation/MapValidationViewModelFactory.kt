/*
 * Supplies MapValidationViewModel to ViewModelProvider. It holds the validator, mapper,
 * default-location provider, analytics, repository, country code and screen arguments until the
 * provider asks for an instance.
 */
package location.validation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.location3.MapAnalytics
import app.map.location.CountryMapLocations
import app.map.location.MapScreenArguments
import app.cyridor.PinnedConsumerAddressRepository
import config.CountryCode
import cyridor.CyriDorMapper
import validator.AddressLocationValidator

class MapValidationViewModelFactory(
    private val addressLocationValidator: AddressLocationValidator,
    private val consumerAddressMapper: CyriDorMapper,
    private val defaultMapLocationProvider: CountryMapLocations,
    private val mapValidationTracker: MapAnalytics,
    private val pinnedConsumerAddressRepository: PinnedConsumerAddressRepository,
    private val countryCode: CountryCode,
    private val mapValidationScreenConfiguration: MapScreenArguments
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read: each call builds a new MapValidationViewModel, passes the held
     * tracker in as mapTracker, and casts the result to T without a check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MapValidationViewModel(
        addressLocationValidator = addressLocationValidator,
        consumerAddressMapper = consumerAddressMapper,
        defaultMapLocationProvider = defaultMapLocationProvider,
        mapTracker = mapValidationTracker,
        pinnedConsumerAddressRepository = pinnedConsumerAddressRepository,
        countryCode = countryCode,
        mapValidationScreenConfiguration = mapValidationScreenConfiguration
    ) as T
}
