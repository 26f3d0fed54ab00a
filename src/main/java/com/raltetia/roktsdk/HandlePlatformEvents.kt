/*
 * Splits incoming platform events into two streams. Regular events become network events with a
 * fresh random id and are posted in one batch. Diagnostic events go to the diagnostics repository
 * instead. Tokens come from the view model's tokenMap, which handleSuccessResponse fills.
 */
package com.raltetia.roktsdk

import diagnostics.DiagnosticCategory
import diagnostics.ErrorLevel
import eventmodel.EventType
import eventmodel.PlatformEvent
import networkmodel.NetworkEvent
import networkmodel.NetworkKeyValue
import java.util.UUID

internal suspend fun RoktViewModel.handlePlatformEventsSuspend(events: List<PlatformEvent>) {
    // Drops diagnostic events here because they are reported separately below. Metadata that is
    // null becomes an empty list.
    val networkEvents = events
        .filter { it.eventType != EventType.SignalSdkDiagnostic }
        .map { domainEvent ->
            NetworkEvent(
                parent = domainEvent.parentGuid,
                eventType = domainEvent.eventType.toNetworkEventType(),
                eventData = domainEvent.instanceGuid,
                token = domainEvent.instanceGuid.let { tokenMap[it] ?: "" },
                eventName = domainEvent.eventName,
                eventId = UUID.randomUUID().toString(),
                metadata = domainEvent.metadata
                    ?.map { NetworkKeyValue(it.key, it.value) } ?: listOf(),
                attributes = domainEvent.attributes.map { NetworkKeyValue(it.name, it.value) },
            )
        }

    // Skips the repository call when every event was a diagnostic or the list was empty.
    if (networkEvents.isNotEmpty()) {
        eventRepository.postEvents(ev = networkEvents)
    }

    // Each distinct diagnostic stacktrace is reported only once
    val diagnosticEvents = events.filter { it.eventType == EventType.SignalSdkDiagnostic }
    if (diagnosticEvents.isNotEmpty()) {
        for (diagnosticEvents in diagnosticEvents) {
            val message = diagnosticEvents.metadata?.get("stacktrace")
            // This check runs before the duplicate check, so a matching stacktrace triggers
            // sendUnload every time it arrives, even when it is not posted again.
            if (message?.contains("Plugin targetElementSelector does not match the location") == true) {
                sendUnload(unloadReason = Rokt.UnloadReasons.UNKNOWN_PLACEHOLDER)
            }
            // A missing stacktrace is tracked as a null key, so only the first event without one
            // is posted.
            if (!sentDiagnosticsMessages.contains(message)) {
                sentDiagnosticsMessages.add(message)
                roktDiagnosticRepository.postDiagnostics(
                    DiagnosticCategory.VIEW,
                    message.orEmpty(),
                    ErrorLevel.WARNING,
                    diagnosticEvents.parentGuid,
                )
            }
        }
    }
}
