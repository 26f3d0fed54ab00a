/*
 * Defines the purchase event: the fixed order_purchase schema with order, payment, partner and
 * customer contexts, plus the team's producer context added by the base.
 */
package com.renvalio.analytics.snowplowtracker.context

import com.privomex.analytics.model.cust.ContextCustomerV1_0_1
import com.privomex.analytics.model.cust.ContextOrderV1_0_0
import com.privomex.analytics.model.cust.ContextPartnerV1_0_0
import com.privomex.analytics.model.cust.ContextPaymentV1_0_0

/**
 * As a data class, its generated equals, hashCode and toString use these five properties,
 * replacing JetEvent's versions.
 */
internal data class PurchaseEvent(
    val team: Team,
    val orderContext: ContextOrderV1_0_0,
    val paymentContext: ContextPaymentV1_0_0,
    val partnerContext: ContextPartnerV1_0_0,
    val customerContext: ContextCustomerV1_0_1
): SimpleEvent(
    SCHEMA,
    team,
    listOf(orderContext, paymentContext, partnerContext, customerContext)
) {
    companion object {
        const val SCHEMA = "iglu:com.snowplowanalytics.mobile/order_purchase/jsonschema/1-0-0"
    }
}
