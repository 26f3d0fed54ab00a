/*
 * Marks choosing Facebook login; no contexts are passed, so TeamEvent's default applies.
 */
package analytics.event

import analytics3.Team
import analytics3.TeamEvent

class LoginFacebookSelectEvent : TeamEvent(
  schema = "iglu:jet.cust/loginFacebook_select/jsonschema/1-0-0",
  team = Team.Accounts
) {
  companion object
}
