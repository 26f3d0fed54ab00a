/*
 * Carries a tenant together with the old and new passwords.
 */
package app.consumer

data class ChangePasswordRequest(
    val tenant: String,
    val newPassword: String,
    val oldPassword: String,
)
