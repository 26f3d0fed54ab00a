/*
 * Bundles optional delivery fees, a service type and display texts for parcelling. The fees are
 * preceded by a presence flag, the enum is written by its name, and the texts are written inline.
 * The reader follows the same three steps in the same order.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable
import app.basket2.SwitchServiceType

data class DisplayDeliveryInfo(
    val deliveryFees: DisplayDeliveryFees?,
    val serviceType: SwitchServiceType,
    val deliveryInfoTexts: DisplayDeliveryInfoText
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        deliveryFees?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
        // The enum is stored as its name and restored with valueOf. A name that matches no
        // SwitchServiceType constant makes valueOf throw IllegalArgumentException.
        writeString(serviceType.name)
        deliveryInfoTexts.writeToParcel(this, flags)
    }

    class ParcelCreator : Parcelable.Creator<DisplayDeliveryInfo> {

        override fun createFromParcel(parcel: Parcel): DisplayDeliveryInfo = with(parcel) {
            DisplayDeliveryInfo(
                if (readInt() == 0) {
                    // A flag of 0 means deliveryFees was null, and no fee data precedes the
                    // service type name.
                    null
                } else {
                    DisplayDeliveryFees.CREATOR.createFromParcel(parcel)
                },
                SwitchServiceType.valueOf(readString()!!),
                DisplayDeliveryInfoText.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DisplayDeliveryInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayDeliveryInfo> = ParcelCreator()
    }
}
