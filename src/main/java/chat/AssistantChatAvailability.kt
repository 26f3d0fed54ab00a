/*
 * Decides whether assistant chat is offered for a postcode. The feature check gets the signed-in
 * email and the postcode, and its answer is combined with whether the current app language is
 * English.
 */
package chat

import auth.AuthStateProvider
import auth.toAuthSession
import app.feature.AssistantChatFeature
import app.language.AppLanguage
import app.language.LanguageSettings

class AssistantChatAvailability(
    private val assistantChatFeature: AssistantChatFeature,
    private val authStateProvider: AuthStateProvider,
    private val appLocaleManager: LanguageSettings
) {
    fun isAvailableForPostcode(postcode: String?): Boolean {
        val session = authStateProvider.currentAuthState().toAuthSession()
        // With no session or no email, an empty string is passed as the email.
        val email = session?.email.orEmpty()

        // Chat is only offered when the app language is English.
        val isLanguageSupported = isChatLocaleReady()
        return assistantChatFeature.isChatEnabled(
            userEmail = email,
            userPostcode = postcode
        ) && isLanguageSupported
    }

    private fun isChatLocaleReady(): Boolean {
        return appLocaleManager.observeLanguage().value.appLanguage is AppLanguage.EnglishLanguage
    }
}
