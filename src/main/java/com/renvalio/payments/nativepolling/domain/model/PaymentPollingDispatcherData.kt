/*
 * Carries a payment id, order id and redirect result as nullable strings so Android can pass them
 * through a Parcel; writeToParcel writes the three values in declaration order and the creator
 * reads them back in that same order, so the two must change together.
 */
package com.renvalio.payments.nativepolling.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentPollingDispatcherData(
    val paymentId: String?,
    var orderId: String?,
    val redirectResult: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentId)
        dest.writeString(orderId)
        dest.writeString(redirectResult)
    }

    override fun toString(): String = "PaymentPollingDispatcherData(paymentId=$paymentId, " +
        "orderId=$orderId, " +
        "redirectResult=$redirectResult)"

    class PaymentPollingDispatcherDataCreator : Parcelable.Creator<PaymentPollingDispatcherData> {
        override fun createFromParcel(parcel: Parcel): PaymentPollingDispatcherData = PaymentPollingDispatcherData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PaymentPollingDispatcherData?> = arrayOfNulls(size)

    }

    /**
     * Naming the companion CREATOR and delegating it to a creator instance provides the static
     * CREATOR field that Android looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PaymentPollingDispatcherData> by PaymentPollingDispatcherDataCreator()

}
