/*
 * Maps the environment to the chat base URL. Live and the staging variants get fixed hosts, and
 * local reads the app configuration. Any other environment gets an empty string.
 */
package chat

import config.AppConfigurationBuilder
import environment.Environment

class ChatUrlProvider(
    private val environment: Environment
) {
    fun getBaseUrl(): String {
        return when (environment) {
            Environment.LIVE -> "https://chat-live.example"
            Environment.STAGING,
            Environment.STAGING_QA55,
            Environment.UK_STAGING -> "https://chat-staging.example"
            // The local backend's base URL, as the app's configuration reads it.
            Environment.LOCAL -> AppConfigurationBuilder.localBaseUrl()
            else -> ""
        }
    }
}
