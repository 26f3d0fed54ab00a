package com.telvinor.android.repositories.preferences

import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject

/**
 * Stores nothing itself; every read and write goes straight to Prefs.UserInfo, so values are
 * always current.
 */
class UserInfoPreferencesImpl @Inject constructor() : UserInfoPreferences {
    override var jwtToken: String?
        get() = Prefs.UserInfo.getJwtToken().getOrNull()
        set(value) = Prefs.UserInfo.getJwtToken().save(value)
    
    override var jwtRefreshToken: String?
        get() = Prefs.UserInfo.getJwtRefreshToken().getOrNull()
        set(value) = Prefs.UserInfo.getJwtRefreshToken().save(value)

    /**
     * Read-only here, and null when no id has been saved.
     */
    override val id: String?
        get() = Prefs.UserInfo.getId().getOrNull()

    override val token: String?
        get() = Prefs.UserInfo.getToken().getOrNull()
}
