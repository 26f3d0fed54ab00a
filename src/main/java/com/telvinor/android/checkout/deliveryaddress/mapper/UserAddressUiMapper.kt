/*
 * Turns domain user addresses into list items for an address picker and keeps a matching domain
 * list alongside. Each address goes through the injected formatter. Addresses whose formatted text
 * is null or blank are dropped from both outputs. The UI list always starts with one
 * add-new-address entry.
 */
package com.telvinor.android.checkout.deliveryaddress.mapper

import com.telvinor.android.checkout.deliveryaddress.model.AddNewAddressUiModel
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressListItem
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressUiModel
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.userinfo.models.UserAddress

import javax.inject.Inject

class UserAddressUiMapper @Inject constructor(private val formatAddress: AddressFormatter) {

    data class MappingResult(
        val uiModel: List<UserAddressListItem>,
        val domainModel: List<UserAddress>
    )

    fun mapUserAddressListToUiModel(addresses: List<UserAddress>): MappingResult {
        val addressesPair =
            addresses.mapNotNull { userAddress ->
                mapUserAddressToUiModel(userAddress)?.let { addressUi ->
                    addressUi to userAddress
                }
            }
        return MappingResult(
            uiModel = listOf(AddNewAddressUiModel) + addressesPair.map { it.first },
            domainModel = addressesPair.map { it.second }
        )
    }

    fun mapUserAddressToUiModel(domainModel: UserAddress): UserAddressUiModel? {
        return formatAddress(domainModel)?.takeIf(String::isNotBlank)?.let { formattedAddress ->
            UserAddressUiModel(
                userAddressId = domainModel.addressId,
                formattedAddress = formattedAddress
            )
        }
    }
}
