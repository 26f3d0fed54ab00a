package com.telvinor.android.checkout.deliveryaddress.model

/** A row of the saved-address picker: a saved address, or the row that adds a new one. */
sealed class UserAddressListItem

data class UserAddressUiModel(
    val userAddressId: String?,
    val formattedAddress: String
) : UserAddressListItem()

object AddNewAddressUiModel : UserAddressListItem()

/** True when the list holds at least one saved address besides the add-new row. */
fun List<UserAddressListItem>.hasAddresses(): Boolean = any { it is UserAddressUiModel }
