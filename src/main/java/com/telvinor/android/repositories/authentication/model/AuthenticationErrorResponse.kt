package com.telvinor.android.repositories.authentication.model

/**
 * How a log-in with a verification code failed; errorCode is the HTTP status the login use case
 * reports as its error message.
 */
enum class AuthenticationErrorResponse(val errorCode: String) {
    EXPIRED("410"),
    WRONG_CODE("401"),
    GENERIC_FAILURE("")
}
