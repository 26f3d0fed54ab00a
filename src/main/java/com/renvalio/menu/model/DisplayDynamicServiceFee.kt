/*
 * Carries an availability flag and three service fee types, for default, collection and delivery,
 * and converts them to and from a Parcel in that fixed order. The flag is written as an int, 1 or
 * 0, and each fee type goes through writeParcelable.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

data class DisplayDynamicServiceFee(
  val available: Boolean,
  val default: ServiceFeeType,
  val collection: ServiceFeeType,
  val delivery: ServiceFeeType,
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<DisplayDynamicServiceFee> {

    override fun createFromParcel(source: Parcel): DisplayDynamicServiceFee =
      DisplayDynamicServiceFee(
        source.readInt() != 0,
        source.readParcelable(DisplayDynamicServiceFee::class.java.classLoader)!!,
        source.readParcelable(DisplayDynamicServiceFee::class.java.classLoader)!!,
        source.readParcelable(DisplayDynamicServiceFee::class.java.classLoader)!!,
      )

    override fun newArray(size: Int): Array<DisplayDynamicServiceFee?> =
      arrayOfNulls(size)

  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (available) 1 else 0)
    dest.writeParcelable(default, flags)
    dest.writeParcelable(collection, flags)
    dest.writeParcelable(delivery, flags)
  }
}
