/*
 * Exposes the stored user credentials by reading and writing Prefs.UserInfo entries, so each
 * access goes straight to the preference store. The two JWT values can be read and written here,
 * while id and token are read-only.
 */
package com.telvinor.android.repositories.preferences

import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject

class UserInfoPreferencesImpl @Inject constructor() : UserInfoPreferences {
    override var jwtToken: String?
        get() = Prefs.UserInfo.jwtToken.getOrNull()
        set(value) = Prefs.UserInfo.jwtToken.save(value)
    
    override var jwtRefreshToken: String?
        get() = Prefs.UserInfo.jwtRefreshToken.getOrNull()
        set(value) = Prefs.UserInfo.jwtRefreshToken.save(value)

    override val id: String?
        get() = Prefs.UserInfo.id.getOrNull()

    override val token: String?
        get() = Prefs.UserInfo.token.getOrNull()
}
