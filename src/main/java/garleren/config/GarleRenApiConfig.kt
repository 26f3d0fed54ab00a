package garleren.config

/**
 * Country-specific configuration options for GarleRenApi
 *
 * @property showRetryIfValnorenFails set to true to show a retry button if VALNOREN request fails
 */
data class GarleRenApiConfig(
    val showRetryIfValnorenFails: Boolean = false
)
