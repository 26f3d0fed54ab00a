/*
 * Models the result of a checkout payment as one of three Parcelable states: completed, waiting
 * for Google Pay verification, or needing an online payment page. Each subclass writes its
 * constructor fields to a Parcel in a fixed order and reads them back in that same order through a
 * secondary constructor, so the write and read sequences must change together. Properties a state
 * does not carry are fixed overrides, not parcelled values, so after unparcelling they come from
 * the class definition.
 */
package com.telvinor.android.checkout.overview.uimodel

import android.os.Parcel
import android.os.Parcelable

sealed class PaymentStatusUiModel : Parcelable {
    abstract val paymentMethodId: String
    abstract val invoiceKey: String?
    abstract val isSuccessfulRecurringPayment: Boolean
    abstract val orderNumber: String?

    data class PaymentCompleted(
        override val paymentMethodId: String,
        override val isSuccessfulRecurringPayment: Boolean,
        override val orderNumber: String
    ) : PaymentStatusUiModel() {

        // Reads fields in the order writeToParcel writes them; the !! throws if a string slot
        // holds null.
        constructor(source: Parcel) : this(
            source.readString()!!,
            source.readInt() != 0,
            source.readString()!!
        )

        // Not written to the parcel, so a completed payment always reports a null invoice key.
        override val invoiceKey: String? = null

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, destFlags: Int) {
            dest.writeString(paymentMethodId)
            dest.writeInt((if (isSuccessfulRecurringPayment) 1 else 0))
            dest.writeString(orderNumber)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentCompleted> =
                object : Parcelable.Creator<PaymentCompleted> {
                    override fun createFromParcel(source: Parcel): PaymentCompleted = PaymentCompleted(source)
                    override fun newArray(size: Int): Array<PaymentCompleted?> = arrayOfNulls(size)
                }
        }
    }

    data class GooglePayVerificationRequired(
        override val invoiceKey: String,
        val details: GooglePayRequestUiModel,
        override val orderNumber: String
    ) : PaymentStatusUiModel() {

        /**
         * The details object is read by GooglePayRequestUiModel's own CREATOR, which must consume
         * exactly what its writeToParcel wrote, or orderNumber is read from the wrong position.
         */
        constructor(source: Parcel) : this(
            source.readString()!!,
            GooglePayRequestUiModel.CREATOR.createFromParcel(source),
            source.readString()!!
        )

        // Payment method id of Google Pay
        override val paymentMethodId: String = "30"
        /**
         * Fixed to false and never parcelled, like the payment method id above.
         */
        override val isSuccessfulRecurringPayment: Boolean = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, destFlags: Int) {
            dest.writeString(invoiceKey)
            details.writeToParcel(dest, destFlags)
            dest.writeString(orderNumber)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GooglePayVerificationRequired> =
                object : Parcelable.Creator<GooglePayVerificationRequired> {
                    override fun createFromParcel(source: Parcel): GooglePayVerificationRequired {
                        return GooglePayVerificationRequired(source)
                    }
                    override fun newArray(size: Int): Array<GooglePayVerificationRequired?> = arrayOfNulls(size)
                }
        }
    }

    data class OnlinePaymentRequired(
        override val paymentMethodId: String,
        override val invoiceKey: String,
        val paymentUrl: String,
        val useExternalBrowser: Boolean,
        override val orderNumber: String
    ) : PaymentStatusUiModel() {

        /**
         * Reads five values in writeToParcel order: method id, invoice key, URL, browser flag as
         * an int, then order number.
         */
        constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.readString()!!
        )

        /**
         * Constant false that is not parcelled; only PaymentCompleted carries this flag as data.
         */
        override val isSuccessfulRecurringPayment: Boolean = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, destFlags: Int) {
            dest.writeString(paymentMethodId)
            dest.writeString(invoiceKey)
            dest.writeString(paymentUrl)
            dest.writeInt((if (useExternalBrowser) 1 else 0))
            dest.writeString(orderNumber)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OnlinePaymentRequired> =
                object : Parcelable.Creator<OnlinePaymentRequired> {
                    override fun createFromParcel(source: Parcel): OnlinePaymentRequired = OnlinePaymentRequired(source)
                    override fun newArray(size: Int): Array<OnlinePaymentRequired?> = arrayOfNulls(size)
                }
        }
    }
}
