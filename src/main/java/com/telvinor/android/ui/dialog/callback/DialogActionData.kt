/*
 * Packs a callback code and an optional Bundle into a Parcel, so a dialog's chosen action can be
 * passed between Android components.
 */
package com.telvinor.android.ui.dialog.callback

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class DialogActionData(
    val callbackCode: Int,
    val data: Bundle? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(callbackCode)
        parcel.writeBundle(data)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogActionData> {
            // Reads in the same order writeToParcel writes, the int first and then the Bundle, so
            // both sides must change together.
            override fun createFromParcel(parcel: Parcel): DialogActionData =
                DialogActionData(parcel.readInt(), parcel.readBundle())

            override fun newArray(size: Int): Array<DialogActionData?> = arrayOfNulls(size)
        }
    }
}
