/*
 * Builds the Accounts-team analytics event for an account login, attaching customer and
 * authentication contexts.
 */
package analytics.event

import analytics3.Team
import analytics3.TeamEvent
import com.privomex.analytics.model.ContextApiV1_0_0
import com.privomex.analytics.model.ContextAuthenticationV1_0_2
import com.privomex.analytics.model.cust.ContextCustomerV1_0_1

/**
 * contexts keeps the order API, customer, authentication; with a null contextApi it holds just the
 * other two.
 */
internal data class AccountLoginEvent(
  private val contextApi: ContextApiV1_0_0?,
  private val contextCustomer: ContextCustomerV1_0_1,
  private val contextAuthentication: ContextAuthenticationV1_0_2
) : TeamEvent(
  schema = "iglu:jet/account_login/jsonschema/1-0-0",
  team = Team.Accounts,
  contexts = listOfNotNull(contextApi, contextCustomer, contextAuthentication)
) {
  companion object
}
