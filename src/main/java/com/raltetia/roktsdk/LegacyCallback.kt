/*
 * Bridges the legacy callback interface to the current API by forwarding each legacy notification
 * to the wrapped RoktCallback, to the view's event listeners as a RoktEvent, or to both. Load,
 * unload and the loading-indicator calls reach the callback, the loading-indicator calls also
 * reach listeners, and engagement and placement calls reach only listeners. Listeners are fetched
 * from the application state repository on every call, so ones registered after this object was
 * built still get later events.
 */
package com.raltetia.roktsdk

internal class LegacyCallback(
    private val callback: Rokt.RoktCallback,
    private val implementation: RoktInternalImplementation,
    private val viewName: String
) : RoktLegacy.RoktLegacyCallback {
    override fun onLoad() {
        callback.onLoad()
    }

    override fun onUnload(reason: RoktLegacy.UnloadReasons) {
        // The reason crosses between the two enum types only by its constant name, handed to
        // Rokt.UnloadReasons.from.
        callback.onUnload(Rokt.UnloadReasons.from(reason.name))
    }

    override fun onShouldShowLoadingIndicator() {
        callback.onShouldShowLoadingIndicator()
        // Listeners are told after the callback, so if the callback throws no listener hears of
        // it.
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach { eventListener ->
            eventListener.onEvent(RoktEvent.ShowLoadingIndicator)
        }
    }

    override fun onShouldHideLoadingIndicator() {
        callback.onShouldHideLoadingIndicator()
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach { eventListener ->
            eventListener.onEvent(RoktEvent.HideLoadingIndicator)
        }
    }

    override fun onFirstPositiveEngagement(
        id: String,
        roktEventHandler: RoktLegacy.RoktLegacyEventHandler
    ) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach { eventListener ->
            eventListener.onEvent(
                RoktEvent.FirstPositiveEngagement(
                    id,
                    object : FulfillmentAttributes {
                        override fun sendAttributes(
                            attributes: Map<String, String>
                        ) {
                            roktEventHandler.setFulfillmentAttributes(attributes)
                        }
                    }
                )
            )
        }
    }

    override fun onOfferEngagement(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach { eventListener ->
            eventListener.onEvent(RoktEvent.OfferEngagement(id))
        }
    }

    override fun onPositiveEngagement(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach { eventListener ->
            eventListener.onEvent(RoktEvent.PositiveEngagement(id))
        }
    }

    override fun onPlacementClosed(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach { eventListener ->
            eventListener.onEvent(RoktEvent.PlacementClosed(id))
        }
    }

    override fun onPlacementCompleted(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach { eventListener ->
            eventListener.onEvent(RoktEvent.PlacementCompleted(id))
        }
    }

    /**
     * The nullable id is passed on unchanged to PlacementFailure.
     */
    override fun onPlacementFailure(id: String?) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach { eventListener ->
            eventListener.onEvent(RoktEvent.PlacementFailure(id))
        }
    }

    override fun onPlacementInteractive(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach { eventListener ->
            eventListener.onEvent(RoktEvent.PlacementInteractive(id))
        }
    }

    override fun onPlacementReady(id: String) {
        implementation.applicationStateRepository.getAllEventListener(viewName).forEach { eventListener ->
            eventListener.onEvent(RoktEvent.PlacementReady(id))
        }
    }
}
