/*
 * Records a guest login form submission for the Accounts team, passing no contexts.
 */
package analytics.event

import analytics3.Team
import analytics3.TeamEvent

internal class LoginGuestFormSubmitEvent : TeamEvent(
  schema = "iglu:jet.cust/loginGuestForm_submit/jsonschema/1-0-0",
  team = Team.Accounts
) {
  companion object
}
