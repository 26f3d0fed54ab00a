/*
 * Holds payment-method choices keyed by string, along with flags for saved-payment deletion and
 * recurring payment, and converts them to and from a Parcel by hand. The map is written as an
 * entry count followed by key and value pairs. Each DisplayPaymentMethod writes itself and is read
 * back through its own CREATOR. Four boolean flags follow in fixed order.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentPartnerUiModel(
    val radioButtonItemsMap: Map<String, DisplayPaymentMethod> = emptyMap(),
    val isDeleteSavedPaymentLoading: Boolean = false,
    val isDeleteSavedPaymentSuccess: Boolean = false,
    val recurringPaymentFirstTimeUser: Boolean = false,
    val isRecurringPaymentChecked: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(radioButtonItemsMap.size)
        radioButtonItemsMap.entries.forEach {
            parcel.writeString(it.key)
            // The value writes its own fields right after its key. The reader must therefore call
            // DisplayPaymentMethod.CREATOR at this exact position, before it reads the next key.
            it.value.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isDeleteSavedPaymentLoading) 1 else 0)
        parcel.writeInt(if (isDeleteSavedPaymentSuccess) 1 else 0)
        parcel.writeInt(if (recurringPaymentFirstTimeUser) 1 else 0)
        parcel.writeInt(if (isRecurringPaymentChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentPartnerUiModel> = PaymentPartnerUiModelCreator()
    }

    class PaymentPartnerUiModelCreator : Parcelable.Creator<PaymentPartnerUiModel> {
        override fun createFromParcel(parcel: Parcel): PaymentPartnerUiModel {
            return PaymentPartnerUiModel(
                buildMap<String, DisplayPaymentMethod> {
                    // buildMap keeps insertion order, so entries come back in the order they were
                    // written. If a key were repeated, the later put would overwrite the earlier
                    // value.
                    repeat(parcel.readInt()) {
                        put(
                            parcel.readString()!!,
                            checkNotNull(DisplayPaymentMethod.CREATOR.createFromParcel(parcel)),
                        )
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PaymentPartnerUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
