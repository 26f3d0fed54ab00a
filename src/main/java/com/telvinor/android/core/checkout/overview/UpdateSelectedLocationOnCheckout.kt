/*
 * Checks the selected postcode or subarea location against its delivery address and stores it back
 * as a postcode location. It needs a selected country and a selected location. It then looks up
 * the address by the location's delivery area id and the country ISO code, and requires the
 * postcode to match the country's strict regex. Each failed step returns its own exception inside
 * CompletableResult.Error.
 */
package com.telvinor.android.core.checkout.overview

import com.telvinor.android.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.throwable.InvalidPostcodeException
import com.telvinor.android.throwable.NoCountrySelectedException
import com.telvinor.android.throwable.NoLocationSelectedException
import com.telvinor.android.throwable.PostcodeException
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class UpdateSelectedLocationOnCheckout @Inject constructor(
    val selectedLocationRepository: SelectedLocationRepository,
    val deliveryAddressRepository: DeliveryAddressRepository,
    val countryRepository: CountryRepository
) : NoParamsCompletableUseCase() {
    override suspend fun execute(): CompletableResult {
        val country = countryRepository.country ?: return CompletableResult.Error(
            NoCountrySelectedException()
        )
        val location = selectedLocationRepository.getSelectedLocation()
            ?: return CompletableResult.Error(NoLocationSelectedException())
        // Location kinds other than postcode and subarea are rejected with a PostcodeException in
        // the else branch.
        if (location is SelectedLocation.Postcode || location is SelectedLocation.Subarea) {
            val address = deliveryAddressRepository.getAddress(
                location.deliveryAreaId,
                country.isoCode
            )
            // A missing address and a null postcode both fail here, and the exception carries that
            // postcode, which may be null.
            return if (address?.postcode == null ||
                !country.strictPostcodeRegex.matches(address.postcode!!)
            ) {
                CompletableResult.Error(InvalidPostcodeException(address?.postcode))
            } else {
                val da = address.postcode?.let { country.postcodeToDeliveryAreaId(it) }
                // If the postcode maps to no delivery area id, the stored location is left
                // unchanged and the call still completes.
                if (da != null) {
                    // A subarea location is replaced by a postcode location that keeps its
                    // coordinates, description and place id.
                    selectedLocationRepository.setSelectedLocation(
                        SelectedLocation.Postcode(
                            da,
                            location.latitude,
                            location.longitude,
                            location.description,
                            location.googlePlaceId
                        )
                    )
                }

                CompletableResult.Completed
            }
        } else {
            return CompletableResult.Error(PostcodeException("can only change postcode or subarea locations"))
        }
    }
}
