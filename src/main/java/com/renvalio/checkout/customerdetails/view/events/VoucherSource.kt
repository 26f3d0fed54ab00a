/*
 * Records where a voucher came from, in a form that can travel in a Parcel. The sealed interface
 * has four cases. The two singleton objects write only an int marker and, on reading, consume it
 * and return the same instance. The two data classes write their code string and rebuild a new
 * instance from it. Each case exposes its own CREATOR as a JVM field, so Android can recreate the
 * exact subtype when unparcelling.
 */
package com.renvalio.checkout.customerdetails.view.events

import android.os.Parcel
import android.os.Parcelable

sealed interface VoucherSource : Parcelable {
    object AutoApply : VoucherSource {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<AutoApply> = object : Parcelable.Creator<AutoApply> {
            override fun createFromParcel(parcel: Parcel): AutoApply {
                // Reading the marker keeps the parcel position in step with writeToParcel; its
                // value is ignored.
                parcel.readInt()
                return AutoApply
            }

            override fun newArray(size: Int): Array<AutoApply?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        // Singleton: the written value only marks the entry
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object UserTyped : VoucherSource {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<UserTyped> = object : Parcelable.Creator<UserTyped> {
            override fun createFromParcel(parcel: Parcel): UserTyped {
                // As in AutoApply, the marker is read and discarded.
                parcel.readInt()
                return UserTyped
            }

            override fun newArray(size: Int): Array<UserTyped?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        // Singleton: the written value only marks the entry
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Unlike UserClicked, code is private: outside the class it shows only through equals,
     * hashCode, toString and the parcel.
     */
    data class DeliveryOption(private val code: String) : VoucherSource {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<DeliveryOption> = object : Parcelable.Creator<DeliveryOption> {
                override fun createFromParcel(parcel: Parcel): DeliveryOption {
                    // The string written by writeToParcel must be present; a null read throws
                    // through the not-null assertion.
                    return DeliveryOption(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<DeliveryOption?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class UserClicked(val code: String) : VoucherSource {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<UserClicked> = object : Parcelable.Creator<UserClicked> {
                override fun createFromParcel(parcel: Parcel): UserClicked {
                    return UserClicked(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<UserClicked?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
