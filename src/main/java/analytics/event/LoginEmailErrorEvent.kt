package analytics.event

import analytics3.Team
import analytics3.TeamEvent
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.ContextErrorV1_0_0

/**
 * Reports a failed email login; a null API context is left out of the contexts.
 */
internal data class LoginEmailErrorEvent(
  private val contextApi: ContextApiV1_0_0?,
  private val contextError: ContextErrorV1_0_0
) : TeamEvent(
  schema = "iglu:jet.cust/loginEmail_error/jsonschema/1-0-0",
  team = Team.Accounts,
  contexts = listOfNotNull(contextApi, contextError)
) {
  companion object
}
