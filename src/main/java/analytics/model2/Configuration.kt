/*
 * Immutable settings record; additionalAttributes defaults to null and tags to an empty list.
 */
package analytics.model2

data class Configuration(
    val apiKey: String,
    val tenant: String,
    val installationId: String,
    val enableDebugLogging: Boolean,
    val additionalAttributes: Map<String, Any>? = null,
    val tags: List<String> = emptyList()
)
