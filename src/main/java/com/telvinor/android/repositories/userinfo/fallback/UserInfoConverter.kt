/*
 * Turns a legacy user-info record into the UserInfo model, carrying the names across unchanged and
 * rebuilding each address. For every legacy address, the countryCode string picks which
 * ExtraDeliveryInfo subtype is built from that address's extraInfo fields. The same code applies
 * to all of the user's addresses.
 */
package com.telvinor.android.repositories.userinfo.fallback

import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy
import com.telvinor.android.repositories.userinfo.models.AustriaExtraDeliveryInfo
import com.telvinor.android.repositories.userinfo.models.BulgariaExtraDeliveryInfo
import com.telvinor.android.repositories.userinfo.models.ExtraDeliveryInfo
import com.telvinor.android.repositories.userinfo.models.GermanyExtraDeliveryInfo
import com.telvinor.android.repositories.userinfo.models.PolandExtraDeliveryInfo
import com.telvinor.android.repositories.userinfo.models.PortugalExtraDeliveryInfo
import com.telvinor.android.repositories.userinfo.models.RomaniaExtraDeliveryInfo
import com.telvinor.android.repositories.userinfo.models.UserAddress
import com.telvinor.android.repositories.userinfo.models.UserInfo

object UserInfoConverter {

    /**
     * Returns one UserAddress per legacy address, in the same order; an empty address list gives a
     * UserInfo with no addresses.
     */
    fun convert(legacy: UserInfoLegacy, countryCode: String): UserInfo {
        val addresses = legacy.addresses.map { address ->
            val extraDelivery = address.extraInfo

            // countryCode is matched as an exact string, so "05" or " 5" hit no branch. Each
            // branch copies only the extraInfo fields its subtype takes; for example, "5" keeps
            // entrance, stock and door and drops floor.
            val extraInfo: ExtraDeliveryInfo? = when (countryCode) {
                "2" -> GermanyExtraDeliveryInfo(extraDelivery.floor)
                "5" -> AustriaExtraDeliveryInfo(
                    extraDelivery.entrance,
                    extraDelivery.stock,
                    extraDelivery.door
                )
                "45" -> BulgariaExtraDeliveryInfo(
                    extraDelivery.entrance,
                    extraDelivery.floor,
                    extraDelivery.apartmentName
                )
                "180" -> PolandExtraDeliveryInfo(
                    extraDelivery.flatNumber,
                    extraDelivery.accessCode,
                    extraDelivery.floor
                )
                "181" -> PortugalExtraDeliveryInfo(
                    extraDelivery.floor
                )
                "184" -> RomaniaExtraDeliveryInfo(
                    extraDelivery.entrance,
                    extraDelivery.floor,
                    extraDelivery.apartmentName,
                    extraDelivery.intercom
                )
                else -> {
                    // Any other code leaves the address without extra delivery info, though the
                    // company name below is still copied.
                    null
                }
            }

            // companyName is read from extraInfo for every country, whichever branch above ran.
            UserAddress(
                id = address.id,
                street = address.street,
                houseNumber = address.houseNumber,
                postcode = address.postcode,
                deliveryAreaId = address.deliveryAreaId,
                deliveryAreaName = address.deliveryAreaName,
                city = address.city,
                phoneNumber = address.phoneNumber,
                companyName = address.extraInfo.company,
                extraDeliveryInfo = extraInfo
            )
        }

        return UserInfo(
            firstName = legacy.firstName,
            lastName = legacy.lastName,
            addresses = addresses
        )
    }
}
