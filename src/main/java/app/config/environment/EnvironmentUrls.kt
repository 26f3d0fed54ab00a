/*
 * Holds fixed chat and login base URLs per Environment and returns the chat one on request.
 */
package app.config.environment

internal object EnvironmentUrls {

    private val chatUrls = mapOf(
        Environment.Production to "https://messaging.example",
        Environment.Staging to "https://messaging-staging.example",
        Environment.Local to "http://10.0.2.2:8081",
    )

    private val authUrls = mapOf(
        Environment.Production to "https://login.example",
        Environment.Staging to "https://login-staging.example",
        Environment.Local to "https://login.example",
    )

    fun getChatUrl(environment: Environment): String {
        // getValue throws NoSuchElementException for a missing key; both maps cover all three
        // Environment constants.
        return chatUrls.getValue(environment)
    }
}
