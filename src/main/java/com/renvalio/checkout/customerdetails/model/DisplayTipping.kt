/*
 * Holds tipping display state (chip lists, amount, min and max bounds, error and info texts,
 * flags) and makes it Parcelable so it can be passed between components or restored. writeToParcel
 * writes the fields in a fixed order, and the private Parcel constructor reads them back in that
 * same order. Each of the three chip lists is written as a count followed by each chip's own
 * fields, and is read back through DisplayTippingChip.CREATOR. Android rebuilds instances through
 * the CREATOR companion.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable
import com.renvalio.utilities.text.TextResource

data class DisplayTipping(
    val currencySymbolDrawableId: Int = 0,
    val hasTipping: Boolean = false,
    val tipDisplayChips: List<DisplayTippingChip> = emptyList(),
    val tipDisplayChipsSuggestions: List<DisplayTippingChip> = emptyList(),
    val tipDisplayChipsSuggestionsInitial: List<DisplayTippingChip> = emptyList(),
    val tippingAmount: Double = 0.0,
    val tippingErrorText: TextResource = TextResource.simple(""),
    val tipMinAmount: Double = 0.0,
    val tipMaxAmount: Double = 0.0,
    val tipErrorText: TextResource = TextResource.simple(""),
    val tipApplied: Boolean = false,
    val isCustomTipAmount: Boolean = false,
    val tipInfoText: TextResource = TextResource.simple("")
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. Reordering or adding a field on
     * one side only would make every later read take the wrong bytes.
     */
    private constructor(parcel: Parcel) : this(
        currencySymbolDrawableId = parcel.readInt(),
        hasTipping = parcel.readInt() != 0,
        tipDisplayChips = mutableListOf<DisplayTippingChip>().apply {
            // The count comes first, as written by writeToParcel. A count of 0 gives an empty list
            // and reads no chips. A count of 2 reads two chips' fields back to back.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(DisplayTippingChip.CREATOR.createFromParcel(parcel))
            }
        },
        tipDisplayChipsSuggestions = mutableListOf<DisplayTippingChip>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(DisplayTippingChip.CREATOR.createFromParcel(parcel))
            }
        },
        tipDisplayChipsSuggestionsInitial = mutableListOf<DisplayTippingChip>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(DisplayTippingChip.CREATOR.createFromParcel(parcel))
            }
        },
        tippingAmount = parcel.readDouble(),
        tippingErrorText = parcel.readParcelable(DisplayTipping::class.java.classLoader) as TextResource,
        tipMinAmount = parcel.readDouble(),
        tipMaxAmount = parcel.readDouble(),
        tipErrorText = parcel.readParcelable(DisplayTipping::class.java.classLoader) as TextResource,
        tipApplied = parcel.readInt() != 0,
        isCustomTipAmount = parcel.readInt() != 0,
        tipInfoText = parcel.readParcelable(DisplayTipping::class.java.classLoader) as TextResource
    )

    /**
     * Booleans are written as 1 or 0 and read back as "!= 0".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currencySymbolDrawableId)
        parcel.writeInt(if (hasTipping) 1 else 0)
        // There is no type tag per element. The reader assumes every element is a
        // DisplayTippingChip and rebuilds each one with that class's CREATOR.
        parcel.writeInt(tipDisplayChips.size)
        tipDisplayChips.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(tipDisplayChipsSuggestions.size)
        tipDisplayChipsSuggestions.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(tipDisplayChipsSuggestionsInitial.size)
        tipDisplayChipsSuggestionsInitial.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeDouble(tippingAmount)
        parcel.writeParcelable(tippingErrorText, flags)
        parcel.writeDouble(tipMinAmount)
        parcel.writeDouble(tipMaxAmount)
        parcel.writeParcelable(tipErrorText, flags)
        parcel.writeInt(if (tipApplied) 1 else 0)
        parcel.writeInt(if (isCustomTipAmount) 1 else 0)
        parcel.writeParcelable(tipInfoText, flags)
    }

    /**
     * 0 means the parcel holds no special objects, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for Android's Parcelable machinery to find it. newArray
     * returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<DisplayTipping> {
        override fun createFromParcel(parcel: Parcel): DisplayTipping = DisplayTipping(parcel)
        override fun newArray(size: Int): Array<DisplayTipping?> = arrayOfNulls(size)
    }
}
