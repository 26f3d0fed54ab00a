/*
 * Re-derives the selected location's delivery area from the postcode of the stored delivery
 * address. It needs a country and a selected postcode or subarea location, and fetches the address
 * by that location's delivery area id and the country's ISO code. The postcode must match the
 * country's strict regex before it is mapped to a delivery area id. Any failed step returns
 * CompletableResult.Error and stores nothing.
 */
package com.telvinor.android.core.checkout.overview

import com.telvinor.android.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.throwable.InvalidPostcodeException
import com.telvinor.android.throwable.NoCountrySelectedException
import com.telvinor.android.throwable.NoLocationSelectedException
import com.telvinor.android.throwable.PostcodeException
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Old use case used to update the delivery area before implementing the DeliveryArea functionality
 */
@Deprecated(
    "Old use case used to update the delivery area before implementing the DeliveryArea functionality",
    ReplaceWith("UpdateDeliveryArea", imports = ["com.telvinor.android.core.deliveryarea"])
)
class UpdateDeliveryArea @Inject constructor(
    val selectedLocationRepository: SelectedLocationRepository,
    val deliveryAddressRepository: DeliveryAddressRepository,
    val countryRepository: CountryRepository
) : NoParamsCompletableUseCase() {

    override suspend fun execute(): CompletableResult {
        val country = countryRepository.getCountry()
            ?: return CompletableResult.Error(NoCountrySelectedException())
        val currentLocation = selectedLocationRepository.getSelectedLocation()
            ?: return CompletableResult.Error(NoLocationSelectedException())

        if (!(currentLocation is SelectedLocation.Postcode || currentLocation is SelectedLocation.Subarea)) {
            return CompletableResult.Error(PostcodeException("can only change postcode or subarea locations"))
        }

        val address = deliveryAddressRepository.getAddress(
            currentLocation.deliveryAreaId,
            country.isoCode
        )

        val postcode = address?.postcode
        // The local postcode val smart-casts to a non-null String for the regex match and the
        // mapping below. A missing address reports null, while a postcode that fails the regex
        // reports its value.
        if (address == null || postcode == null || !country.strictPostcodeRegex.matches(postcode)) {
            return CompletableResult.Error(InvalidPostcodeException(address?.postcode))
        }

        val deliveryAreaId = country.postcodeToDeliveryAreaId(postcode)

        // A postcode that maps to no delivery area leaves the selection unchanged, and the call
        // still returns Completed.
        if (deliveryAreaId != null) {
            // A Subarea selection is replaced by a Postcode one that keeps the old coordinates,
            // description and place id.
            selectedLocationRepository.setSelectedLocation(
                SelectedLocation.Postcode(
                    deliveryAreaId = deliveryAreaId,
                    latitude = currentLocation.latitude,
                    longitude = currentLocation.longitude,
                    description = currentLocation.description,
                    googlePlaceId = currentLocation.googlePlaceId
                )
            )
        }

        return CompletableResult.Completed
    }
}
