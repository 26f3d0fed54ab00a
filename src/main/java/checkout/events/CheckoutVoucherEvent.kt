/*
 * Defines the checkout voucher analytics events, each with its own schema. The sealed base passes
 * schema, team and contexts to TeamEvent, and defaults to an empty context list and the Checkout
 * team. Subclasses build their contexts with listOfNotNull, so a missing context is dropped from
 * the list rather than sent as null.
 */
package checkout.events

import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.ContextErrorV1_0_0
import com.privomex.analytics.model.ContextVoucherV2_0_0
import analytics.model.TrackingContext
import analytics3.Team
import analytics3.TeamEvent

/**
 * Voucher events of the checkout.
 *
 * @property voucherContext - the voucher that was applied or removed
 */

sealed class CheckoutVoucherEvent(contexts: List<TrackingContext> = emptyList(), schema: String, team: Team = Team.Checkout) : TeamEvent(schema, team, contexts) {

    // Voucher view, without contexts.
    class VoucherViewEvent : CheckoutVoucherEvent(schema = "iglu:jet.cust/voucher_view/jsonschema/1-0-0")

    // Voucher submit, without contexts.
    class VoucherSubmitEvent : CheckoutVoucherEvent(schema = "iglu:jet.cust/voucher_submit/jsonschema/1-0-0")

    // Voucher error; the team falls back to checkout when none is given.
    data class CheckoutVoucherErrorEvent(
            private val apiContext: ContextApiV1_0_0?,
            private val errorContext: ContextErrorV1_0_0,
            private val team: Team? = null
    ) : CheckoutVoucherEvent(
            contexts = listOfNotNull(apiContext, errorContext),
            schema = "iglu:jet.cust/voucher_error/jsonschema/1-0-0",
            team = team ?: Team.Checkout
    )

    /**
     * A null voucher gives an event with no contexts, still under the apply schema.
     */
    internal data class CheckoutVoucherApplyEvent(
            private val voucherContext: ContextVoucherV2_0_0?
    ) : CheckoutVoucherEvent(
            contexts = listOfNotNull(voucherContext),
            schema = "iglu:jet.cust/voucher_apply/jsonschema/1-0-0"
    )

    /**
     * Same shape as the apply event but with the remove schema, and a null voucher likewise leaves
     * the context list empty.
     */
    internal data class CheckoutVoucherRemovedEvent(
            private val voucherContext: ContextVoucherV2_0_0?
    ) : CheckoutVoucherEvent(
            contexts = listOfNotNull(voucherContext),
            schema = "iglu:jet.cust/voucher_remove/jsonschema/1-0-0"
    )

    internal companion object
}
