package resetpassword.model

/** A new password and the reset token it is set with. */
data class PasswordResetCredentials(val newPassword: String, val token: String)
