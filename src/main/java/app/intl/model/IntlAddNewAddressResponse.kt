/*
 * Carries the Long id that comes back for a new address.
 */
package app.intl.model

import com.google.gson.annotations.SerializedName

data class IntlAddNewAddressResponse(@SerializedName("AddressId") var addressId: Long)
