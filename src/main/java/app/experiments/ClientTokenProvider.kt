package app.experiments

/**
 * Gives the anonymous (client credentials) token sent on requests made without a user token.
 */
interface ClientTokenProvider {

    /** The current token, fetched or refreshed when needed; null when none can be had. */
    val clientToken: String?

    /** Forgets the stored token, so the next read fetches a new one. */
    fun clear()

    companion object {
        /** Used in UI test runs: never has a token and never asks for one. */
        val Disabled: ClientTokenProvider? = object : ClientTokenProvider {
            override val clientToken: String? = null
            override fun clear() = Unit
        }
    }
}
