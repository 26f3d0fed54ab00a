/*
 * Carries one order's identity, restaurant, product lines, delivery details, price breakdown,
 * payment reference, tracking links, mode, tipping data, date and web-order flag as one immutable
 * value, compared by content and changed only through copy.
 */
package com.telvinor.android.repositories.orderdetails.model

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import java.math.BigDecimal
import java.util.Date

/**
 * orderInformation and deliveryAddress may be null; every money amount is a BigDecimal, so decimal
 * values are held exactly.
 */
data class OrderDetails(
    val orderId: String,
    val orderNumber: String,
    val orderInformation: String?,
    val restaurantId: String,
    val restaurantName: String,
    val restaurantLogoUrl: String,
    val products: List<OrderDetailsProduct>,
    val deliveryNote: String,
    val deliveryAddress: DeliveryAddress?,
    val discount: BigDecimal,
    val takeawayPay: BigDecimal,
    val voucher: BigDecimal,
    val deliveryCost: BigDecimal,
    val transactionCost: BigDecimal,
    val totalPrice: BigDecimal,
    val paymentMethodReference: String,
    val foodTrackerUrl: String,
    val foodTrackerSharableUrl: String,
    val orderMode: OrderMode,
    val tippingStatus: OrderDetailsTippingStatus,
    val tipDistributionPolicy: TipDistributionPolicy,
    val date: Date,
    val isWebOrder: Boolean
)
