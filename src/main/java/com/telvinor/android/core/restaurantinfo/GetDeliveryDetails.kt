/*
 * Builds the parameters for a delivery-details lookup and passes them to RestaurantRepository. The
 * current language, the country ISO code, the caller's restaurant id and the selected location go
 * into DeliveryDetailsParameters. Only the country and the selected location can be missing, and
 * each causes an early error with its own message.
 */
package com.telvinor.android.core.restaurantinfo

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetDeliveryDetails @Inject constructor(
    val restaurantRepository: RestaurantRepository,
    val selectedLocationRepository: SelectedLocationRepository,
    val languageRepository: LanguageRepository,
    val countryRepository: CountryRepository
) : ResultUseCase<GetDeliveryDetails.Parameters, DeliveryDetails>() {

    override suspend fun execute(params: Parameters): Result<DeliveryDetails> {
        val language = languageRepository.getCurrentLanguage()

        // The country is checked before the location, so when both are missing the caller gets "no
        // country".
        val country = countryRepository.country ?: return Result.Error("no country")
        val selectedLocation = selectedLocationRepository.getSelectedLocation()
            ?: return Result.Error("no location")
        val parameters = DeliveryDetailsParameters(
            countryIso = country.isoCode,
            language = language,
            restaurantId = params.restaurantId,
            selectedLocation = selectedLocation
        )
        // successValueOrNull gives null for any result that is not a success, so every repository
        // failure becomes the same "no delivery area found" error and the original cause is
        // dropped.
        return restaurantRepository.getDeliveryDetails(parameters).successValueOrNull
            ?.let {
                Result.Success(it)
            } ?: Result.Error("no delivery area found")
    }

    /**
     * The only input is the restaurant id, and execute fills in the other lookup fields.
     */
    data class Parameters(val restaurantId: String)
}
