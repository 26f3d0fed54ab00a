/*
 * Describes the XML order result returned after placing an order, bound by Simple XML to short
 * element names; every element is optional, so any field may stay null and OrderMapper decides
 * which ones must be present.
 */
package com.telvinor.android.repositories.placeorder.data

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false lets parsing skip response elements that have no matching field here.
 */
@Root(name = "ok", strict = false)
class OrderDataModel : RequestResult() {

    @field:Element(name = "on", required = false)
    var orderNumber: String? = null

    @field:Element(name = "ftr", required = false)
    var foodTrackerUrl: String? = null

    @field:Element(name = "co", required = false)
    var clientId: String? = null

    @field:Element(name = "oid", required = false)
    var orderInformation: String? = null

    @field:Element(name = "pi", required = false)
    var paymentUrl: String? = null

    /**
     * Kept as text; OrderMapper reads only "1" as a successful recurring payment.
     */
    @field:Element(name = "rp", required = false)
    var recurringPaymentSuccessful: String? = null

    @field:Element(name = "psi", required = false)
    var invoiceKey: String? = null

    @field:Element(name = "ext", required = false)
    var externalPayment: String? = null

    @field:Element(name = "str", required = false)
    var foodTrackerShareUrl: String? = null

    @field:Element(name = "vuf", required = false)
    var voucherUnFreeze: String? = null

    @field:Element(name = "cid", required = false)
    var adjustClientId: String? = null
}
