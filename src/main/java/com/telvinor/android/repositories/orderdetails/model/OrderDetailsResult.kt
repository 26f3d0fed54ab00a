/*
 * Maps the od XML response to order details, adding products, costs, discounts, payment method and
 * a tracker address to the common request result.
 */
package com.telvinor.android.repositories.orderdetails.model

import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult

import java.math.BigDecimal

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With strict=false the parser skips elements not mapped here; every field is optional, so absent
 * ones keep their zero or empty defaults.
 */
@Root(name = "od", strict=false)
class OrderDetailsResult : RequestResult() {
    @field:Element(name = "ply", required = false)
    var polygonValue = 0

    /**
     * inline=true reads repeated pr elements directly under od with no wrapper element; the list
     * stays null when none are present.
     */
    @field:ElementList(name = "pr", inline = true, required = false)
    var products: ArrayList<OrderDetailsProduct>? = null

    @field:Element(name = "tt", required = false)
    var totalPrice: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "dc", required = false)
    var deliveryCost: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "pm", required = false)
    var paymentMethod = ""

    @field:Element(name = "ftr", required = false)
    var foodTrackerUrl = ""

    @field:Element(name = "ds", required = false)
    var discounts: BigDecimal = BigDecimal.ZERO

    @field:Element(name = "mf", required = false)
    var transactionCosts: BigDecimal = BigDecimal.ZERO
}
