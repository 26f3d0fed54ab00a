package com.telvinor.android.di.outer

import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences

/** What the BFF graph needs from the app: the stored user info. */
interface BffOuterDependencies {
    fun provideUserInfoPreferences(): UserInfoPreferences
}
