/*
 * Parcelable description of one payment method for display: names, an icon URL, an optional
 * DisplayChoice, behaviour flags, a PayPal behaviour string and a transaction fee. writeToParcel
 * and the private parcel constructor must agree field by field on order, including the presence
 * marker that comes before the nested choice.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

data class DisplayPaymentMethod (
        val displayName: String,
        val paymentType: String,
        val paymentOptionIconUrl: String,
        val displayChoice: DisplayChoice? = null,
        val supportsOneClickPayment: Boolean = false,
        val hasOneClickPaymentDetails: Boolean = false,
        val isOnlinePayment: Boolean = false,
        val isTippingForPaymentAllowed: Boolean = false,
        val payPalPaymentBehaviour: String = "",
        val transactionFees: Double = 0.0,
        val recurringPaymentFirstTimeUser: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DisplayPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): DisplayPaymentMethod =
            DisplayPaymentMethod(parcel)

        override fun newArray(size: Int): Array<DisplayPaymentMethod?> =
            arrayOfNulls(size)
    }

    /**
     * The fourth value is a presence marker. A 0 yields null, while any other int makes
     * DisplayChoice.CREATOR read the choice's fields from the same parcel position, and the four
     * flags follow after it.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else
            DisplayChoice.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(displayName)
        writeString(paymentType)
        writeString(paymentOptionIconUrl)
        // A non-null choice writes 1 and then its own fields inline instead of using
        // writeParcelable, so no class name is stored. A null choice writes only 0.
        displayChoice?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
        parcel.writeInt(if (supportsOneClickPayment) 1 else 0)
        parcel.writeInt(if (hasOneClickPaymentDetails) 1 else 0)
        parcel.writeInt(if (isOnlinePayment) 1 else 0)
        parcel.writeInt(if (isTippingForPaymentAllowed) 1 else 0)
        parcel.writeString(payPalPaymentBehaviour)
        parcel.writeDouble(transactionFees)
        parcel.writeInt(if (recurringPaymentFirstTimeUser) 1 else 0)

    }
}
