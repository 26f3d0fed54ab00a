/*
 * Supplies application-wide objects: the application itself as Context, plus singletons for
 * coroutine contexts, backup, Leanplum inbox conversion, checkout form mode and analytics naming.
 */
package com.telvinor.android.di.modules.app

import android.app.backup.BackupManager
import android.content.Context

import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsScreenNameManagerImpl
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.AnalyticsTitleManagerImpl
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource
import com.telvinor.android.activity.content.inbox.LeanplumHelper
import com.telvinor.android.activity.content.inbox.model.LeanplumConverter

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
abstract class ApplicationModule {

    /**
     * Every Context injection in this graph, including the SDK providers in TrackingManagerModule,
     * receives the TakeawayApplication instance.
     */
    @Binds
    abstract fun bindContext(application: TakeawayApplication): Context

    companion object {
        @Provides
        @Singleton
        fun provideCoroutineContextProvider() = CoroutineContextProvider()

        @Singleton
        @Provides
        fun provideBackupManager(applicationContext: Context): BackupManager =
            BackupManager(applicationContext)

        @Singleton
        @Provides
        fun provideLeanplumHelper(): LeanplumHelper {
            // The converter is created here and not injected, so LeanplumHelper always gets its
            // own LeanplumConverter.
            return LeanplumHelper(LeanplumConverter())
        }

        @Singleton
        @Provides
        fun provideCheckoutFormModeMemoryDataSource(): CheckoutFormModeMemoryDataSource {
            return CheckoutFormModeMemoryDataSource()
        }

        @Singleton
        @Provides
        fun provideAnalyticsTitleManager(): AnalyticsTitleManager {
            return AnalyticsTitleManagerImpl()
        }

        @Singleton
        @Provides
        fun bindAnalyticsScreenNameManager(): AnalyticsScreenNameManager {
            return AnalyticsScreenNameManagerImpl()
        }
    }
}
