/*
 * Exposes UserLocationProvider as a LiveData<UserLocationResult>, which requires it to extend
 * LiveData; the singleton scope means all observers share one stream.
 */
package com.telvinor.android.di.modules.app

import androidx.lifecycle.LiveData

import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.repositories.userlocation.UserLocationResult

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class UserLocationModule {
    @Binds
    @Singleton
    abstract fun bindUserLocationProvider(userLocationProvider: UserLocationProvider): LiveData<UserLocationResult>
}
