package app.menu.event

/**
 * Basket sync state: a sync started (with what changed), the basket in step again, or syncing
 * paused while the item selector is open.
 */
sealed class BaseEvent {
    data class SyncStartedEvent(val basketChangeKind: BasketChangeKind = BasketChangeKind.OTHER) : BaseEvent()

    object StartEvent : BaseEvent()

    object PauseEvent : BaseEvent()
}
