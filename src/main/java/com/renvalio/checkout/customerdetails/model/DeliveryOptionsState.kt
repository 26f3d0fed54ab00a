/*
 * Models the delivery options section as either Display, which holds the section's title, voucher
 * code, fee and up to four optional sub-options, or Hide, which removes the section. Both variants
 * write themselves to a Parcel by hand, and their creators read back step for step in the same
 * order. Display writes its sub-options inline rather than as separate parcelables, so its creator
 * must know the type of each slot.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable

import com.renvalio.utilities.text.TextResource

/**
 * Provides the state of the delivery options section.
 */
public sealed interface DeliveryOptionsState : Parcelable {
    /**
     * Shows the Delivery options section with the following fields.
     *
     * @param titleSectionText the title of the section
     * @param deliveryFee the delivery fee
     * @param freeDeliveryOption the free delivery option
     * @param deliveryFeeOption the delivery fee option
     * @param oneTimePurchaseOption the one-time purchase option
     */
    public data class Display(
        val titleSectionText: TextResource?,
        val voucherCode: String,
        val deliveryFee: Double,
        val freeDeliveryOption: FreeDeliveryOptionState? = null,
        val deliveryFeeOption: DeliveryFeeOption? = null,
        val oneTimePurchaseOption: OneTimePurchaseOption? = null,
        val deliveryBenefitRenewalOption: FreeDeliveryOptionState? = null
    ) : Parcelable, DeliveryOptionsState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            // writeParcelable accepts a null title, and readParcelable gives it back as null.
            writeParcelable(titleSectionText, flags)
            writeString(voucherCode)
            writeDouble(deliveryFee)
            // Each optional sub-option is written as a presence int: 0 for null, or 1 followed by
            // the sub-option's own fields with no class name. For example, a null free delivery
            // option followed by a delivery fee option with both flags true writes 0, then 1, 1,
            // 1.
            if (freeDeliveryOption == null) {
                writeInt(0)
            } else {
                writeInt(1)
                freeDeliveryOption.writeToParcel(this, flags)
            }
            if (deliveryFeeOption == null) {
                writeInt(0)
            } else {
                writeInt(1)
                deliveryFeeOption.writeToParcel(this, flags)
            }
            if (oneTimePurchaseOption == null) {
                writeInt(0)
            } else {
                writeInt(1)
                oneTimePurchaseOption.writeToParcel(this, flags)
            }
            // The renewal option has the FreeDeliveryOptionState type, so its slot is read back
            // with that type's creator, in the last position.
            if (deliveryBenefitRenewalOption == null) {
                writeInt(0)
            } else {
                writeInt(1)
                deliveryBenefitRenewalOption.writeToParcel(this, flags)
            }
        }

        internal object DeliveryOptionsStateDisplayCreator : Parcelable.Creator<Display> {
            override fun createFromParcel(parcel: Parcel): Display {
                // Reads strictly in write order; each presence int decides whether the matching
                // creator reads the next fields or the slot stays null.
                return Display(
                    titleSectionText = parcel.readParcelable(Display::class.java.classLoader),
                    voucherCode = parcel.readString()!!,
                    deliveryFee = parcel.readDouble(),
                    freeDeliveryOption = if (parcel.readInt() == 0) null else FreeDeliveryOptionState.CREATOR.createFromParcel(parcel),
                    deliveryFeeOption = if (parcel.readInt() == 0) null else DeliveryFeeOption.CREATOR.createFromParcel(parcel),
                    oneTimePurchaseOption = if (parcel.readInt() == 0) null else OneTimePurchaseOption.CREATOR.createFromParcel(parcel),
                    deliveryBenefitRenewalOption = if (parcel.readInt() == 0) null else FreeDeliveryOptionState.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Display?> = arrayOfNulls(size)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Display> = DeliveryOptionsStateDisplayCreator
        }
    }

    /**
     * Should be used to hide the section.
     */
    public data object Hide : DeliveryOptionsState {
        override fun describeContents(): Int = 0

        /**
         * Hide has no fields but writes a single int, which its creator reads and discards so that
         * the parcel position stays aligned.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        private object DeliveryOptionsStateHideCreator : Parcelable.Creator<Hide> {
            override fun createFromParcel(parcel: Parcel): Hide {
                parcel.readInt()
                return Hide
            }

            override fun newArray(size: Int): Array<Hide?> = arrayOfNulls(size)
        }

        /**
         * Exposed as a JVM static field on the object so that the Android framework can find
         * CREATOR when it restores Hide.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<Hide> = DeliveryOptionsStateHideCreator
    }
}
