/*
 * Checks the stored delivery address for the current order and returns the list of validation
 * results. The country from config and the delivery area id from the selected location are read
 * first, and a missing value for either returns an error result. In delivery mode, the raw address
 * for that area and country ISO code is loaded, mapped to a domain model and passed to the
 * validator together with the country. Any other order mode succeeds with an empty list.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator
import com.telvinor.android.domain.checkoutform.validation.DeliveryAddressValidation
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.util.Result

import javax.inject.Inject

class ValidateDeliveryAddressForm @Inject constructor(
    private val configRepository: ConfigRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val deliveryAddressValidator: DeliveryAddressValidator,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : NoParamsResultUseCase<List<DeliveryAddressValidation>>() {

    override suspend fun execute(): Result<List<DeliveryAddressValidation>> {
        val orderMode = orderModeAndOrderFlowRepository.orderMode
        // Both lookups run before the order mode is checked, so a missing country or area id fails
        // the call even when the mode is not delivery.
        val country = configRepository.country ?: return Result.Error("missing country")
        val deliveryAreaId = selectedLocationRepository.getSelectedLocation()?.deliveryAreaId ?: return Result.Error("missing delivery area id")

        return when (orderMode) {
            OrderMode.DELIVERY -> {
                val data = deliveryAddressRepository.getAddress(deliveryAreaId, country.isoCode)
                val address = data?.let { deliveryAddressMapper.toDomainModel(it) }
                // If the repository returns no address, the mapped address is null and orEmpty
                // turns the skipped validation into an empty success list, the same result the
                // other order modes get.
                Result.Success(address?.let { deliveryAddressValidator.validate(it, country) }.orEmpty())
            }
            else -> return Result.Success(emptyList())
        }
    }
}
