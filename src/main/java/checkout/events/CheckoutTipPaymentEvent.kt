package checkout.events

import com.privomex.analytics.model.ContextVoucherV2_0_0
import com.privomex.analytics.model.cust.ContextBasketV1_0_2
import com.privomex.analytics.model.cust.ContextFulfillmentV1_0_2
import com.privomex.analytics.model.cust.ContextPartnerV1_0_0
import com.privomex.analytics.model.cust.ContextPaymentV1_0_1
import com.privomex.analytics.model.cust.ContextTipV1_0_0
import analytics3.Team
import analytics3.TeamEvent

/** Checkout paid: the tip and voucher contexts are left out when absent; one payment context per method. */
internal data class CheckoutTipPaymentEvent(
    private val tip: ContextTipV1_0_0?,
    private val voucher: ContextVoucherV2_0_0?,
    private val partner: ContextPartnerV1_0_0,
    private val basket: ContextBasketV1_0_2,
    private val fulfillment: ContextFulfillmentV1_0_2,
    private val payment: List<ContextPaymentV1_0_1>,
) : TeamEvent(
    schema = "iglu:jet.cust/checkout_submit/jsonschema/1-0-0",
    team = Team.Checkout,
    contexts = listOfNotNull(tip, voucher, partner, basket, fulfillment) + payment,
)
