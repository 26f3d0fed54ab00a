/*
 * Carries the checkout basket's money figures, restaurant details and item lines as one Parcelable
 * value, so it can be passed between Android components in a Bundle or Intent. writeToParcel
 * flattens the fields into a fixed sequence and nests each adjustment and basket item by calling
 * their own writeToParcel. BreakdownCreator rebuilds an instance by reading that same sequence
 * back. The two sides share nothing but the Parcel's read position, so the order of writes and
 * reads is the only contract between them.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

data class DisplayBasketBreakdown(
    val voucherAmount: Double = 0.0,
    val voucherPercent: Double = 0.0,
    val lanraLiaAmount: Double = 0.0,
    val accountCreditAmount: Double = 0.0,
    val adjustmentsList: List<AdjustmentBasket> = emptyList(),
    val deliveryCharge: Double = 0.0,
    val restaurantOffer: Double = 0.0,
    val categoryOffer: Double = 0.0,
    val subTotal: Double = 0.0,
    val totalBasket: Double = 0.0,
    val totalCheckout: Double = 0.0,
    val restaurantName: String = "",
    val restaurantAddress: String = "",
    val restaurantLogoUrl: String = "",
    val basketItemList: List<DisplayBasketItem> = emptyList(),
    val basketItemsCount: Int = 0,
    val totalBasketWithTippingAndTransactionFee: Double = 0.0,
    val basketDiscount: Double = 0.0,
    val hasDeliveryFeeChanged: Boolean = false
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(voucherAmount)
        parcel.writeDouble(voucherPercent)
        parcel.writeDouble(lanraLiaAmount)
        parcel.writeDouble(accountCreditAmount)
        // Each list is written as a count followed by its elements, so the reader knows how many
        // nested records to consume; two adjustments become the int 2 followed by two adjustment
        // records.
        parcel.writeInt(adjustmentsList.size)
        adjustmentsList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(deliveryCharge)
        parcel.writeDouble(restaurantOffer)
        parcel.writeDouble(categoryOffer)
        parcel.writeDouble(subTotal)
        parcel.writeDouble(totalBasket)
        parcel.writeDouble(totalCheckout)
        parcel.writeString(restaurantName)
        parcel.writeString(restaurantAddress)
        parcel.writeString(restaurantLogoUrl)
        parcel.writeInt(basketItemList.size)
        basketItemList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(basketItemsCount)
        parcel.writeDouble(totalBasketWithTippingAndTransactionFee)
        parcel.writeDouble(basketDiscount)
        // The flag is stored as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt((if (hasDeliveryFeeChanged) 1 else 0))
    }

    class BreakdownCreator : Parcelable.Creator<DisplayBasketBreakdown> {

        override fun createFromParcel(parcel: Parcel): DisplayBasketBreakdown {
            // Named arguments are evaluated in the order they are written, so each read takes the
            // next value in the sequence writeToParcel produced; adding or moving a field on only
            // one side shifts every later read.
            return DisplayBasketBreakdown(
                voucherAmount = parcel.readDouble(),
                voucherPercent = parcel.readDouble(),
                lanraLiaAmount = parcel.readDouble(),
                accountCreditAmount = parcel.readDouble(),
                adjustmentsList = List(parcel.readInt()) { AdjustmentBasket.CREATOR.createFromParcel(parcel) },
                deliveryCharge = parcel.readDouble(),
                restaurantOffer = parcel.readDouble(),
                categoryOffer = parcel.readDouble(),
                subTotal = parcel.readDouble(),
                totalBasket = parcel.readDouble(),
                totalCheckout = parcel.readDouble(),
                restaurantName = parcel.readString()!!,
                restaurantAddress = parcel.readString()!!,
                restaurantLogoUrl = parcel.readString()!!,
                basketItemList = List(parcel.readInt()) { DisplayBasketItem.CREATOR.createFromParcel(parcel) },
                basketItemsCount = parcel.readInt(),
                totalBasketWithTippingAndTransactionFee = parcel.readDouble(),
                basketDiscount = parcel.readDouble(),
                hasDeliveryFeeChanged = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DisplayBasketBreakdown?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayBasketBreakdown> = BreakdownCreator()
    }
}
