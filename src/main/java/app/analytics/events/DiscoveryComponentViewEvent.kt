/*
 * Builds the discovery-component view analytics event with a fixed schema and four contexts, with
 * the discovery component first.
 */
package app.analytics.events

import api.version.DiscoveryComponentContext
import api.version.MenuContext
import api.version.PartnerContext

import analytics3.Team
import analytics3.TeamEvent
import api.version.ApiContext

/**
 * The caller supplies the team rather than it being fixed, so callers choose which team the event
 * is filed under.
 */
class DiscoveryComponentViewEvent(
    cxDiscoveryComponent: DiscoveryComponentContext,
    cxPartner: PartnerContext,
    cxMenu: MenuContext,
    cxApi: ApiContext,
    team: Team,
) : TeamEvent(
    schema = "iglu:jet.cust.discovery/discoveryComponent_view/jsonschema/1-0-0",
    team = team,
    contexts = listOf(
        cxDiscoveryComponent.value,
        cxPartner.value,
        cxMenu.value,
        cxApi.value,
    )
)
