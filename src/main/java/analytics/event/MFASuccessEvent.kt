/*
 * Reports an MFA success for the Accounts team, sending the customer context as its single
 * context.
 */
package analytics.event

import analytics3.Team
import analytics3.TeamEvent
import com.privomex.analytics.model.cust.ContextCustomerV1_0_1

internal data class MFASuccessEvent(
  private val contextCustomer: ContextCustomerV1_0_1
) : TeamEvent(
  schema = "iglu:jet.cust/mfa_success/jsonschema/1-0-0",
  team = Team.Accounts,
  contexts = listOf(contextCustomer)
) {
  companion object
}
