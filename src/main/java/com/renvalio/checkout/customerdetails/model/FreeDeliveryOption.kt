/*
 * Describes a free-delivery voucher offer with its minimum order value, optional delivery partner,
 * expiry and the reasons it cannot be used, and converts it to and from a Parcel by hand. The
 * writer and FreeDeliveryOptionCreator share a fixed field order. The reason set is stored as a
 * count followed by each entry, so both sides must change together.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class FreeDeliveryOption(
    val voucherCode: String,
    val minOrderValue: Double,
    val deliveryPartner: String?,
    val expiration: ZonedDateTime,
    val canNotUseReasons: Set<CanNotUseReason>,
    val isCommercialPartnership: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(voucherCode)
        parcel.writeDouble(minOrderValue)
        parcel.writeString(deliveryPartner)
        // ZonedDateTime goes through Java serialization, so it is restored with readSerializable
        // and a cast.
        parcel.writeSerializable(expiration)
        // The count comes first so the reader knows how many reasons to read. An empty set writes
        // only 0.
        parcel.writeInt(canNotUseReasons.size)
        canNotUseReasons.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isCommercialPartnership) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class CanNotUseReason : Parcelable {
        MinOrderNotReached,
        ZeroDeliveryFee,
        PaymentTypeNotAllowed,
        FreeDeliveryVoucherNotApplicable,
        ;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each reason is stored by its constant name. Renaming a constant makes valueOf throw
            // when it reads a parcel written with the old name.
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CanNotUseReason> {
                override fun createFromParcel(parcel: Parcel): CanNotUseReason {
                    return CanNotUseReason.valueOf(checkNotNull(parcel.readString()))
                }

                override fun newArray(size: Int): Array<CanNotUseReason?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeDeliveryOption> = FreeDeliveryOptionCreator()
    }

    class FreeDeliveryOptionCreator : Parcelable.Creator<FreeDeliveryOption> {
        override fun createFromParcel(parcel: Parcel): FreeDeliveryOption {
            return FreeDeliveryOption(
                requireNotNull(parcel.readString()),
                parcel.readDouble(),
                parcel.readString(),
                requireNotNull(parcel.readSerializable() as ZonedDateTime),
                buildSet {
                    // Reads exactly the stored number of reasons. For example, a count of 2 reads
                    // two name strings before the partnership flag. Duplicates would collapse in
                    // the set, but the writer takes its entries from a set and so writes none.
                    repeat(parcel.readInt()) {
                        add(
                            checkNotNull(CanNotUseReason.CREATOR.createFromParcel(parcel)),
                        )
                    }
                },
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<FreeDeliveryOption?> {
            return arrayOfNulls(size)
        }
    }
}
