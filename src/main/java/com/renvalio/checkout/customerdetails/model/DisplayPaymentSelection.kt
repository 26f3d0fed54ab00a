/*
 * Holds the checkout's chosen payment option, including its fee, one-click and remember-details
 * flags, unavailable-deduction messages and related identifiers, and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens the fields into a Parcel, and the private
 * constructor, reached through CREATOR, rebuilds an instance by reading them back in exactly the
 * same order. Any field added, removed or reordered must change both sides together, or later
 * values will be read from the wrong positions.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable
import com.renvalio.utilities.text.TextResource

data class DisplayPaymentSelection(
        val selectedPaymentTypeDisplay: String = "",
        val selectedPaymentType: String = "",
        val paymentOptionIconUrl: String = "",
        val paymentChoiceId: String = "",
        val paymentChoiceName: String = "",
        val fee: Double = 0.0,
        val useOneClickPayment: Boolean = false,
        var isRememberPaymentDetailsChecked: Boolean = true,
        val hasOneClickPayment: Boolean = false,
        val purchaseNumber: String = "",
        val isOnlinePayment: Boolean = true,
        val deductionsUnavailableTextResourceList: List<TextResource> = emptyList(),
        val isTippingForPaymentAllowed: Boolean = false,
        val hasPaymentMethodOfflineRestriction: Boolean = false,
        val payPalPaymentBehaviour: String = "",
        val partnerId: String = "",
        val serviceType: String = ""
) : Parcelable {
    /**
     * Reads values positionally, so its argument order must mirror writeToParcel; each
     * readString() is asserted non-null, which holds because every String property is non-null
     * when written.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            mutableListOf<TextResource?>().apply {
                // The range bound calls readInt() once, so a written count of 2 yields exactly two
                // readParcelable calls before the trailing booleans are read.
                for (i in 0 until parcel.readInt()) {
                    add(parcel.readParcelable(DisplayPaymentSelection::class.java.classLoader))
                }
            } as List<TextResource>,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)

    /**
     * Booleans are stored as 1 or 0 ints because they are read back with readInt() != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedPaymentTypeDisplay)
        parcel.writeString(selectedPaymentType)
        parcel.writeString(paymentOptionIconUrl)
        parcel.writeString(paymentChoiceId)
        parcel.writeString(paymentChoiceName)
        parcel.writeDouble(fee)
        parcel.writeInt(if (useOneClickPayment) 1 else 0)
        parcel.writeInt(if (isRememberPaymentDetailsChecked) 1 else 0)
        parcel.writeInt(if (hasOneClickPayment) 1 else 0)
        parcel.writeString(purchaseNumber)
        parcel.writeInt(if (isOnlinePayment) 1 else 0)
        val deductions = deductionsUnavailableTextResourceList
        // The size is written before the items so the reader knows how many parcelables follow; an
        // empty list writes just 0.
        parcel.writeInt(deductions.size)
        deductions.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(if (isTippingForPaymentAllowed) 1 else 0)
        parcel.writeInt(if (hasPaymentMethodOfflineRestriction) 1 else 0)
        parcel.writeString(payPalPaymentBehaviour)
        parcel.writeString(partnerId)
        parcel.writeString(serviceType)
    }

    /**
     * Returns 0, meaning the written contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayPaymentSelection> = object : Parcelable.Creator<DisplayPaymentSelection> {
            override fun createFromParcel(parcel: Parcel): DisplayPaymentSelection {
                return DisplayPaymentSelection(parcel)
            }

            // The array starts with all entries null, for the framework to fill.
            override fun newArray(size: Int): Array<DisplayPaymentSelection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
