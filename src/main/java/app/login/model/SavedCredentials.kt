package app.login.model

/** E-mail and password offered from the saved account. */
data class SavedCredentials(val email: String, val password: String)
