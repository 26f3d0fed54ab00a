/*
 * Outcome of a consumer update, with optional status details and per-property errors.
 */
package app.consumer

data class ConsumerUpdate(
    val shouldRefreshToken: Boolean,
    val code: Int?,
    val codeType: String?,
    val message: String?,
    val uri: String?,
    val errors: List<ConsumerUpdateError>?,
)
