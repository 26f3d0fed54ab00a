/*
 * Describes the account-creation event for the Accounts team, with its schema and team passed
 * without argument names.
 */
package analytics.event

import analytics3.Team
import analytics3.TeamEvent
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.cust.ContextCustomerV1_0_1

/**
 * A null contextApi is dropped, leaving just the customer context.
 */
internal data class AccountCreateEvent(
  private val contextApi: ContextApiV1_0_0?,
  private val contextCustomer: ContextCustomerV1_0_1
) : TeamEvent(
  "iglu:jet/account_create/jsonschema/1-0-0",
  Team.Accounts,
  contexts = listOfNotNull(contextApi, contextCustomer)
) {
  companion object
}
