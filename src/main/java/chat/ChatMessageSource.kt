package chat

import app.compensation.display.Config

/** Whether help chats are opened authenticated, as the latest help customisation's config says. */
object ChatMessageSource {

    @Volatile
    var isAuthenticationEnabled = false
        private set

    fun setAuthenticationEnabled(enabled: Boolean) {
        isAuthenticationEnabled = enabled
    }

    fun fromConfig(config: Config) = setAuthenticationEnabled(config.liveChatAuthenticationEnabled)
}
