/*
 * Reports an MFA failure to the Accounts team, carrying only the error context and taking no API
 * context.
 */
package analytics.event

import analytics3.Team
import analytics3.TeamEvent
import com.privomex.analytics.model.ContextErrorV1_0_0

internal data class MFAErrorEvent(
  private val contextError: ContextErrorV1_0_0
) : TeamEvent(
  schema = "iglu:jet.cust/mfa_error/jsonschema/1-0-0",
  team = Team.Accounts,
  contexts = listOf(contextError)
) {
  companion object
}
