/*
 * Models the vouchers checkout can carry as a sealed set of three Parcelable variants that share
 * code, discount, minimum order value and end date. Each variant writes its fields in a fixed
 * order, and its nested creator reads them back in that same order, since a Parcel is read by
 * position and not by name. Discount and PercentageDiscount use one layout; DeliveryFee adds two
 * nullable strings at the end. Because the interface is sealed, the three variants here are its
 * only implementations.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

sealed interface Voucher : Parcelable {
    val code: String
    val discount: Double
    val minOrderValue: Double
    val endDate: ZonedDateTime

    data class Discount(
        override val code: String,
        val currency: String,
        override val discount: Double,
        override val minOrderValue: Double,
        override val endDate: ZonedDateTime,
        val summary: String
    ) : Voucher {

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(code)
                writeString(currency)
                writeDouble(discount)
                writeDouble(minOrderValue)
                // ZonedDateTime is Serializable, so it goes through writeSerializable; the creator
                // reads it back with readSerializable and casts it.
                writeSerializable(endDate)
                writeString(summary)
            }
        }

        class DiscountCreator : Parcelable.Creator<Discount> {
            /**
             * Fields come back in the exact order writeToParcel wrote them; swapping any two reads
             * would shift every later value onto the wrong field.
             */
            override fun createFromParcel(parcel: Parcel): Discount {
                return Discount(
                    code = parcel.readString()!!,
                    currency = parcel.readString()!!,
                    discount = parcel.readDouble(),
                    minOrderValue = parcel.readDouble(),
                    endDate = parcel.readSerializable() as ZonedDateTime,
                    summary = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Discount?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Discount> = DiscountCreator()
        }
    }

    /**
     * Has the same fields and the same parcel layout as Discount; only the class tells the two
     * apart.
     */
    data class PercentageDiscount(
        override val code: String,
        val currency: String,
        override val discount: Double,
        override val minOrderValue: Double,
        override val endDate: ZonedDateTime,
        val summary: String
    ) : Voucher {

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(code)
                writeString(currency)
                writeDouble(discount)
                writeDouble(minOrderValue)
                writeSerializable(endDate)
                writeString(summary)
            }
        }

        class PercentageDiscountCreator : Parcelable.Creator<PercentageDiscount> {
            /**
             * Mirrors the write order of PercentageDiscount.writeToParcel, field for field.
             */
            override fun createFromParcel(parcel: Parcel): PercentageDiscount {
                return PercentageDiscount(
                    code = parcel.readString()!!,
                    currency = parcel.readString()!!,
                    discount = parcel.readDouble(),
                    minOrderValue = parcel.readDouble(),
                    endDate = parcel.readSerializable() as ZonedDateTime,
                    summary = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PercentageDiscount?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PercentageDiscount> = PercentageDiscountCreator()
        }
    }

    /**
     * Extends the shared layout with usage and deliveryPartner, both of which may be null.
     */
    data class DeliveryFee(
        override val code: String,
        val currency: String,
        override val discount: Double,
        override val minOrderValue: Double,
        override val endDate: ZonedDateTime,
        val summary: String,
        val usage: String?,
        val deliveryPartner: String?
    ) : Voucher {

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(code)
                writeString(currency)
                writeDouble(discount)
                writeDouble(minOrderValue)
                writeSerializable(endDate)
                writeString(summary)
                // writeString accepts null and readString returns it unchanged, so these two
                // fields are read without the non-null assertion used for the earlier strings.
                writeString(usage)
                writeString(deliveryPartner)
            }
        }

        class DeliveryFeeCreator : Parcelable.Creator<DeliveryFee> {
            override fun createFromParcel(parcel: Parcel): DeliveryFee {
                return DeliveryFee(
                    code = parcel.readString()!!,
                    currency = parcel.readString()!!,
                    discount = parcel.readDouble(),
                    minOrderValue = parcel.readDouble(),
                    endDate = parcel.readSerializable() as ZonedDateTime,
                    summary = parcel.readString()!!,
                    usage = parcel.readString(),
                    deliveryPartner = parcel.readString(),
                )
            }

            /**
             * Returns a sized array of nulls, as the framework expects when it needs a typed array
             * of DeliveryFee.
             */
            override fun newArray(size: Int): Array<DeliveryFee?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * Exposed as a static field for the framework, as with the other variants.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<DeliveryFee> = DeliveryFeeCreator()
        }
    }
}
