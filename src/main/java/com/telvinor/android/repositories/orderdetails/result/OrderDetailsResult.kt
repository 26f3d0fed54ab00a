/*
 * Maps a lenient "od" XML response into OrderDetails for a given order id. Simple XML fills the
 * nullable fields, all of which are optional. The resolve method then checks the required fields,
 * fills defaults and derives the total, order mode, tip policy and order time, resolving nested
 * product and tipping results along the way. Any failure inside resolve, including a missing
 * required field, yields null for the whole order. A single product that fails to resolve is only
 * dropped.
 */
package com.telvinor.android.repositories.orderdetails.result

import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.parseDate
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar

@Root(strict = false, name = "od")
class OrderDetailsResult : RequestResult() {

    @field:ElementList(required = false, inline = true, name = "pr")
    var products: ArrayList<OrderDetailsProductResult>? = null

    @field:Element(required = false, name = "on")
    var orderNumber: String? = null

    @field:Element(required = false, name = "rd")
    var restaurantId: String? = null

    @field:Element(required = false, name = "nm")
    var restaurantName: String? = null

    @field:Element(required = false, name = "lu")
    var restaurantLogoUrl: String? = null

    @field:Element(required = false, name = "rmk")
    var deliveryNote: String? = null

    @field:Element(required = false, name = "pm")
    var paymentMethod: String? = null

    @field:Element(required = false, name = "ftr")
    var foodTrackerUrl: String? = null

    @field:Element(required = false, name = "str")
    var foodTrackerSharableUrl: String? = null

    @field:Element(required = false, name = "ply")
    var polygonValue: Int? = null

    /**
     * Zero means delivery. Resolve treats every other value as pickup and throws on null.
     */
    @field:Element(required = false, name = "dm")
    var deliveryMode: Int? = null

    /**
     * Only the value 1 sends tips directly to the courier, and null or any other value leaves
     * distribution to the restaurant.
     */
    @field:Element(required = false, name = "sco")
    var isScooberRestaurant: Int? = null

    @field:Element(required = false, name = "ot")
    var date: String? = null

    /**
     * Only the value 1 counts as a web order, and null or any other value reads as false.
     */
    @field:Element(required = false, name = "web")
    var isWebOrder: Int? = null

    @field:Element(required = false, name = "dc")
    var deliveryCost: BigDecimal? = null

    @field:Element(required = false, name = "mf")
    var transactionCosts: BigDecimal? = null

    @field:Element(required = false, name = "ud")
    var customerInfo: OrderDetailsCustomerInfoResult? = null

    @field:Element(required = false, name = "tip")
    var tippingStatus: OrderDetailsTippingStatusResult? = null

    @field:Element(required = false, name = "ds")
    var discount: BigDecimal? = null

    @field:Element(required = false, name = "tt")
    var totalPrice: BigDecimal? = null

    @field:Element(required = false, name = "vc")
    var voucher: BigDecimal? = null

    @field:Element(required = false, name = "tp")
    var takeawayPay: BigDecimal? = null

    /**
     * The second argument of OrderDetails is always null here, and nullable discount, takeaway pay
     * and voucher amounts fall back to zero instead of failing.
     */
    fun resolve(orderId: String): OrderDetails? = try {
        // Costs default to zero once here because both are reused in the total below.
        val deliveryCost = this.deliveryCost ?: BigDecimal.ZERO
        val transactionCost = this.transactionCosts ?: BigDecimal.ZERO
        // The total passed in adds delivery and transaction costs to the parsed total, for example
        // 20.00 + 2.50 + 0.30 = 22.80. A missing total gives 0 even when costs exist. The address
        // is built only when deliveryMode is 0, from the customer info, and this happens before
        // deliveryMode!! is checked.
        OrderDetails(
            orderId,
            orderNumber!!,
            null,
            restaurantId!!,
            restaurantName!!,
            restaurantLogoUrl!!,
            products!!.mapNotNull { it.resolve() },
            deliveryNote.orEmpty(),
            if (deliveryMode == 0)
                DeliveryAddress(
                    streetAndHouseNumber = StreetAndHouseNumber(
                        "${customerInfo?.streetName} ${customerInfo?.houseNumber}"),
                    postcode = Postcode(customerInfo?.postcode.orEmpty()),
                    city = City(customerInfo?.city.orEmpty())
                )
            else null,
            discount ?: BigDecimal.ZERO,
            takeawayPay ?: BigDecimal.ZERO,
            voucher ?: BigDecimal.ZERO,
            deliveryCost,
            transactionCost,
            totalPrice?.plus(deliveryCost)?.plus(transactionCost) ?: BigDecimal.ZERO,
            paymentMethod!!,
            foodTrackerUrl!!,
            foodTrackerSharableUrl!!,
            if (deliveryMode!! == 0) OrderMode.DELIVERY else OrderMode.PICKUP,
            tippingStatus?.resolve()!!,
            if (isScooberRestaurant == 1)
                TipDistributionPolicy.DIRECTLY_TO_COURIER
            else
                TipDistributionPolicy.DISTRIBUTED_BY_RESTAURANT,
            if (date == null) {
                // Without an order time, the current time is used.
                Calendar.getInstance().time
            } else {
                // Both month-first patterns, dash-separated and dot-separated, are handed to
                // parseDate. A null result throws and makes the whole order null.
                listOf(
                    SimpleDateFormat("MM-dd-yyyy HH:mm"),
                    SimpleDateFormat("MM.dd.yyyy HH:mm")
                ).parseDate(date!!)!!
            },
            isWebOrder == 1
        )
    } catch (e: Throwable) {
        null
    }
}
