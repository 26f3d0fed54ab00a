/*
 * Holds the state of an item selector button, made up of a total price, a quantity and six flags.
 * It is written to a Parcel as one double, one int and six ints that stand for the flags.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DisplayItemSelectorButton(
  val totalPrice: Double,
  val quantity: Int,
  val isQualified: Boolean,
  val isPreviouslyQualified: Boolean,
  val isInEditMode: Boolean,
  val isEdited: Boolean,
  val isComplex: Boolean,
  val isFreeItem: Boolean,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(totalPrice)
    parcel.writeInt(quantity)
    // Each flag is stored as 1 for true and 0 for false, and createFromParcel treats any nonzero
    // int as true.
    parcel.writeInt(if (isQualified) 1 else 0)
    parcel.writeInt(if (isPreviouslyQualified) 1 else 0)
    parcel.writeInt(if (isInEditMode) 1 else 0)
    parcel.writeInt(if (isEdited) 1 else 0)
    parcel.writeInt(if (isComplex) 1 else 0)
    parcel.writeInt(if (isFreeItem) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<DisplayItemSelectorButton> {

    override fun createFromParcel(parcel: Parcel): DisplayItemSelectorButton =
      DisplayItemSelectorButton(
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
      )

    override fun newArray(size: Int): Array<DisplayItemSelectorButton?> =
      arrayOfNulls(size)
  }
}
