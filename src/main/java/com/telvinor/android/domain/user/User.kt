/*
 * Holds user account data with derived login and naming properties.
 */
package com.telvinor.android.domain.user

/**
 * Data model for user
 */
data class User(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val userName: String? = null,
    val password: String? = null,
    val token: String? = null,
    val socialToken: String? = null,
    val socialType: UserSocialType = UserSocialType.EMAIL,
    val oldOrdersMaxCount: Int = 0
) {

    /**
     * Computed once at construction; either token counts as logged in.
     */
    val isLoggedIn: Boolean = token != null || socialToken != null

    val usernameOrEmail: String? = if (userName.isNullOrBlank()) email else userName

    val displayName: String
        get() {
            // Empty parts are skipped and the result is trimmed, so lastName "Doe" alone yields
            // "Doe".
            val first = if (!firstName.isNullOrEmpty()) firstName else null
            val last = if (!lastName.isNullOrEmpty()) lastName else null
            return (StringBuilder()
                .apply {
                    first?.run { append(this) }
                    last?.run { append(" $last") }
                }
                .toString())
                .trim()
        }

    val credentials: String?
        get() {
            // A null or empty token falls back to the password.
            return if (token.isNullOrEmpty()) password else token
        }
}
