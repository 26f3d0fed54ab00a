/*
 * Carries a basket's partner and basket identifiers plus its total, delivery fee and service fee
 * between Android components as a hand-written Parcelable. writeToParcel and the nested creator
 * must handle the fields in the same order: two strings, then three doubles.
 */
package com.renvalio.navigation.destinations.ageverification

import android.os.Parcel
import android.os.Parcelable

data class AgeVerificationTrackingData(
    val partnerId: String,
    val basketId: String,
    val basketTotal: Double,
    val deliveryFee: Double,
    val serviceFee: Double,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgeVerificationTrackingData> = AgeVerificationTrackingDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(partnerId)
        dest.writeString(basketId)
        dest.writeDouble(basketTotal)
        dest.writeDouble(deliveryFee)
        dest.writeDouble(serviceFee)
    }

    class AgeVerificationTrackingDataCreator : Parcelable.Creator<AgeVerificationTrackingData> {
        override fun createFromParcel(parcel: Parcel): AgeVerificationTrackingData {
            // Reads the fields back in write order; each !! throws a NullPointerException if a
            // null string comes out of the parcel.
            return AgeVerificationTrackingData(
                partnerId = parcel.readString()!!,
                basketId = parcel.readString()!!,
                basketTotal = parcel.readDouble(),
                deliveryFee = parcel.readDouble(),
                serviceFee = parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<AgeVerificationTrackingData?> {
            return arrayOfNulls(size)
        }
    }
}
