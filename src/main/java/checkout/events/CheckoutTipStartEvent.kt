package checkout.events

import com.privomex.analytics.model.ContextComponentV1_0_1
import com.privomex.analytics.model.cust.ContextTipV1_0_0
import analytics3.Team
import analytics3.TeamEvent

/** The tip form was opened, with the tip shown in it. */
internal data class CheckoutTipStartEvent(
    private val component: ContextComponentV1_0_1,
    private val tip: ContextTipV1_0_0,
) : TeamEvent(
    schema = "iglu:jet/form_start/jsonschema/1-0-0",
    team = Team.Checkout,
    contexts = listOf(component, tip),
)
