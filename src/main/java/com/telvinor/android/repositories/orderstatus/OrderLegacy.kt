/*
 * Maps an XML response with root element "ok" onto a RequestResult subclass through Simple XML
 * field annotations. The root is non-strict, so unknown elements are ignored, and every mapped
 * element is optional.
 */
package com.telvinor.android.repositories.orderstatus

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ok", strict = false)
class OrderLegacy : RequestResult() {

    /**
     * When its element is absent, each var with an initializer keeps that value: false for the two
     * flags and an empty string for the three string fields.
     */
    @field:Element(name = "rp", required = false)
    var recurringPaymentSuccessful: Boolean = false

    /**
     * A missing "on" element leaves this lateinit field unset, so reading it throws
     * UninitializedPropertyAccessException. The same holds for the three lateinit ids below.
     */
    @field:Element(name = "on", required = false)
    lateinit var orderId: String

    @field:Element(name = "co", required = false)
    lateinit var clientId: String

    @field:Element(name = "cid", required = false)
    lateinit var adjustClientId: String

    @field:Element(name = "oid", required = false)
    lateinit var adjustOrderId: String

    @field:Element(name = "ext", required = false)
    var externalPayment: Boolean = false

    @field:Element(name = "ftr", required = false)
    var foodTrackerUrl: String = ""

    @field:Element(name = "pi", required = false)
    var paymentUrl: String = ""

    @field:Element(name = "vuf", required = false)
    var voucherUnFreeze: String = ""
}
