/*
 * Holds one offer to extend a delivery benefit membership and carries it across Android Parcel
 * boundaries. writeToParcel and the nested creator must stay in step: the creator reads the six
 * fields back in the order they are written, so adding or reordering a field means changing both.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

import java.time.ZonedDateTime

public data class DeliveryBenefitExtension(
    val name: String,
    val membershipId: String,
    val duration: Int,
    val currentBenefitExpiration: ZonedDateTime,
    val isSelected: Boolean,
    val price: Double
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(membershipId)
        dest.writeInt(duration)
        // The expiry goes through Java serialization, and the creator casts it back to
        // ZonedDateTime.
        dest.writeSerializable(currentBenefitExpiration)
        // Booleans travel as 1 or 0; reading treats any nonzero int as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeDouble(price)
    }

    internal object DeliveryBenefitExtensionCreator : Parcelable.Creator<DeliveryBenefitExtension> {
        override fun createFromParcel(parcel: Parcel): DeliveryBenefitExtension {
            return DeliveryBenefitExtension(
                name = parcel.readString()!!,
                membershipId = parcel.readString()!!,
                duration = parcel.readInt(),
                currentBenefitExpiration = parcel.readSerializable() as ZonedDateTime,
                isSelected = parcel.readInt() != 0,
                price = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<DeliveryBenefitExtension?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DeliveryBenefitExtension> = DeliveryBenefitExtensionCreator
    }
}
