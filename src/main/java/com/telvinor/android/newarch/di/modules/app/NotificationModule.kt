/*
 * Provides one shared NotificationHelper, created with no arguments on first request.
 */
package com.telvinor.android.newarch.di.modules.app

import com.telvinor.android.notification.NotificationHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NotificationModule {
    @Provides
    @Singleton
    fun provideNotificationHelper(): NotificationHelper {
        return NotificationHelper()
    }
}
