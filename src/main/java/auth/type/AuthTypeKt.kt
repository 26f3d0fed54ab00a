package auth.type

import auth.AuthState.LoginType

fun LoginType.loginTypeName(): String {
    // No else branch, so adding a LoginType or SocialProvider fails to compile until mapped here.
    return when (this) {
        is LoginType.Social -> when (this.provider) {
            LoginType.SocialProvider.GOOGLE -> "google"
            LoginType.SocialProvider.FACEBOOK -> "facebook"
        }

        LoginType.GuestAccount -> "guest"
        LoginType.NativeAccount -> "email"
    }
}
