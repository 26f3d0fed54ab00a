package app.location.tracking.events

import analytics3.Team
import analytics3.TeamEvent
import com.privomex.analytics.model.cust.location.ContextLocationV1_0_0

/** Location events sent by the location trackers; each names its schema and the location team. */
private fun locationSchema(name: String) = "iglu:jet.cust.location/$name/jsonschema/1-0-0"

object LocationAddressRequestEvent : TeamEvent(locationSchema("address_request"), Team.Location)
object LocationChangeEvent : TeamEvent(locationSchema("location_change"), Team.Location)
object LocationDeeplinkEvent : TeamEvent(locationSchema("location_deeplink"), Team.Location)
object LocationSearchCancelEvent : TeamEvent(locationSchema("search_cancel"), Team.Location)
object LocationSearchClearEvent : TeamEvent(locationSchema("search_clear"), Team.Location)
object LocationSearchStartEvent : TeamEvent(locationSchema("search_start"), Team.Location)
object LocationSearchSuccessEvent : TeamEvent(locationSchema("search_success"), Team.Location)
object LocationHouseNumberModalShownEvent : TeamEvent(locationSchema("house_number_modal_shown"), Team.Location)
object LocationHouseNumberModalDismissedEvent : TeamEvent(locationSchema("house_number_modal_dismissed"), Team.Location)
object LocationHouseNumberModalConfirmedEvent : TeamEvent(locationSchema("house_number_modal_confirmed"), Team.Location)

/** A restored address: its kind and id go in the location context. */
class LocationRestoreEvent(addressType: ContextLocationV1_0_0.AddressType, postALongId: String?) : TeamEvent(
    locationSchema("location_restore"),
    Team.Location,
    listOf(ContextLocationV1_0_0(addressType, postALongId, null, null, null, null)),
)
