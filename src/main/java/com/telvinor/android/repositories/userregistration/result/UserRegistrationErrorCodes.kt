package com.telvinor.android.repositories.userregistration.result

/** The error codes of a "create account" reply, as the legacy web service sends them (XMLCreateAccountRequestParser's). */
enum class UserRegistrationErrorCodes(val code: Int) {
    FAILED_TO_CREATE(10020),
    USERNAME_EXISTS(10021),
    INVALID_CUSTOMER_NAME(10022),
    INVALID_CREDENTIALS(10023),
    INVALID_EMAIL(10024);

    companion object {
        /** Null for a code that is none of the above. */
        fun getCode(code: Int): UserRegistrationErrorCodes? = values().firstOrNull { it.code == code }
    }
}
