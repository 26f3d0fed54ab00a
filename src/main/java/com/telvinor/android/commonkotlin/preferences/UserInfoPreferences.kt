package com.telvinor.android.commonkotlin.preferences

/** The signed-in user's stored id, session token and BFF (JWT) tokens; null when not saved. */
interface UserInfoPreferences {
    var jwtToken: String?
    var jwtRefreshToken: String?
    val id: String?
    val token: String?
}
