/*
 * Provides one NotificationHelper per @Singleton component, built in the companion object with its
 * no-argument constructor.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.notification.NotificationHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
abstract class NotificationModule {

    companion object {

        @Provides
        @Singleton
        fun provideNotificationHelper(): NotificationHelper {
            return NotificationHelper()
        }
    }
}
