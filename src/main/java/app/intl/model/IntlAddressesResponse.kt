/*
 * Lists saved addresses along with a DefaultAddress value of the same Long type as AddressId.
 */
package app.intl.model

import com.google.gson.annotations.SerializedName

data class IntlAddressesResponse(
    @SerializedName("DefaultAddress") var defaultAddress: Long,
    @SerializedName("Addresses") var addresses: List<IntlAddress>,
)
