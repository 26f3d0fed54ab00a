package app.config

/**
 * An allow-list asset: the ids it allows.
 */
data class AllowListResponse(
    val items: List<String>
)
