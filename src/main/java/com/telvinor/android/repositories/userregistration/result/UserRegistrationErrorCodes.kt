package com.telvinor.android.repositories.userregistration.result

/** The web service's error codes for an account it did not create (as XMLCreateAccountRequestParser names them). */
enum class UserRegistrationErrorCodes(val code: Int) {
    FAILED_TO_CREATE(10020),
    USERNAME_EXISTS(10021),
    INVALID_CUSTOMER_NAME(10022),
    INVALID_CREDENTIALS(10023),
    INVALID_EMAIL(10024);

    companion object {
        fun getCode(code: Int): UserRegistrationErrorCodes? = values().firstOrNull { it.code == code }
    }
}
