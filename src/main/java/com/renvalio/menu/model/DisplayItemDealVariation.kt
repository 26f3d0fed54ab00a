/*
 * Pairs a deal variation's id with its name and writes both to a Parcel as two strings, which are
 * read back in the same order.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DisplayItemDealVariation(
  val id: String,
  val name: String,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
  }

  companion object CREATOR : Parcelable.Creator<DisplayItemDealVariation> {

    override fun createFromParcel(parcel: Parcel): DisplayItemDealVariation =
      DisplayItemDealVariation(
        parcel.readString()!!,
        parcel.readString()!!,
      )

    override fun newArray(size: Int): Array<DisplayItemDealVariation?> =
      arrayOfNulls(size)
  }
}
