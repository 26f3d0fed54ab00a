/*
 * Parcelable bundle of flags, a balance and display texts for one payment option, with defaults
 * for every field so an empty instance can be built. writeToParcel turns the booleans into ints,
 * then writes the double, three strings and two TextResource parcelables. The private constructor
 * must read the same nine values in exactly that order.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable
import com.renvalio.utilities.text.TextResource

data class DisplayLanraLiaPaymentOption(
    val hasLanraLia: Boolean = false,
    val hasLanraLiaInfoMessage: Boolean = false,
    val lanraLiaApplied: Boolean = false,
    val lanraLiaBalance: Double = 0.0,
    val lanraLiaBalanceFormatted: String = "",
    val referenceCodeLanraLia: String = "",
    val lanraLiaIconUrl: String = "",
    val lanraLiaTitleText: TextResource = TextResource.simple(""),
    val lanraLiaReferenceTitleText: TextResource = TextResource.simple("")
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DisplayLanraLiaPaymentOption> {
        override fun createFromParcel(parcel: Parcel): DisplayLanraLiaPaymentOption =
            DisplayLanraLiaPaymentOption(parcel)

        override fun newArray(size: Int): Array<DisplayLanraLiaPaymentOption?> =
            arrayOfNulls(size)
    }

    /**
     * Each readInt() != 0 turns the 1 or 0 written for a flag back into a Boolean, so hasLanraLia
     * = true is written as 1 and read back as true. The TextResource values are read with this
     * class's class loader so that their concrete class can be resolved.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<TextResource>(DisplayLanraLiaPaymentOption::class.java.classLoader)!!,
        parcel.readParcelable<TextResource>(DisplayLanraLiaPaymentOption::class.java.classLoader)!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeInt(if (hasLanraLia) 1 else 0)
        parcel.writeInt(if (hasLanraLiaInfoMessage) 1 else 0)
        parcel.writeInt(if (lanraLiaApplied) 1 else 0)
        parcel.writeDouble(lanraLiaBalance)
        parcel.writeString(lanraLiaBalanceFormatted)
        parcel.writeString(referenceCodeLanraLia)
        parcel.writeString(lanraLiaIconUrl)
        parcel.writeParcelable(lanraLiaTitleText, flags)
        parcel.writeParcelable(lanraLiaReferenceTitleText, flags)
    }
}
