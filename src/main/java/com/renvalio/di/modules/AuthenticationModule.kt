/*
 * Binds AuthEventDispatcher to a new DefaultAuthEventDispatcher that takes no dependencies;
 * @Reusable lets Dagger cache it.
 */
package com.renvalio.di.modules

import app.auth.AuthEventDispatcher
import app.auth.DefaultAuthEventDispatcher

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
object AuthenticationModule {

    @Reusable
    @Provides
    fun providesAuthEventDispatcher(): AuthEventDispatcher = DefaultAuthEventDispatcher()
}
