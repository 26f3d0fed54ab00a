package com.telvinor.android.repositories.tipping.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/** A way to pay a tip, with the banks or sub-methods to choose from where it has them. */
@Root(name = "paymentmethod", strict = false)
class TippingPaymentMethodDataModel {
    @field:Element(name = "text", required = false)
    var text: String? = null

    @field:Element(name = "value", required = false)
    var value: String? = null

    @field:ElementList(name = "banks", entry = "bank", required = false)
    var banks: List<Option>? = null

    @field:ElementList(name = "subpaymentmethods", entry = "subpaymentmethod", required = false)
    var subPaymentMethods: List<Option>? = null

    /** A bank or sub-method: what is shown and what is sent. */
    class Option {
        @field:Element(name = "text", required = false)
        var text: String? = null

        @field:Element(name = "value", required = false)
        var value: String? = null
    }
}
