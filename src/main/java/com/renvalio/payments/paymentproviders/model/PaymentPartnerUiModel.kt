/*
 * Holds the payment-options screen state and flattens it into a Parcel by hand. The state is two
 * option lists plus five loading and checkbox flags. writeToParcel and CREATOR.createFromParcel
 * must stay mirror images. Fields go out and come back in one fixed order with no tags, so adding,
 * removing or reordering a field on one side only shifts every later read.
 */
package com.renvalio.payments.paymentproviders.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentPartnerUiModel(
    val paymentOptions: List<DisplayPaymentMethod> = listOf(),
    val savedPaymentOptions: List<DisplaySavedPaymentMethod> = listOf(),
    val isDeleteSavedPaypalTokenLoading: Boolean = false,
    val isDeleteSavedPaypalTokenSuccess: Boolean = false,
    val isDeleteSavedPaymentMethodLoading: Boolean = false,
    val recurringPaymentFirstTimeUser: Boolean = false,
    val isRecurringPaymentChecked: Boolean = false,
) : Parcelable {

    /**
     * Returns zero because nothing written here needs special marshalling flags such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as its size followed by the bare elements
        dest.writeInt(paymentOptions.size)
        for (paymentOption in paymentOptions) {
            paymentOption.writeToParcel(dest, flags)
        }
        dest.writeInt(savedPaymentOptions.size)
        for (savedPaymentOption in savedPaymentOptions) {
            savedPaymentOption.writeToParcel(dest, flags)
        }
        // Each boolean is written as an int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        dest.writeInt(if (isDeleteSavedPaypalTokenLoading) 1 else 0)
        dest.writeInt(if (isDeleteSavedPaypalTokenSuccess) 1 else 0)
        dest.writeInt(if (isDeleteSavedPaymentMethodLoading) 1 else 0)
        dest.writeInt(if (recurringPaymentFirstTimeUser) 1 else 0)
        dest.writeInt(if (isRecurringPaymentChecked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PaymentPartnerUiModel> {
        override fun createFromParcel(parcel: Parcel): PaymentPartnerUiModel {
            // Reads the count written first, then exactly that many elements through the element
            // type's own CREATOR. A list written as size 0 comes back as an empty ArrayList.
            val paymentOptionsSize = parcel.readInt()
            val paymentOptions = ArrayList<DisplayPaymentMethod>(paymentOptionsSize)
            for (index in 0 until paymentOptionsSize) {
                paymentOptions.add(DisplayPaymentMethod.CREATOR.createFromParcel(parcel))
            }
            val savedPaymentOptionsSize = parcel.readInt()
            val savedPaymentOptions = ArrayList<DisplaySavedPaymentMethod>(savedPaymentOptionsSize)
            for (index in 0 until savedPaymentOptionsSize) {
                savedPaymentOptions.add(DisplaySavedPaymentMethod.CREATOR.createFromParcel(parcel))
            }
            // Kotlin evaluates these five reads in argument order. That order matches the writes:
            // PayPal token loading, token success, saved-method delete loading, first-time
            // recurring user, recurring checked.
            return PaymentPartnerUiModel(
                paymentOptions,
                savedPaymentOptions,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        /**
         * Used by the framework to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<PaymentPartnerUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
