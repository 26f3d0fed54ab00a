/*
 * Records submission of the email login form for the Accounts team, with the customer context as
 * its only context.
 */
package analytics.event

import analytics3.Team
import analytics3.TeamEvent
import com.privomex.analytics.model.cust.ContextCustomerV1_0_1

internal data class LoginEmailSubmitEvent(
  private val contextCustomer: ContextCustomerV1_0_1
) : TeamEvent(
  schema = "iglu:jet.cust/loginEmailForm_submit/jsonschema/1-0-0",
  team = Team.Accounts,
  contexts = listOf(contextCustomer)
) {
  companion object
}
