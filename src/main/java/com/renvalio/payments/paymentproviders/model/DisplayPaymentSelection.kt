/*
 * Holds the state of one chosen payment option and carries it across Android Parcel boundaries
 * using hand-written serialization. writeToParcel emits the fields in constructor order, and
 * DisplayPaymentSelectionCreator reads them back by position in that same order, so both sides
 * must change together whenever a field is added, removed or reordered. Nullable Booleans and the
 * optional CashComposition are preceded by an int presence flag, and the TextResource list is
 * preceded by its size.
 */
package com.renvalio.payments.paymentproviders.model

import android.os.Parcel
import android.os.Parcelable
import com.renvalio.utilities.text.TextResource

data class DisplayPaymentSelection(
    val selectedPaymentTypeDisplay: String = "",
    val selectedPaymentType: String = "",
    val paymentOptionIconUrl: String = "",
    val paymentChoiceId: String = "",
    val paymentChoiceName: String = "",
    val fee: Double = 0.0,
    val hasOneClickPaymentDetails: Boolean? = null,
    val supportsOneClickPayment: Boolean? = null,
    var isRememberPaymentDetailsChecked: Boolean = true,
    val purchaseNumber: String = "",
    val isOnlinePayment: Boolean = true,
    val deductionsUnavailableTextResourceList: List<TextResource> = listOf(),
    val isTippingForPaymentAllowed: Boolean = false,
    val hasNoServiceFeeForPayment: Boolean = false,
    val hasPaymentMethodOfflineRestriction: Boolean = false,
    val payPalPaymentBehaviour: String = "",
    val partnerId: String = "",
    val serviceType: String = "",
    val savedPaymentChoiceId: String = "",
    val isNewPaymentOptions: Boolean = false,
    val subTitle: String = "",
    val source: String = "",
    val cashComposition: CashComposition? = null
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(selectedPaymentTypeDisplay)
        output.writeString(selectedPaymentType)
        output.writeString(paymentOptionIconUrl)
        output.writeString(paymentChoiceId)
        output.writeString(paymentChoiceName)
        output.writeDouble(fee)
        // Written as a presence flag and then the value: null writes 0, false writes 1 then 0, and
        // true writes 1 then 1. The creator reads a second int only when the first one is
        // non-zero.
        when (hasOneClickPaymentDetails) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                output.writeInt(if (hasOneClickPaymentDetails) 1 else 0)

            }
        }
        when (supportsOneClickPayment) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                output.writeInt(if (supportsOneClickPayment) 1 else 0)
            }
        }
        output.writeInt(if (isRememberPaymentDetailsChecked) 1 else 0)
        output.writeString(purchaseNumber)
        output.writeInt(if (isOnlinePayment) 1 else 0)
        // The size goes first so the reader knows how many writeParcelable entries follow. Each
        // entry carries its own class name, which readParcelable resolves with this class's
        // loader.
        output.writeInt(deductionsUnavailableTextResourceList.size)
        deductionsUnavailableTextResourceList.forEach {
            output.writeParcelable(it, flags)
        }
        output.writeInt(if (isTippingForPaymentAllowed) 1 else 0)
        output.writeInt(if (hasNoServiceFeeForPayment) 1 else 0)
        output.writeInt(if (hasPaymentMethodOfflineRestriction) 1 else 0)
        output.writeString(payPalPaymentBehaviour)
        output.writeString(partnerId)
        output.writeString(serviceType)
        output.writeString(savedPaymentChoiceId)
        output.writeInt(if (isNewPaymentOptions) 1 else 0)
        output.writeString(subTitle)
        output.writeString(source)
        // The nested object is written inline through its own writeToParcel rather than
        // writeParcelable, so no class name is stored. The reader must therefore call
        // CashComposition.CREATOR directly after the flag.
        when (cashComposition) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                cashComposition.writeToParcel(output, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayPaymentSelection> = DisplayPaymentSelectionCreator()
    }

    /**
     * Reads values by position into the constructor, so each argument must line up with the write
     * order. The !! on strings holds because every String field is non-null when written.
     */
    class DisplayPaymentSelectionCreator: Parcelable.Creator<DisplayPaymentSelection> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DisplayPaymentSelection = DisplayPaymentSelection(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            when (parcel.readInt()) {
                0 -> null
                else -> {
                    parcel.readInt() != 0
                }
            },
            when (parcel.readInt()) {
                0 -> null
                else -> {
                    parcel.readInt() != 0
                }
            },
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            // entries are kept exactly as read, including nulls
            mutableListOf<TextResource?>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(
                        parcel.readParcelable<TextResource>(DisplayPaymentSelection::class.java.classLoader)
                    )
                }
            } as List<TextResource>,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            when (parcel.readInt()) {
                0 -> {
                    null
                }
                else -> {
                    // Consumes exactly what CashComposition.writeToParcel produced, continuing
                    // from the current parcel position.
                    CashComposition.CREATOR.createFromParcel(parcel)
                }
            }
        )

        /**
         * Lets the framework allocate typed arrays of this class; every slot starts as null.
         */
        override fun newArray(size: Int): Array<DisplayPaymentSelection?> = arrayOfNulls(size)
    }
}
