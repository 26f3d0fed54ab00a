/*
 * Represents a stored payment method as a PaymentMethod value, with structural equality and Parcel
 * support written by hand. equals, hashCode and toString all cover the same twelve constructor
 * properties, including the private recurringPaymentFirstTimeUser, so two instances built from
 * identical inputs compare equal and hash alike. writeToParcel and
 * DisplaySavedPaymentMethodCreator share one field order, which matches the constructor's
 * parameter order.
 */
package com.renvalio.payments.paymentproviders.model

import android.os.Parcel
import android.os.Parcelable

class DisplaySavedPaymentMethod (
    override val displayName: String,
    override val paymentType: String,
    override val paymentOptionIconUrl: String,
    override val isTippingForPaymentAllowed: Boolean = false,
    override val hasNoServiceFeeForPayment: Boolean = false,
    override val payPalPaymentBehaviour: String = "",
    override val transactionFees: Double = 0.0,
    private val recurringPaymentFirstTimeUser: Boolean = false,
    val subTitle: String,
    override val choiceId: String,
    override val isOnlinePayment: Boolean,
    override val source: String
) : PaymentMethod {

    override fun describeContents() = 0

    /**
     * Checks identity first, then rejects other types, then compares each property in turn and
     * stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplaySavedPaymentMethod) return false

        if (displayName != other.displayName) return false
        if (paymentType != other.paymentType) return false
        if (paymentOptionIconUrl != other.paymentOptionIconUrl) return false
        if (isTippingForPaymentAllowed != other.isTippingForPaymentAllowed) return false
        if (hasNoServiceFeeForPayment != other.hasNoServiceFeeForPayment) return false
        if (payPalPaymentBehaviour != other.payPalPaymentBehaviour) return false
        // The fee counts as equal only when compareTo returns 0; any other result ends the
        // comparison.
        if (transactionFees.compareTo(other.transactionFees) != 0) return false
        if (recurringPaymentFirstTimeUser != other.recurringPaymentFirstTimeUser) return false
        if (subTitle != other.subTitle) return false
        if (choiceId != other.choiceId) return false
        if (isOnlinePayment != other.isOnlinePayment) return false
        if (source != other.source) return false

        return true
    }

    /**
     * Folds the same properties as equals using the multiply-by-31 scheme, starting from
     * displayName's hash. For example, two properties with hashes 5 and 7 would give 31 * 5 + 7 =
     * 162. A property added here but not to equals would let equal objects hash differently.
     */
    override fun hashCode(): Int {
        var result = displayName.hashCode()
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + paymentOptionIconUrl.hashCode()
        result = 31 * result + isTippingForPaymentAllowed.hashCode()
        result = 31 * result + hasNoServiceFeeForPayment.hashCode()
        result = 31 * result + payPalPaymentBehaviour.hashCode()
        result = 31 * result + transactionFees.hashCode()
        result = 31 * result + recurringPaymentFirstTimeUser.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + choiceId.hashCode()
        result = 31 * result + isOnlinePayment.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return "DisplaySavedPaymentMethod(displayName=$displayName, paymentType=$paymentType, " +
            "paymentOptionIconUrl=$paymentOptionIconUrl, isTippingForPaymentAllowed=$isTippingForPaymentAllowed, " +
            "hasNoServiceFeeForPayment=$hasNoServiceFeeForPayment, payPalPaymentBehaviour=$payPalPaymentBehaviour, " +
            "transactionFees=$transactionFees, recurringPaymentFirstTimeUser=$recurringPaymentFirstTimeUser, " +
            "subTitle=$subTitle, choiceId=$choiceId, isOnlinePayment=$isOnlinePayment, source=$source)"
    }

    /**
     * Booleans go out as 1 or 0 ints and the fee as a double. The order here is the constructor's
     * parameter order, which the creator relies on.
     */
    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(displayName)
        output.writeString(paymentType)
        output.writeString(paymentOptionIconUrl)
        output.writeInt(if (isTippingForPaymentAllowed) 1 else 0)
        output.writeInt(if (hasNoServiceFeeForPayment) 1 else 0)
        output.writeString(payPalPaymentBehaviour)
        output.writeDouble(transactionFees)
        output.writeInt(if (recurringPaymentFirstTimeUser) 1 else 0)
        output.writeString(subTitle)
        output.writeString(choiceId)
        output.writeInt(if (isOnlinePayment) 1 else 0)
        output.writeString(source)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplaySavedPaymentMethod> = DisplaySavedPaymentMethodCreator()
    }

    class DisplaySavedPaymentMethodCreator: Parcelable.Creator<DisplaySavedPaymentMethod> {
        /**
         * Passes the reads straight into the constructor by position, so any change to the write
         * order or the parameter order must be made on both sides. The !! holds because every
         * String property is non-null when written.
         */
        override fun createFromParcel(parcel: Parcel): DisplaySavedPaymentMethod = DisplaySavedPaymentMethod(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!
        )

        /**
         * Lets the framework allocate typed arrays of this class; every slot starts as null.
         */
        override fun newArray(size: Int): Array<DisplaySavedPaymentMethod?> = arrayOfNulls(size)
    }
}
