package app.intl.model

/**
 * The answer to a consumer update: whether the token must be refreshed, and the errors per
 * property when the update was refused.
 */
data class IntlConsumer(
    val shouldRefreshToken: Boolean,
    val code: Int?,
    val codeType: String?,
    val message: String?,
    val uri: String?,
    val errors: List<IntlError>?,
)
