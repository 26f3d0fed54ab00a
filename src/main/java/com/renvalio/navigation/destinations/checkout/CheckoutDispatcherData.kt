/*
 * Packs the basket, restaurant and order details handed to checkout into a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must agree field by field. Values are written by
 * position with no tags, so adding, removing or reordering a field on one side only shifts every
 * later read. Enums travel as their name strings and booleans as 1 or 0 ints.
 */
package com.renvalio.navigation.destinations.checkout

import android.os.Parcel
import android.os.Parcelable
import order.types.OrderType
import com.privomex.assistant.sdk.clients.assistant.model.StoreFrontType

data class CheckoutDispatcherData(
    val basketId: String,
    val menuId: String,
    val restaurantAddress: String,
    val restaurantPostcode: String,
    val restaurantCity: String,
    val restaurantPhoneNumber: String,
    val restaurantId: String,
    val restaurantName: String,
    val restaurantSeoName: String,
    val restaurantIconUrl: String,
    val basketRestaurantId: Long,
    val basketItemCount: Int,
    val basketTotal: Double,
    val basketSubTotal: Double,
    val basketTotalTipAmount: Double,
    val deliveryCharge: Double,
    val basketDiscount: Double,
    var serviceType: OrderType,
    val hasMenuOpenedFromReferralCampaign: Boolean,
    val storeFrontType: StoreFrontType,
    val menuVersion: String,
    val minimumOrderValue: Double,
    val isIdVerificationRequired: Boolean
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(basketId)
        dest.writeString(menuId)
        dest.writeString(restaurantAddress)
        dest.writeString(restaurantPostcode)
        dest.writeString(restaurantCity)
        dest.writeString(restaurantPhoneNumber)
        dest.writeString(restaurantId)
        dest.writeString(restaurantName)
        dest.writeString(restaurantSeoName)
        dest.writeString(restaurantIconUrl)
        dest.writeLong(basketRestaurantId)
        dest.writeInt(basketItemCount)
        dest.writeDouble(basketTotal)
        dest.writeDouble(basketSubTotal)
        dest.writeDouble(basketTotalTipAmount)
        dest.writeDouble(deliveryCharge)
        dest.writeDouble(basketDiscount)
        // Stored by enum name. Renaming an OrderType constant breaks reading parcels written under
        // the old name, because valueOf throws IllegalArgumentException for unknown names.
        dest.writeString(serviceType.name)
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (hasMenuOpenedFromReferralCampaign) 1 else 0)
        dest.writeString(storeFrontType.name)
        dest.writeString(menuVersion)
        dest.writeDouble(minimumOrderValue)
        dest.writeInt(if (isIdVerificationRequired) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CheckoutDispatcherData> {
        /**
         * Reads in the exact order written: ten strings, a long, an int and five doubles, then
         * service type, referral flag, storefront, menu version, minimum order value and ID-check
         * flag. A null string read makes the !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = CheckoutDispatcherData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            OrderType.valueOf(parcel.readString()!!),
            (parcel.readInt() != 0),
            StoreFrontType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readDouble(),
            (parcel.readInt() != 0)
        )

        /**
         * Parcelable.Creator needs this to create typed arrays, and every slot starts out null.
         */
        override fun newArray(size: Int) = arrayOfNulls<CheckoutDispatcherData>(size)
    }

}
