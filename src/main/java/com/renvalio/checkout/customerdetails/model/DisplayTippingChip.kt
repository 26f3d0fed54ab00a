/*
 * Holds one tip chip's display state (labels, amount, and selected, enabled and custom flags) and
 * parcels it field by field in a fixed order. DisplayTipping reads and writes its chip lists
 * through this class's CREATOR and writeToParcel. As a data class, equals compares closeAction
 * too, so two chips holding different lambda instances are not equal.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable
import com.renvalio.utilities.text.TextResource

data class DisplayTippingChip(
        val tipAmountFormatted: TextResource = TextResource.simple(""),
        val customTipChipLabel: TextResource = TextResource.simple(""),
        val tipAmount: Double = 0.0,
        val isSelected: Boolean = false,
        val isEnabled: Boolean = true,
        val closeAction: (() -> Unit)? = {},
        val isCustomChip: Boolean = false
) : Parcelable {

    // closeAction is not parcelled; the default no-op action is used when restoring.
    private constructor(parcel: Parcel) : this(
        tipAmountFormatted = parcel.readParcelable(DisplayTippingChip::class.java.classLoader) as TextResource,
        customTipChipLabel = parcel.readParcelable(DisplayTippingChip::class.java.classLoader) as TextResource,
        tipAmount = parcel.readDouble(),
        isSelected = parcel.readInt() != 0,
        isEnabled = parcel.readInt() != 0,
        isCustomChip = parcel.readInt() != 0
    )

    // The order must match the private constructor: two TextResources, then the double, then three
    // booleans written as 1 or 0. closeAction is skipped on both sides.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(tipAmountFormatted, flags)
        parcel.writeParcelable(customTipChipLabel, flags)
        parcel.writeDouble(tipAmount)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (isCustomChip) 1 else 0)
    }

    // 0 means no special objects, such as file descriptors, are included.
    override fun describeContents(): Int {
        return 0
    }

    // DisplayTipping calls this once per list element after reading the list's count.
    companion object CREATOR : Parcelable.Creator<DisplayTippingChip> {
        override fun createFromParcel(parcel: Parcel): DisplayTippingChip = DisplayTippingChip(parcel)
        override fun newArray(size: Int): Array<DisplayTippingChip?> = arrayOfNulls(size)
    }
}
