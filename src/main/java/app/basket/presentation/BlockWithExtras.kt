package app.basket.presentation

/**
 * Holder for a block result with optional extras.
 */
data class BlockWithExtras<T>(
    val blockResult: T,
    val extras: Map<String, String>? = null
)
