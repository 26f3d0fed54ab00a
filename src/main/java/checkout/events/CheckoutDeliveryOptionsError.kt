package checkout.events

import com.privomex.analytics.model.ContextErrorV1_0_0
import analytics3.Team
import analytics3.TeamEvent

/**
 * Delivery options error event.
 * @property errorContext - the error details
 */

data class DeliveryOptionsError(
    private val errorContext: ContextErrorV1_0_0
) : TeamEvent(
    schema = "iglu:jet.cust/checkoutDeliveryOptions_error/jsonschema/1-0-0",
    team = Team.Visibility,
    contexts = listOf(errorContext)
) {
    /**
     * Empty companion for extensions; note this error is sent for the Visibility team, not
     * Checkout.
     */
    companion object
}
