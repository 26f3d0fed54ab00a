/*
 * Sealed set of four email lookup outcomes, each carrying the email and an optional conversation
 * id; Error also holds the thrown exception.
 */
package app.auth.social

// region EmailLookupResult
sealed class EmailLookupResult(
    open val email: String,
    open val conversationId: String?,
) {

    data class EmailNotFound(
        override val email: String,
        override val conversationId: String?,
    ) : EmailLookupResult(email, conversationId)

    /**
     * Only Error defaults conversationId to null, so it can be built from just the email and the
     * caught exception.
     */
    data class Error(
        override val email: String,
        val exception: Throwable,
        override val conversationId: String? = null,
    ) : EmailLookupResult(email, conversationId)

    data class Success(
        override val email: String,
        override val conversationId: String?,
    ) : EmailLookupResult(email, conversationId)

    data class UnknownError(
        override val email: String,
        override val conversationId: String?,
    ) : EmailLookupResult(email, conversationId)
}
// endregion
