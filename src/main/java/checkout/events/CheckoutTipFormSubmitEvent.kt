package checkout.events

import com.privomex.analytics.model.ContextComponentV1_0_1
import com.privomex.analytics.model.cust.ContextTipV1_0_0
import analytics3.Team
import analytics3.TeamEvent

/**
 * Form submit event for the checkout tip.
 * @property componentContext - the submitted form component
 * @property tipContext - the tip details
 */

internal data class CheckoutTipFormSubmitEvent(
        private val componentContext: ContextComponentV1_0_1,
        private val tipContext: ContextTipV1_0_0
) : TeamEvent(
        schema = "iglu:jet/form_submit/jsonschema/1-0-0",
        team = Team.Checkout,
        contexts = listOf(componentContext, tipContext)
) {
    /**
     * Empty companion object, so other code can attach extension functions to it; the event itself
     * only carries the component and tip contexts, in that order.
     */
    companion object
}
