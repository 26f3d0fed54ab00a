package com.renvalio.di.modules

import authevents.AuthEventDispatcher
import authevents.DefaultAuthEventDispatcher

import dagger.Module
import dagger.Provides
import dagger.Reusable

/**
 * Binds the auth event dispatcher.
 */
@Module
object AuthenticationModule {

    @Reusable
    @Provides
    fun providesAuthEventDispatcher(): AuthEventDispatcher = DefaultAuthEventDispatcher()
}
