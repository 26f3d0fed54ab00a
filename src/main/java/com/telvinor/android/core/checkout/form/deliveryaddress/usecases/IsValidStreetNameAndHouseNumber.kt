/*
 * Validates the street and house number for the current country and wraps the verdict in Success.
 * Missing prerequisites become an Error with a message. Unlike the postcode check, a selected
 * location is required even when the caller supplies the input. Without input, the value stored
 * for the selected delivery area and country is validated.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.util.Result
import com.telvinor.android.util.Result.Error
import com.telvinor.android.util.Result.Success
import javax.inject.Inject

class IsValidStreetNameAndHouseNumber @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val streetAndHouseNumberValidator: StreetAndHouseNumberValidator,
) : ResultUseCase<StreetAndHouseNumber?, StreetAndHouseNumberValidator.Validation>() {

    override suspend fun execute(params: StreetAndHouseNumber?): Result<StreetAndHouseNumberValidator.Validation> {
        val country = countryRepository.country ?: return Error("Country is missing")
        // This check runs before the input is looked at, so an explicit address still fails with
        // "No location selected" when no location is set.
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: return Error("No location selected")

        // The stored string is wrapped in StreetAndHouseNumber, and a stored address without that
        // field gives "No input".
        val address = params
            ?: StreetAndHouseNumber(
                deliveryAddressRepository.getAddress(selectedLocation.deliveryAreaId, country.isoCode)
                    ?.streetAndHouseNumber
                    ?: return Error("No input"),
            )

        // Only the ISO code is passed to this validator, not the whole country object.
        val validation: StreetAndHouseNumberValidator.Validation =
            streetAndHouseNumberValidator.validate(address, country.isoCode)

        // Success is returned whatever the verdict, so an invalid address is reported through the
        // Validation value.
        return Success(validation)
    }

    /**
     * Passing null always takes the stored-address path.
     */
    suspend fun execute(): Result<StreetAndHouseNumberValidator.Validation> = execute(null)
}
