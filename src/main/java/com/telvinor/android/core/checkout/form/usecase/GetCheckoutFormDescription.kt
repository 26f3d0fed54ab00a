/*
 * Builds a one-line summary of the checkout form from the stored delivery address and personal
 * details. It first needs a country and the selected location's delivery area id. For delivery
 * orders it joins the street and house number with the full name. For pickup and dine-in it joins
 * the phone number with the full name.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetCheckoutFormDescription @Inject constructor(
    private val countryRepository: CountryRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : NoParamsResultUseCase<String>() {

    /**
     * Each missing prerequisite gives its own error. No country gives "missing country", and no
     * selected location or no delivery area id gives "missing delivery area id".
     */
    override suspend fun execute(): Result<String> =
        countryRepository.country?.let { country ->
            selectedLocationRepository.getSelectedLocation()?.deliveryAreaId?.let { deliveryAreaId ->
                val orderMode = orderModeAndOrderFlowRepository.orderMode

                // The delivery address is only needed for delivery orders
                val deliveryAddress =
                    if (orderMode == OrderMode.DELIVERY) {
                        // The address is looked up by delivery area id and country ISO code. A
                        // null lookup stays null, which the delivery branch below turns into an
                        // error.
                        deliveryAddressRepository.getAddress(
                            deliveryAreaId,
                            country.isoCode
                        )?.let { deliveryAddress ->
                            deliveryAddressMapper.toDomainModel(deliveryAddress)
                        }
                    } else {
                        null
                    }

                // Personal details are read and mapped for every order mode, including a mode that
                // ends in "invalid ordermode".
                val personalDetails =
                    personalDetailsMapper.mapToDomainModel(personalDetailsRepository.getPersonalDetails())

                // This return leaves execute directly, so when a delivery area id exists the
                // trailing "missing delivery area id" error is never reached.
                return when (orderMode) {
                    // A missing address is reported as an error.
                    OrderMode.DELIVERY -> if (deliveryAddress == null) Result.Error("missing delivery address") else Result.Success("${deliveryAddress.streetAndHouseNumber?.text} - ${personalDetails.fullName.text}")
                    // For example, phone "0123" and name "Ann Lee" give "0123 - Ann Lee".
                    OrderMode.PICKUP, OrderMode.DINE_IN -> Result.Success("${personalDetails.phoneNumber.text} - ${personalDetails.fullName.text}")
                    else -> Result.Error("invalid ordermode")
                }
            }

            Result.Error("missing delivery area id")
        } ?: Result.Error("missing country")
}
