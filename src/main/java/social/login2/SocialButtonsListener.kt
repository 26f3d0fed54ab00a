/*
 * Declares one callback through which implementers receive LoginUiState updates.
 */
package social.login2

import app.provider2.LoginUiState

interface SocialButtonsListener {

    fun onStateChanged(socialButtonsUiState: LoginUiState)
}
