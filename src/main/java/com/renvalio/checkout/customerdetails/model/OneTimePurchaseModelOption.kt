/*
 * Holds one one-time purchase option (voucher, price, minimum order value, availability, brand and
 * optional reasons it cannot be used) and moves it through an Android Parcel. writeToParcel writes
 * the fields in a fixed order, and the private Parcel constructor reads them back in that same
 * order, so any field change must be made in both places. Each CanNotUseReason subtype writes only
 * its display text and has its own CREATOR, which readParcelable uses to rebuild the matching
 * subtype when the list is restored.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable
import com.renvalio.utilities.text.TextResource

data class OneTimePurchaseModelOption(
    val name: String,
    val voucherCode: String,
    val membershipId: String,
    val price: Double,
    val moreDetailsInfo: String,
    val minOrderValue: Double,
    val duration: Int,
    val isSelected: Boolean,
    val isAvailable: Boolean,
    val brand: TextResource,
    val canNotUseReasons: List<CanNotUseReason>?
) : Parcelable {

    /**
     * Reads values in the order writeToParcel writes them. The !! calls throw if a string or the
     * brand comes back null, so every non-null field must have been written non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable<TextResource>(OneTimePurchaseModelOption::class.java.classLoader)!!,
        // A leading 0 marks a null list; otherwise the size is followed by each reason.
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // The capacity comes from the size that was written. For example, a list of two
            // reasons reads size 2, then calls readParcelable twice.
            ArrayList<CanNotUseReason>(size).apply {
                repeat(size) {
                    add(parcel.readParcelable<CanNotUseReason>(OneTimePurchaseModelOption::class.java.classLoader)!!)
                }
            }
        }
    )

    /**
     * Only displayText travels through the parcel, so both subtypes restore from a single string.
     */
    sealed class CanNotUseReason(open val displayText: String) : Parcelable {

        data class NotSupportedPartner(override val displayText: String) : CanNotUseReason(displayText), Parcelable {
            private constructor(parcel: Parcel) : this(parcel.readString()!!)

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(displayText)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NotSupportedPartner> = object : Parcelable.Creator<NotSupportedPartner> {
                    override fun createFromParcel(parcel: Parcel) = NotSupportedPartner(parcel)

                    override fun newArray(size: Int): Array<NotSupportedPartner?> = arrayOfNulls(size)
                }
            }
        }

        data class MinOrderNotReached(override val displayText: String) : CanNotUseReason(displayText), Parcelable {
            private constructor(parcel: Parcel) : this(parcel.readString()!!)

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(displayText)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MinOrderNotReached> = object : Parcelable.Creator<MinOrderNotReached> {
                    override fun createFromParcel(parcel: Parcel) = MinOrderNotReached(parcel)

                    override fun newArray(size: Int): Array<MinOrderNotReached?> = arrayOfNulls(size)
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(voucherCode)
        parcel.writeString(membershipId)
        parcel.writeDouble(price)
        parcel.writeString(moreDetailsInfo)
        parcel.writeDouble(minOrderValue)
        parcel.writeInt(duration)
        // Booleans are stored as 1 or 0. On reading, any non-zero int counts as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isAvailable) 1 else 0)
        // writeParcelable stores the class name before the contents, so readParcelable with this
        // class loader can find the right CREATOR.
        parcel.writeParcelable(brand, flags)
        // An empty list writes 1 then 0 and comes back as an empty list, not null. Only a null
        // list writes the single 0.
        if (canNotUseReasons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(canNotUseReasons.size)
            for (reason in canNotUseReasons) {
                // Each reason carries its subtype's class name, so a mixed list of
                // NotSupportedPartner and MinOrderNotReached entries keeps each entry's type.
                parcel.writeParcelable(reason, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OneTimePurchaseModelOption> {
            override fun createFromParcel(parcel: Parcel) = OneTimePurchaseModelOption(parcel)

            override fun newArray(size: Int): Array<OneTimePurchaseModelOption?> = arrayOfNulls(size)
        }
    }
}
