package auth.type

import auth.AuthState.AuthType

fun AuthType.loginTypeName(): String {
    // No else branch, so adding an AuthType or Provider fails to compile until mapped here.
    return when (this) {
        is AuthType.Social -> when (this.provider) {
            AuthType.Provider.GOOGLE -> "google"
            AuthType.Provider.FACEBOOK -> "facebook"
        }

        AuthType.Guest -> "guest"
        AuthType.Email -> "email"
    }
}
