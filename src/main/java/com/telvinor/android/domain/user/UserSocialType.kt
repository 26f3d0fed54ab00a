/*
 * Social login types keyed by numeric id; find maps unknown ids to EMAIL.
 */
package com.telvinor.android.domain.user

enum class UserSocialType(val id: Int) {
    EMAIL(0),
    FACEBOOK(1),
    GOOGLE(5);

    companion object {

        @JvmStatic
        fun find(id: Int): UserSocialType {
            return values().firstOrNull { it.id == id } ?: EMAIL
        }
    }
}
