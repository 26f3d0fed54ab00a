/*
 * Validates a postcode for the current country and wraps the validator's verdict in Success. A
 * missing country, location or stored postcode becomes an Error carrying a short message instead.
 * The country is read first, so a missing country fails before anything else is checked. The
 * postcode comes from the parameters when one is given.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.country.hasPostcodeInput
import com.telvinor.android.util.Result
import com.telvinor.android.util.Result.Error
import com.telvinor.android.util.Result.Success
import javax.inject.Inject

class IsValidPostcode @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val postcodeValidator: PostcodeValidator,
) : ResultUseCase<IsValidPostcode.Parameters, PostcodeValidator.Validation>() {

    override suspend fun execute(params: Parameters): Result<PostcodeValidator.Validation> {
        val country = countryRepository.country ?: return Error("Country is missing")
        // The selected location is always read, but it is used only on the fallback path, so a
        // missing location matters only when no postcode was passed.
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
        // Without an explicit postcode, fall back to the one stored for the selected delivery area
        val inputPostcode = params.postcode
            ?: if (!country.hasPostcodeInput()) {
                // A country without postcode input has no stored postcode to fall back on, so a
                // missing parameter ends here.
                return Error("No input")
            } else {
                val deliveryAreaId = selectedLocation?.deliveryAreaId ?: return Error("No location")
                deliveryAddressRepository.getAddress(deliveryAreaId, country.isoCode)?.postcode?.let { postcode ->
                    Postcode(postcode)
                } ?: return Error("No input")
            }

        // An invalid postcode still returns Success, so callers must inspect the Validation value
        // rather than the Result type.
        val validation: PostcodeValidator.Validation = postcodeValidator.validate(inputPostcode, country)

        return Success(validation)
    }

    /**
     * A null postcode selects the stored-address fallback.
     */
    data class Parameters(
        val postcode: Postcode?,
    )
}
