package app.menu.event

/**
 * The sync state posted when a basket call fails: offline, or any other error.
 */
sealed class BasketErrorResult : BaseEvent() {
    object Offline : BasketErrorResult()
    object Error : BasketErrorResult()
}
