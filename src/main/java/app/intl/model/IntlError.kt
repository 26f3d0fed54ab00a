package app.intl.model

/**
 * One refused property of a consumer update, with its HTTP-style status.
 */
data class IntlError(
    val property: String,
    val status: Int,
    val message: String,
)
