/*
 * Models a purchase tracking event on top of TeamEvent. Its equality, hash and string form come
 * from a team and four contexts: order, payment, partner and customer. All five fields are
 * lateinit and are read by equals, hashCode and toString, so each must be assigned before any of
 * those runs.
 */
package analytics3

import analytics.model.TrackingContext
import com.privomex.analytics.model.cust.ContextCustomerV1_0_1
import com.privomex.analytics.model.cust.ContextOrderV1_0_0
import com.privomex.analytics.model.cust.ContextPartnerV1_0_0
import com.privomex.analytics.model.cust.ContextPaymentV1_0_0

class PurchaseEvent protected constructor() : TeamEvent(
    schema = null as String,
    team = null as Team,
    contexts = null as MutableList<TrackingContext>,
) {
    /**
     * This field is separate from the Team handed to the TeamEvent constructor, and only this one
     * takes part in equals, hashCode and toString.
     */
    private lateinit var team: Team
    private lateinit var orderContext: ContextOrderV1_0_0
    private lateinit var paymentContext: ContextPaymentV1_0_0
    private lateinit var partnerContext: ContextPartnerV1_0_0
    private lateinit var customerContext: ContextCustomerV1_0_1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseEvent) return false
        if (team != other.team) return false
        if (orderContext != other.orderContext) return false
        if (paymentContext != other.paymentContext) return false
        if (partnerContext != other.partnerContext) return false
        if (customerContext != other.customerContext) return false
        return true
    }

    /**
     * Folds the fields with a multiplier of 31, in the same order that equals compares them. If
     * every field hashed to 1, the result would be 954305.
     */
    override fun hashCode(): Int {
        var result = team.hashCode()
        result = result * 31 + orderContext.hashCode()
        result = result * 31 + paymentContext.hashCode()
        result = result * 31 + partnerContext.hashCode()
        result = result * 31 + customerContext.hashCode()
        return result
    }

    override fun toString(): String =
        "PurchaseEvent(team=$team, orderContext=$orderContext, paymentContext=$paymentContext, " +
            "partnerContext=$partnerContext, customerContext=$customerContext)"

    companion object
}
