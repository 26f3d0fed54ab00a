/*
 * Models the voucher section as one of four parcelable states: a loaded list, loading with an
 * optional height, an error, or unavailable. List and Loading write and read their parcels by
 * hand, so each CREATOR must read the same values, in the same order, that its writeToParcel
 * wrote. Error and Unavailable rely on @Parcelize instead.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

sealed interface AllVouchers : Parcelable {
    data class List(
        val data: kotlin.collections.List<Voucher>
    ) : AllVouchers {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count goes first so createFromParcel knows how many vouchers to read back; an
            // empty list writes only 0.
            parcel.writeInt(data.size)
            data.forEach { parcel.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<List> {
            override fun createFromParcel(parcel: Parcel): List {
                val length = parcel.readInt()
                val vouchers = ArrayList<Voucher?>(length)
                repeat(length) {
                    vouchers += parcel.readParcelable<Voucher>(List::class.java.classLoader)
                }
                // readParcelable returns a nullable type, so entries are gathered as Voucher? and
                // cast to List<Voucher> with no per-item check.
                @Suppress("UNCHECKED_CAST")
                return List(vouchers as kotlin.collections.List<Voucher>)
            }

            override fun newArray(size: Int): Array<List?> = arrayOfNulls(size)
        }
    }

    data class Loading(val errorHeight: Int? = null) : AllVouchers {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading flag marks whether a value follows
            if (errorHeight == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(errorHeight)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                return Loading(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                )
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    @Parcelize
    object Error : AllVouchers

    @Parcelize
    object Unavailable : AllVouchers
}
