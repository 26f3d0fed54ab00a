package app.compensation.display

import ph.c_2

/**
 * Defaults apply only when the constructor is called without arguments.
 */
data class Config(
    @c_2("personalisedHelpEnabled")
    val isPersonalisedHelpEnabled: Boolean = true,
    @c_2("liveChatAuthenticationEnabled")
    val liveChatAuthenticationEnabled: Boolean = false
)
