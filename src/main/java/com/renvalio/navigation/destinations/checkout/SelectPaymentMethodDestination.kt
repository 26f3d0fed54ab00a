/*
 * Describes the checkout payment-selection navigation target. It puts a PaymentSelectionParams
 * into the intent and uses SINGLE_TOP, so an instance already at the top of the stack receives the
 * intent instead of a new one being created. PaymentSelectionParams parcels its scalar fields by
 * position, then the TextResource list as a count followed by each element, and CREATOR reads them
 * back in that order.
 */
package com.renvalio.navigation.destinations.checkout

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.renvalio.utilities.text.TextResource
import navigation.NavigationDestination

class SelectPaymentMethodDestination(
    private val paymentSelectionParams: PaymentSelectionParams
) : NavigationDestination("checkout-payment-select") {
    override fun configureIntent(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("com.renvalio.checkout.EXTRA_PAYMENT_PROVIDER_SELECTED_PARAMS", paymentSelectionParams)
    }

    data class PaymentSelectionParams(
        val restaurantId: String = "",
        val serviceType: String = "",
        val paymentSelected: String = "",
        val paymentChoiceId: String = "",
        val paymentChoiceName: String = "",
        val paymentFee: Double = 0.0,
        val useOneClickPayment: Boolean = false,
        val purchaseNumber: String = "",
        val isOnlinePayment: Boolean = false,
        val hasPaymentMethodOfflineRestriction: Boolean = false,
        val deductionsUnavailableTextResourceList: List<TextResource> = listOf()
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(restaurantId)
            dest.writeString(serviceType)
            dest.writeString(paymentSelected)
            dest.writeString(paymentChoiceId)
            dest.writeString(paymentChoiceName)
            dest.writeDouble(paymentFee)
            dest.writeInt(if (useOneClickPayment) 1 else 0)
            dest.writeString(purchaseNumber)
            dest.writeInt(if (isOnlinePayment) 1 else 0)
            dest.writeInt(if (hasPaymentMethodOfflineRestriction) 1 else 0)
            // The size is written first so the reader knows how many parcelables follow; two
            // resources, for example, give the count 2 followed by two entries.
            dest.writeInt(deductionsUnavailableTextResourceList.size)
            deductionsUnavailableTextResourceList.forEach {
                // writeParcelable records the element's class name, and readParcelable later uses
                // that name with the supplied class loader to find the creator.
                dest.writeParcelable(it, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<PaymentSelectionParams> {
            /**
             * Suppresses the warning from casting the List<TextResource?> built below to
             * List<TextResource>, a cast that is unchecked at runtime.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): PaymentSelectionParams {
                return PaymentSelectionParams(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    mutableListOf<TextResource?>().apply {
                        // Reads the count, then that many parcelables; an empty list was written
                        // as 0, so this loop runs no times.
                        repeat(parcel.readInt()) {
                            add(
                                parcel.readParcelable<TextResource>(
                                    PaymentSelectionParams::class.java.classLoader
                                )
                            )
                        }
                    } as List<TextResource>
                )
            }

            /**
             * Parcelable.Creator needs this to create typed arrays, and every slot starts out
             * null.
             */
            override fun newArray(size: Int): Array<PaymentSelectionParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
