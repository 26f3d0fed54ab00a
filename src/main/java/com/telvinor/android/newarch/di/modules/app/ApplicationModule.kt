/*
 * Exposes two objects handed in at construction as singleton bindings.
 */
package com.telvinor.android.newarch.di.modules.app

import android.content.Context

import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ApplicationModule(private val takeawayConfiguration: TakeawayConfiguration, private val context: Context) {

    /**
     * Returns the same field each time, so every consumer shares one configuration.
     */
    @Provides @Singleton
    fun provideTakeawayConfiguration(): TakeawayConfiguration = takeawayConfiguration

    @Provides @Singleton
    fun provideContext(): Context = context
}
