package checkout.events

import com.privomex.analytics.model.ContextComponentV1_0_1
import com.privomex.analytics.model.part.aaap.ContextContentV1_0_0
import analytics3.Team
import analytics3.TeamEvent

/** An alert (its component and content) was shown on checkout. */
internal data class CheckoutAlertEvent(
    private val component: ContextComponentV1_0_1,
    private val content: ContextContentV1_0_0,
) : TeamEvent(
    schema = "iglu:jet/alert_view/jsonschema/1-0-0",
    team = Team.Checkout,
    contexts = listOf(component, content),
)
