/*
 * Records an account-creation form submission for the Accounts team, carrying exactly the one
 * customer context.
 */
package analytics.event

import analytics3.Team
import analytics3.TeamEvent
import com.privomex.analytics.model.cust.ContextCustomerV1_0_1

/**
 * A plain class, so instances compare by identity.
 */
internal class AccountCreateSubmitEvent(
  contextCustomer: ContextCustomerV1_0_1
) : TeamEvent(
  schema = "iglu:jet.cust/createAccount_submit/jsonschema/1-0-0",
  team = Team.Accounts,
  contexts = listOf(contextCustomer)
) {
  companion object
}
