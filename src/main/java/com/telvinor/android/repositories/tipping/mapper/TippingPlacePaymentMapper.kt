/*
 * Converts tipping place-payment response data into a TipPayment, choosing the variant from the
 * type string. An unrecognised type, or a missing field that the chosen variant needs, yields null
 * instead of an exception.
 */
package com.telvinor.android.repositories.tipping.mapper

import com.telvinor.android.DataMapper
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.tipping.result.TipPayment
import com.telvinor.android.repositories.tipping.result.TippingPlacePaymentData
import javax.inject.Inject

class TippingPlacePaymentMapper @Inject constructor(): DataMapper<TippingPlacePaymentData, TipPayment> {
    companion object {
        const val TYPE_DIRECT_PAYMENT = "DirectPayment"
        const val TYPE_BY_LINK = "PayByLink"
    }

    override fun mapToDomain(data: TippingPlacePaymentData): TipPayment? {
        return try {
            // For example, type PayByLink with a null paymentUrl throws at the !! check, is logged
            // below and maps to null.
            when(data.type) {
                TYPE_DIRECT_PAYMENT -> {
                    TipPayment.DirectPayment(data.invoiceKey!!, data.directPaymentReference!!, data.directPaymentCode!!)
                }

                TYPE_BY_LINK -> TipPayment.ByLink(data.paymentUrl!!, data.invoiceKey!!)

                else -> {
                    null
                }
            }
        } catch (t: Throwable) {
            TakeawayLog.log(t)
            null
        }
    }

    override fun mapToData(domain: TipPayment): TippingPlacePaymentData {
        TODO("Not yet implemented")
    }
}
