package checkout.events

import com.privomex.analytics.model.ContextComponentV1_0_1
import analytics3.Team
import analytics3.TeamEvent

/** A checkout form was opened. */
internal data class CheckoutFormOpenedEvent(
    private val component: ContextComponentV1_0_1,
) : TeamEvent(
    schema = "iglu:jet/form_start/jsonschema/1-0-0",
    team = Team.Checkout,
    contexts = listOf(component),
)
