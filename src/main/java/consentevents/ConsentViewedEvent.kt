package consentevents

import analytics3.Team
import analytics3.TeamEvent

/**
 * Snowplow event sent when the consent screen is viewed; like the analytics event "consent_view".
 */
class ConsentViewedEvent : TeamEvent(
  schema = "iglu:jet.cust/consent_view/jsonschema/1-0-0",
  team = Team.Core
)
