/*
 * Base class for login use cases that share one step: copying a logged-in user's data into local
 * storage. Subclasses supply the repositories and mappers as abstract properties. saveAddresses
 * maps the reply's addresses for the current country and stores them as user info when an email
 * and token are present. Each address that resolves to a delivery area is then stored as a
 * delivery address, and that area's checkout form is set to summarized. savePersonalDetails copies
 * name, email and phone into personal details storage.
 */
package com.telvinor.android.core.authentication

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.domain.user.User
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.personaldetails.model.PersonalDetailsDataModel
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper

abstract class AuthenticationUseCase<ParamsType : Any?> :
    ResultUseCase<ParamsType, LoginResponse>() {

    protected abstract val countryRepository: CountryRepository
    protected abstract val userInfoRepository: UserInfoRepository
    protected abstract val deliveryAddressRepository: DeliveryAddressRepository
    protected abstract val deliveryAddressMapper: DeliveryAddressMapper
    protected abstract val checkoutFormModeRepository: CheckoutFormModeRepository
    protected abstract val personalDetailsRepository: PersonalDetailsRepository
    protected abstract val userInfoMapper: UserAddressMapper

    /**
     * With no country set, the method returns before saving anything. A null result from the
     * mapper is treated as an empty address list.
     */
    protected suspend fun saveAddresses(user: UserLoginRequestResult) {
        val country = countryRepository.country ?: return
        val addresses = userInfoMapper
            .mapAddresses(user.addresses, country.isoCode)
            .orEmpty()
        val email = user.email
        val accessToken = user.token

        // The user-info write needs both email and token, but the delivery-address loop below runs
        // even when either is missing.
        if (email != null && accessToken != null) {
            val userAddressWriteParameters = UserInfoParameters(
                email,
                accessToken,
                country
            )
            userInfoRepository.setAddresses(userAddressWriteParameters, addresses)
        }
        // The delivery area comes from the address itself if present, else from its postcode via
        // the country. An address with neither is skipped. Each resolved address is written in
        // list order, along with a summarized form mode for its area.
        addresses.forEach { userAddress ->
            val deliveryAreaId: String? =
                userAddress.deliveryAreaId
                    ?: userAddress.postcode?.let { country.postcodeToDeliveryAreaId(it) }
            deliveryAreaId?.let {
                val deliveryAddressDataModel =
                    deliveryAddressMapper.toDataModel(
                        deliveryAreaId,
                        userAddress,
                        country.isoCode
                    )
                deliveryAddressRepository.setAddress(deliveryAddressDataModel)
                checkoutFormModeRepository.set(
                    country.isoCode,
                    deliveryAreaId,
                    CheckoutFormMode.SUMMARIZED
                )
            }
        }
    }

    /**
     * A null email or phone number is stored as an empty string, while displayName is passed
     * through as it is.
     */
    protected fun savePersonalDetails(user: User) {
        personalDetailsRepository.setPersonalDetails(
            PersonalDetailsDataModel(
                user.displayName,
                user.email.orEmpty(),
                user.phoneNumber.orEmpty()
            )
        )
    }
}
