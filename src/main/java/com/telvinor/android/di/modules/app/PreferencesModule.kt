/*
 * Binds UserInfoPreferencesImpl as UserInfoPreferences; the binding has no scope, so Dagger may
 * create a new instance for each injection.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences
import com.telvinor.android.repositories.preferences.UserInfoPreferencesImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class PreferencesModule {
    @Binds
    abstract fun bindUserInfoPreferences(userInfoPreferencesImpl: UserInfoPreferencesImpl): UserInfoPreferences
}
