/*
 * Ties each UserSocialType to a fixed integer id and finds a type by its id.
 */
package com.telvinor.android.repositories.user

enum class UserSocialType(val id: Int) {
    NotSocial(0),
    Facebook(1),
    Google(5);

    companion object {
        @JvmStatic
        fun find(id: Int): UserSocialType {
            values().forEach {
                if (it.id == id) {
                    return it
                }
            }

            // Any unmatched id, such as 2, falls back here.
            return NotSocial
        }
    }
}
