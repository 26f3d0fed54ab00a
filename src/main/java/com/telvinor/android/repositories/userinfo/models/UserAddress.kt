/*
 * Sealed base for a user's saved address, which is both Parcelable and formattable. Subclasses
 * supply ids, contact fields, location parts and optional extra delivery details, any of which may
 * be null.
 */
package com.telvinor.android.repositories.userinfo.models

import android.os.Parcelable
import com.telvinor.android.repositories.location.model.FormattableAddress

sealed class UserAddress : Parcelable, FormattableAddress {
    abstract val addressId: String?
    abstract val deliveryAreaId: String?
    override abstract val countryIso: String?
    abstract val companyName: String?
    override abstract val city: String?
    abstract val deliveryAreaName: String?
    override abstract val streetName: String?
    override abstract val houseNumber: String?
    abstract val phoneNumber: String?
    abstract val extraInfo: ExtraDeliveryInfo?
}
