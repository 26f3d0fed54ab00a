/*
 * Holds whether the delivery fee option is enabled and selected, and writes both flags to a Parcel
 * as two ints that the nested creator reads back in the same order.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Display model for Delivery fee option.
 *
 * @param isSelected displays whether the option is selected
 */
public data class DeliveryFeeOption(
    val isEnabled: Boolean,
    val isSelected: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    internal object DeliveryFeeOptionCreator : Parcelable.Creator<DeliveryFeeOption> {
        override fun createFromParcel(parcel: Parcel): DeliveryFeeOption {
            // Each flag is true for any nonzero int, so a written 1 comes back true and 0 false;
            // isEnabled is read first to match the write order.
            return DeliveryFeeOption(isEnabled = parcel.readInt() != 0, isSelected = parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DeliveryFeeOption?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DeliveryFeeOption> = DeliveryFeeOptionCreator
    }
}
