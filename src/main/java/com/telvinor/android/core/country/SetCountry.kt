/*
 * Switches the app to another country and realigns the state that depends on it. The country
 * repository is changed first, then the order mode is forced to delivery when needed and stored
 * with the regular order flow, and finally the selected location is cleared.
 */
package com.telvinor.android.core.country

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.util.CompletableResult

import javax.inject.Inject

class SetCountry @Inject constructor(
    val countryRepository: CountryRepository,
    val selectedLocationRepository: SelectedLocationRepository,
    val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : CompletableUseCase<SetCountry.Parameters>() {

    override suspend fun execute(params: Parameters): CompletableResult {
        countryRepository.changeCountry(params.countryIso)

        val selectedCountry = countryRepository.country
        var updatedOrderMode = orderModeAndOrderFlowRepository.orderMode

        // Delivery is forced when the country explicitly disables pickup or the current mode is
        // dine-in; a null country leaves the mode as is, so pickup stays pickup where
        // pickupEnabled is true or the country is null.
        val shouldResetOrderModeToDelivery = selectedCountry?.pickupEnabled == false
                || updatedOrderMode == OrderMode.DINE_IN

        if (shouldResetOrderModeToDelivery) {
            updatedOrderMode = OrderMode.DELIVERY
        }

        // The flow is reset to REGULAR even when the order mode is unchanged.
        orderModeAndOrderFlowRepository.setOrderModeAndOrderFlow(
            updatedOrderMode,
            OrderFlow.REGULAR
        )
        selectedLocationRepository.clearSelectedLocation()

        return CompletableResult.Completed
    }

    data class Parameters(val countryIso: String)
}
