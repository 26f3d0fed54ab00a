package com.telvinor.android.repositories.deliveryarea

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Delivery details based on the restaurant
 * @property deliveryAreaId the id of the delivery area
 * @property deliveryCostRanges collection of DeliveryCostRange,
 * delivery cost information based on the minimum and maximum order value
 * @property minimumOrderCost the minimum order cost
 */
data class DeliveryDetails(
    val deliveryAreaId: String,
    val deliveryCostRanges: List<DeliveryCostRange>,
    val minimumOrderCost: BigDecimal
) : Parcelable, java.io.Serializable {
    override fun describeContents() = 0

    /**
     * The field order written here must match the read order in createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deliveryAreaId)
        // The list size is written first so the reader knows how many serialized ranges follow.
        out.writeInt(deliveryCostRanges.size)
        deliveryCostRanges.forEach { range ->
            out.writeSerializable(range)
        }
        out.writeSerializable(minimumOrderCost)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryDetails> {
        override fun createFromParcel(parcel: Parcel): DeliveryDetails {
            return DeliveryDetails(
                deliveryAreaId = parcel.readString()!!,
                deliveryCostRanges = List(parcel.readInt()) { parcel.readSerializable() as DeliveryCostRange },
                minimumOrderCost = parcel.readSerializable() as BigDecimal
            )
        }

        override fun newArray(size: Int): Array<DeliveryDetails?> {
            return arrayOfNulls(size)
        }
    }
}
