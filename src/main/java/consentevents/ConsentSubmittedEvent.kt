package consentevents

import analytics3.Team
import analytics3.TeamEvent

/**
 * Snowplow event sent when the consent screen is submitted; like the analytics event "consent_submit".
 */
class ConsentSubmittedEvent : TeamEvent(
  schema = "iglu:jet.cust/consent_submit/jsonschema/1-0-0",
  team = Team.Core
)
