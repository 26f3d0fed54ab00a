/*
 * Holds the order and payment identifiers, the amount to authorise, the browser type and two URLs
 * for a payment step, and converts them to and from an Android Parcel. writeToParcel writes six
 * values in a fixed order, and createFromParcel reads them back in the same order, so both must
 * change together.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcel
import android.os.Parcelable
import app.payment.BrowserType

data class DisplayPaymentDetails(
    val orderId: String = "",
    val paymentId: String = "",
    val totalPaymentAmountToAuthorise: Double = 0.0,
    val browser: BrowserType = BrowserType.WEB_VIEW,
    val pspUrl: String = "",
    val pollingUrl: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayPaymentDetails> = DisplayPaymentDetailsCreator()
    }

    class DisplayPaymentDetailsCreator : Parcelable.Creator<DisplayPaymentDetails> {
        /**
         * Each read must match the write order. The browser is rebuilt from its enum name, so
         * valueOf throws if the name is not a known BrowserType.
         */
        override fun createFromParcel(parcel: Parcel): DisplayPaymentDetails {
            return DisplayPaymentDetails(
                parcel.readString()!!, // orderId
                parcel.readString()!!, // paymentId
                parcel.readDouble(), // totalPaymentAmountToAuthorise
                BrowserType.valueOf(parcel.readString()!!), // browser
                parcel.readString()!!, // pspUrl
                parcel.readString()!! // pollingUrl
            )
        }

        override fun newArray(size: Int): Array<DisplayPaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(paymentId)
        dest.writeDouble(totalPaymentAmountToAuthorise)
        dest.writeString(browser.name)
        dest.writeString(pspUrl)
        dest.writeString(pollingUrl)
    }
}
