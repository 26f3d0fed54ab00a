/*
 * Declares Dagger bindings so that injection sites asking for a dine-in interface receive the
 * implementation named in each method's parameter. Each binding uses @Binds, so Dagger generates
 * no body and forwards to that implementation's own injectable constructor. @Reusable lets Dagger
 * cache and share instances without promising a single one.
 */
package com.telvinor.android.repositories.dinein.di

import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl
import com.telvinor.android.repositories.sharedprefs.Prefs

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class DineInModule {

    @Binds
    @Reusable
    abstract fun bindAppPreferences(
        appPrefs: Prefs.App
    ): Prefs.App

    /**
     * Requests for DineInDataSource are served by DineInLocalDataSource.
     */
    @Binds
    @Reusable
    abstract fun bindDineInDataSource(
        dineInLocalDataSource: DineInLocalDataSource
    ): DineInDataSource

    @Binds
    @Reusable
    abstract fun bindDineInRepository(
        dineInOrderRepository: DineInOrderRepositoryImpl
    ): DineInOrderRepository

    @Binds
    @Reusable
    abstract fun bindDineInOrderDetailsRepository(
        repository: DineInOrderDetailsRepositoryImpl
    ): DineInOrderDetailsRepository
}
