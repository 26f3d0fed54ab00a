package checkout.events

import com.privomex.analytics.model.ContextComponentV1_0_1
import analytics3.Team
import analytics3.TeamEvent

/** A checkout form was submitted. */
internal data class CheckoutFormSubmittedEvent(
    private val component: ContextComponentV1_0_1,
) : TeamEvent(
    schema = "iglu:jet/form_submit/jsonschema/1-0-0",
    team = Team.Checkout,
    contexts = listOf(component),
)
