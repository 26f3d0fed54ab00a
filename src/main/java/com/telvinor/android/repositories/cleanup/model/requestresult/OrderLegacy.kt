/*
 * Maps an ok XML order response. It holds order and client ids with their adjusted counterparts,
 * payment flags and URLs, and a voucher field.
 */
package com.telvinor.android.repositories.cleanup.model.requestresult

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ok", strict = false)
class OrderLegacy : RequestResult() {
    /**
     * When an optional element is absent, the field keeps its default of false or an empty string.
     */
    @field:Element(name = "ext", required = false)
    var externalPayment = false

    /**
     * These lateinit ids are optional in the XML. If the response omits one, it stays unset, and
     * reading it throws UninitializedPropertyAccessException.
     */
    @field:Element(name = "on", required = false)
    lateinit var orderId: String

    @field:Element(name = "co", required = false)
    lateinit var clientId: String

    @field:Element(name = "oid", required = false)
    lateinit var adjustOrderId: String

    @field:Element(name = "cid", required = false)
    lateinit var adjustClientId: String

    @field:Element(name = "rp", required = false)
    var recurringPaymentSuccessful = false

    @field:Element(name = "ftr", required = false)
    var foodTrackerUrl: String = ""

    @field:Element(name = "pi", required = false)
    var paymentUrl: String = ""

    @field:Element(name = "vuf", required = false)
    var voucherUnFreeze: String = ""

}
