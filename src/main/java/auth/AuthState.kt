package auth

import session.AuthSession

/**
 * Whether a user is signed in, and if so how: with a native, guest or social account.
 */
sealed class AuthState {
    data class LoggedIn(
        val loginType: LoginType,
        val userInfo: AuthSession?,
        val consumerStatus: String?,
    ) : AuthState()

    object LoggedOut : AuthState()

    /** Not known yet: shown until the first real state arrives. */
    object Unknown : AuthState()

    sealed class LoginType {
        object NativeAccount : LoginType()
        object GuestAccount : LoginType()
        data class Social(val provider: SocialProvider) : LoginType()

        enum class SocialProvider { FACEBOOK, GOOGLE }
    }
}
