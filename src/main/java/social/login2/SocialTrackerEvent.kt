package social.login2

import providers.model.AuthConfig

/**
 * Social tracking event.
 */
sealed class SocialTrackerEvent {

    object SignInStarted : SocialTrackerEvent()

    object SignInCancelled : SocialTrackerEvent()

    /**
     * This carries no config and is tracked as a Facebook login start.
     */
    object Dismiss : SocialTrackerEvent()

    /**
     * Canceled Facebook login.
     */
    data class CancelFacebookLogin(val config: AuthConfig) : SocialTrackerEvent()

    /**
     * There was an error during Google authentication.
     */
    data class GoogleAuthenticationError(val config: AuthConfig) : SocialTrackerEvent()

    /**
     * There was an error during Facebook authentication.
     */
    data class FacebookAuthenticationError(val config: AuthConfig) : SocialTrackerEvent()
}
