/*
 * Holds the voucher state shown on the customer details screen and converts it to and from an
 * Android Parcel by hand. writeToParcel writes the nine properties in declaration order, and
 * DisplayVoucherCreator reads them back in exactly that order. Adding, removing or reordering a
 * property therefore needs the same change in both places.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable
import com.renvalio.checkout.customerdetails.view.events.VoucherSource
import com.renvalio.utilities.text.TextResource

data class DisplayVoucher(
    val hasVouchers: Boolean = false,
    val voucher: String = "",
    val voucherAmountFormatted: String = "",
    val isVoucherValid: Boolean = false,
    val isVoucherLoading: Boolean = false,
    val isUnlimitedFreeDelivery: Boolean = false,
    val source: VoucherSource = VoucherSource.UserTyped,
    val voucherLabel: TextResource = TextResource.simple(""),
    val isVoucherAddressAvailable: Boolean = true,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as ints, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(if (hasVouchers) 1 else 0)
        parcel.writeString(voucher)
        parcel.writeString(voucherAmountFormatted)
        parcel.writeInt(if (isVoucherValid) 1 else 0)
        parcel.writeInt(if (isVoucherLoading) 1 else 0)
        parcel.writeInt(if (isUnlimitedFreeDelivery) 1 else 0)
        // writeParcelable stores the object's class name before its contents. That is why the
        // reader passes a class loader to rebuild source and voucherLabel.
        parcel.writeParcelable(source, flags)
        parcel.writeParcelable(voucherLabel, flags)
        parcel.writeInt(if (isVoucherAddressAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayVoucher> = DisplayVoucherCreator()
    }

    class DisplayVoucherCreator : Parcelable.Creator<DisplayVoucher> {
        override fun createFromParcel(parcel: Parcel): DisplayVoucher {
            // Values are matched by position alone. The !! on each string and parcelable makes a
            // null read throw instead of producing a voucher with missing fields.
            return DisplayVoucher(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(DisplayVoucher::class.java.classLoader)!!,
                parcel.readParcelable(DisplayVoucher::class.java.classLoader)!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<DisplayVoucher?> {
            return arrayOfNulls(size)
        }
    }
}
