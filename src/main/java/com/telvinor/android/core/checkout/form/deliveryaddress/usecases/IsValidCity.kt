/*
 * Validates a city for the delivery address form and returns the validator's outcome as a Result.
 * The city is either the one passed in or, when none is given, the city of the address stored for
 * the selected area and country.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class IsValidCity @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val cityValidator: CityValidator
) : ResultUseCase<City?, CityValidator.Validation>() {

    override suspend fun execute(params: City?): Result<CityValidator.Validation> {
        // Country and location are required even when a city is passed in, because both are read
        // before params is checked.
        val country = countryRepository.country ?: return Result.Error("No country")
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: return Result.Error("No location")
        // Without an explicit city, validate the one from the stored delivery address
        val city = params ?: deliveryAddressRepository.getAddress(
            deliveryAreaId = selectedLocation.deliveryAreaId,
            countryIso = country.isoCode
        )?.city?.let { City(it) } ?: return Result.Error("No input")
        // Errors come only from missing inputs. An invalid city still returns Success, carrying
        // the validator's Validation.
        return Result.Success(cityValidator.validate(city))
    }

    /**
     * This overload always validates the stored address's city.
     */
    suspend fun execute(): Result<CityValidator.Validation> = execute(null)
}
