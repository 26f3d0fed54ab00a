package freeitem

/**
 * UI state for free items: Idle, Hidden, or Success carrying the offer.
 */
sealed class FreeItemResult {
    object Idle : FreeItemResult()
    object Hidden : FreeItemResult()
    data class Success(val domainFreeItem: FreeItemOffer) : FreeItemResult()
}
