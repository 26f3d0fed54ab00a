package app.login.model

/** Errors the login screen shows. */
enum class LoginError {
    WRONG_CREDENTIALS,
    TOO_MANY_CONNECTIONS,
    GENERIC_ERROR,
    EMAIL_ADDRESS_CLAIM_MISSING
}
