package com.telvinor.android.repositories.authentication.result

/** The outcome codes of a social login, as the legacy web service sends them. */
enum class SocialLoginResponseCodes(val code: Int) {
    UNSUPPORTED_TYPE(0),
    TOKEN_INVALID(1),
    COMMUNICATION_3RDPARTY(2),
    TOKEN_EXPIRED(3),
    MISSING_INFO(4),
    LOGIN_SUCCESS_EXISTING_CONNECTION(5),
    CREATED_CONNECTION(6),
    FAILED_CREATING_CONNECTION(7),
    FAILED_LOGIN_EXISTING_CONNECTION(8),
    NO_CONNECTION_TAKEAWAYACCOUNT_FOUND(9),
    CREATED_TAKEAWAY_ACCOUNT(10),
    FAILED_CREATING_TAKEAWAY_ACCOUNT(11);

    companion object {
        /** Null for a code that is not a number or not one of the above. */
        fun getCode(code: String): SocialLoginResponseCodes? = code.toIntOrNull()?.let { value -> values().firstOrNull { it.code == value } }
    }
}
