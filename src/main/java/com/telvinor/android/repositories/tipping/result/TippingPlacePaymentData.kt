package com.telvinor.android.repositories.tipping.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The "tippingplacepayment" reply: how the tip is to be paid ("DirectPayment" or "PayByLink") and
 * the values that way needs. Payment url and invoice key use the tags of the place-order reply.
 */
@Root(name = "ok", strict = false)
class TippingPlacePaymentData : RequestResult() {

    @field:Element(name = "tpt", required = false)
    var type: String? = null

    @field:Element(name = "psi", required = false)
    var invoiceKey: String? = null

    @field:Element(name = "pi", required = false)
    var paymentUrl: String? = null

    @field:Element(name = "dpr", required = false)
    var directPaymentReference: String? = null

    @field:Element(name = "dpc", required = false)
    var directPaymentCode: String? = null
}
