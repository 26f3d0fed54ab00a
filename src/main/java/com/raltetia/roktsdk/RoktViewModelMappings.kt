/*
 * Converts internal placement events, signal types and view states to their public, network or
 * plugin counterparts. Placement events and signals map one case to one case. Cases with no
 * counterpart throw IllegalArgumentException instead of returning null. The two view-state
 * mappings copy the same five fields each way, so a round trip keeps them all.
 */
package com.raltetia.roktsdk

import ui.RoktViewState
import events.PlacementEvent
import events.SignalType
import plugin.PluginViewState
import network.NetworkEventType

/**
 * Each mapped case passes the event's data as id. Any other PlacementEvent subtype throws at
 * runtime.
 */
@Suppress("ComplexMethod")
internal fun PlacementEvent.toEvent() = when (this) {
    is PlacementEvent.PlacementCompleted -> RoktEvent.PlacementCompleted(id = data)
    is PlacementEvent.PlacementFailure -> RoktEvent.PlacementFailure(id = data)
    is PlacementEvent.PlacementClosed -> RoktEvent.PlacementClosed(id = data)
    is PlacementEvent.PlacementInteractive -> RoktEvent.PlacementInteractive(id = data)
    is PlacementEvent.PlacementReady -> RoktEvent.PlacementReady(id = data)
    is PlacementEvent.OfferEngagement -> RoktEvent.OfferEngagement(id = data)
    is PlacementEvent.PositiveEngagement -> RoktEvent.PositiveEngagement(id = data)
    else -> throw IllegalArgumentException("Unsupported event type")
}

internal fun SignalType.toNetworkEventType() = when (this) {
    SignalType.SignalLoadComplete -> NetworkEventType.SignalLoadComplete
    SignalType.SignalImpression -> NetworkEventType.SignalImpression
    SignalType.SignalViewed -> NetworkEventType.SignalViewed
    SignalType.SignalInitialize -> NetworkEventType.SignalInitialize
    SignalType.SignalGatedResponse -> NetworkEventType.SignalGatedResponse
    SignalType.SignalResponse -> NetworkEventType.SignalResponse
    SignalType.SignalDismissal -> NetworkEventType.SignalDismissal
    SignalType.SignalActivation -> NetworkEventType.SignalActivation
    // Diagnostic signals have no network event type, so callers must filter them out before
    // mapping.
    SignalType.SignalSdkDiagnostic -> throw IllegalArgumentException("SignalSdkDiagnostic is not supported")
}

/**
 * Field-for-field copy, the inverse of toRoktViewState.
 */
internal fun RoktViewState.toPluginViewState() = PluginViewState(
    id = id,
    index = index,
    attributes = attributes,
    nestedAttributes = nestedAttributes,
    enabled = enabled
)

internal fun PluginViewState.toRoktViewState() = RoktViewState(
    id = id,
    index = index,
    attributes = attributes,
    nestedAttributes = nestedAttributes,
    enabled = enabled
)
