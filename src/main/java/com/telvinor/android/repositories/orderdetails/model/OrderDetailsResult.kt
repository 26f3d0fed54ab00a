package com.telvinor.android.repositories.orderdetails.model

import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult

import java.math.BigDecimal

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Non-strict parsing skips unknown elements; absent fields keep their defaults of zero or empty.
 */
@Root(name = "od", strict=false)
class OrderDetailsResult : RequestResult() {
    @Element(name = "ply", required = false)
    var polygonValue = 0

    /**
     * Inline list: each "pr" element maps to one product; stays null when none appear.
     */
    @ElementList(name = "pr", inline = true, required = false)
    var products: ArrayList<OrderDetailsProduct>? = null

    @Element(name = "tt", required = false)
    var totalPrice: BigDecimal = BigDecimal.ZERO

    @Element(name = "dc", required = false)
    var deliveryCost: BigDecimal = BigDecimal.ZERO

    @Element(name = "pm", required = false)
    var paymentMethod = ""

    @Element(name = "ftr", required = false)
    var foodTrackerUrl = ""

    @Element(name = "ds", required = false)
    var discounts: BigDecimal = BigDecimal.ZERO

    @Element(name = "mf", required = false)
    var transactionCosts: BigDecimal = BigDecimal.ZERO
}
