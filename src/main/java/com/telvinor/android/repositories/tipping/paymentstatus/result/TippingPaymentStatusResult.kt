package com.telvinor.android.repositories.tipping.paymentstatus.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/** The "tippingpaymentstatus" reply: the payment's state, one of [TippingPaymentStatusEnum]'s values. */
@Root(name = "ok", strict = false)
class TippingPaymentStatusResult : RequestResult() {
    @field:Element(name = "st", required = false)
    var status: String? = null
}
