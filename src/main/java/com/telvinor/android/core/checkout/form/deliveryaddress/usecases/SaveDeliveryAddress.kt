/*
 * Saves a delivery address under the selected location's delivery area and reports Completed or an
 * Error holding an exception. The location is checked before the country, so when both are missing
 * the error is NoLocationSelectedException. Before the main save, a valid postcode that the
 * country maps to a different area causes an extra save under that area. The checkout form mode of
 * the selected area is then copied there too. For example, with selected area A and a postcode
 * mapping to B, the address is stored under B and then A, and A's mode is set for B.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator.Validation.VALID
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.throwable.NoCountrySelectedException
import com.telvinor.android.throwable.NoLocationSelectedException
import com.telvinor.android.throwable.UnableToSaveException
import com.telvinor.android.util.CompletableResult
import com.telvinor.android.util.CompletableResult.Completed
import com.telvinor.android.util.CompletableResult.Error
import javax.inject.Inject

class SaveDeliveryAddress @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val countryRepository: CountryRepository,
    private val postcodeValidator: PostcodeValidator,
    private val mapper: DeliveryAddressMapper,
) : CompletableUseCase<DeliveryAddress>() {

    override suspend fun execute(params: DeliveryAddress): CompletableResult {
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: return Error(NoLocationSelectedException())
        val deliveryAreaId = selectedLocation.deliveryAreaId
        val country = countryRepository.country ?: return Error(NoCountrySelectedException())

        // A valid postcode of another delivery area: store the address there too and carry the form mode over
        params.postcode?.let { postcode ->
            if (postcodeValidator.validate(postcode, country) == VALID) {
                // A postcode that maps to no area returns null here, and then no extra save
                // happens.
                country.postcodeToDeliveryAreaId(postcode.text)?.let { computedDeliveryAreaId ->
                    if (computedDeliveryAreaId != deliveryAreaId) {
                        TakeawayLog.log(
                            "Save deliveryaddress with different area id " +
                                "$computedDeliveryAreaId from selected location $deliveryAreaId",
                        )
                        val deliveryAddress = mapper.toDataModel(
                            deliveryAreaId = computedDeliveryAreaId,
                            address = params,
                            countryIso = country.isoCode,
                        )
                        // This save's Boolean result is ignored, so a failure here does not change
                        // the returned result.
                        deliveryAddressRepository.setAddress(deliveryAddress)

                        // The mode is read from the selected area. If none is stored there, the
                        // other area's mode is left as it is.
                        checkoutFormModeRepository.get(country.isoCode, deliveryAreaId)?.let { mode ->
                            checkoutFormModeRepository.set(
                                country.isoCode,
                                computedDeliveryAreaId,
                                mode,
                            )
                        }
                    }
                }
            }
        }

        // This save always runs, whether or not the extra save above happened, so the address
        // always ends up under the selected area.
        val deliveryAddress = mapper.toDataModel(
            deliveryAreaId = deliveryAreaId,
            address = params,
            countryIso = country.isoCode,
        )

        // The Boolean from setAddress alone decides between Completed and UnableToSaveException.
        return if (deliveryAddressRepository.setAddress(deliveryAddress)) {
            Completed
        } else {
            Error(UnableToSaveException())
        }
    }
}
