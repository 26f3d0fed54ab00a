/*
 * Looks up the stored checkout form mode, keyed by the country's ISO code and the selected
 * location's delivery area id.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetCheckoutFormMode @Inject constructor(
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository
) : NoParamsResultUseCase<CheckoutFormMode>() {

    /**
     * The elvis chain gives each missing step its own error: no country, no selected location or
     * area id, or no stored mode for that pair. Only a mode that is found becomes Success. For
     * example, a known country and area id with nothing stored gives the "No value was stored"
     * error.
     */
    override suspend fun execute(): Result<CheckoutFormMode> =
        countryRepository.country?.let { country ->
            selectedLocationRepository.getSelectedLocation()?.deliveryAreaId?.let { deliveryAreaId ->
                checkoutFormModeRepository.get(country.isoCode, deliveryAreaId)
                    ?.let {
                        Result.Success(it)
                    }
                    ?: Result.Error("No value was stored for given country and delivery area id in the repository")
            }
                ?: Result.Error("missing delivery area id")
        } ?: Result.Error("missing country")
}
