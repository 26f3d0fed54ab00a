/*
 * Presents one payment option for display, implementing PaymentMethod and adding choice,
 * one-click, badge, subtitle and cash-composition fields. writeToParcel writes every field in a
 * fixed order, and DisplayPaymentMethodCreator reads them back in exactly that order, so any
 * added, removed or reordered field must be mirrored in both. The optional DisplayChoice is nested
 * inline through its own writeToParcel and creator, and the companion CREATOR exposes the creator
 * to Android.
 */
package com.renvalio.payments.paymentproviders.model

import android.os.Parcel
import android.os.Parcelable

data class DisplayPaymentMethod constructor(
    override val displayName: String,
    override val paymentType: String,
    override val paymentOptionIconUrl: String,
    val displayChoice: DisplayChoice? = null,
    val supportsOneClickPayment: Boolean = false,
    val hasOneClickPaymentDetails: Boolean = false,
    override val isOnlinePayment: Boolean = false,
    override val isTippingForPaymentAllowed: Boolean = false,
    override val hasNoServiceFeeForPayment: Boolean = false,
    override val payPalPaymentBehaviour: String = "",
    override val transactionFees: Double = 0.0,
    val recurringPaymentFirstTimeUser: Boolean = false,
    val shouldShowNewBadge: Boolean = false,
    val subTitle: String,
    override val choiceId: String,
    override val source: String,
    val formattedCashComposition: String? = null
) : PaymentMethod, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeString(paymentType)
        dest.writeString(paymentOptionIconUrl)
        // Because the choice is nullable, a 0/1 presence marker comes first; when the choice is
        // present its own fields follow directly in the same parcel, so the reader must consume
        // the marker before deciding whether to call DisplayChoice.createFromParcel.
        if (displayChoice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            displayChoice.writeToParcel(dest, flags)
        }
        // Each Boolean goes out as int 1 or 0, and the reader turns any nonzero int back into
        // true; these five ints map by position to five readInt calls in the creator.
        dest.writeInt(if (supportsOneClickPayment) 1 else 0)
        dest.writeInt(if (hasOneClickPaymentDetails) 1 else 0)
        dest.writeInt(if (isOnlinePayment) 1 else 0)
        dest.writeInt(if (isTippingForPaymentAllowed) 1 else 0)
        dest.writeInt(if (hasNoServiceFeeForPayment) 1 else 0)
        dest.writeString(payPalPaymentBehaviour)
        dest.writeDouble(transactionFees)
        dest.writeInt(if (recurringPaymentFirstTimeUser) 1 else 0)
        dest.writeInt(if (shouldShowNewBadge) 1 else 0)
        dest.writeString(subTitle)
        dest.writeString(choiceId)
        dest.writeString(source)
        // formattedCashComposition is the only nullable string here, so it is read back without
        // !!, while the other string reads use !! and throw if a null was written.
        dest.writeString(formattedCashComposition)
    }

    class DisplayPaymentMethodCreator : Parcelable.Creator<DisplayPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): DisplayPaymentMethod = DisplayPaymentMethod(
            displayName = parcel.readString()!!,
            paymentType = parcel.readString()!!,
            paymentOptionIconUrl = parcel.readString()!!,
            displayChoice = if (parcel.readInt() == 0) null else DisplayChoice.createFromParcel(parcel),
            supportsOneClickPayment = parcel.readInt() != 0,
            hasOneClickPaymentDetails = parcel.readInt() != 0,
            isOnlinePayment = parcel.readInt() != 0,
            isTippingForPaymentAllowed = parcel.readInt() != 0,
            hasNoServiceFeeForPayment = parcel.readInt() != 0,
            payPalPaymentBehaviour = parcel.readString()!!,
            transactionFees = parcel.readDouble(),
            recurringPaymentFirstTimeUser = parcel.readInt() != 0,
            shouldShowNewBadge = parcel.readInt() != 0,
            subTitle = parcel.readString()!!,
            choiceId = parcel.readString()!!,
            source = parcel.readString()!!,
            formattedCashComposition = parcel.readString()
        )

        override fun newArray(size: Int): Array<DisplayPaymentMethod?> = arrayOfNulls(size)

    }

    override fun toString(): String {
        return "DisplayPaymentMethod(" +
            "displayName=$displayName, " +
            "paymentType=$paymentType, " +
            "paymentOptionIconUrl=$paymentOptionIconUrl, " +
            "displayChoice=$displayChoice, " +
            "supportsOneClickPayment=$supportsOneClickPayment, " +
            "hasOneClickPaymentDetails=$hasOneClickPaymentDetails, " +
            "isOnlinePayment=$isOnlinePayment, " +
            "isTippingForPaymentAllowed=$isTippingForPaymentAllowed, " +
            "hasNoServiceFeeForPayment=$hasNoServiceFeeForPayment, " +
            "payPalPaymentBehaviour=$payPalPaymentBehaviour, " +
            "transactionFees=$transactionFees, " +
            "recurringPaymentFirstTimeUser=$recurringPaymentFirstTimeUser, " +
            "shouldShowNewBadge=$shouldShowNewBadge, " +
            "subTitle=$subTitle, " +
            "choiceId=$choiceId, " +
            "source=$source, " +
            "formattedCashComposition=$formattedCashComposition)"
    }

    companion object CREATOR : Parcelable.Creator<DisplayPaymentMethod> by DisplayPaymentMethodCreator()

}
