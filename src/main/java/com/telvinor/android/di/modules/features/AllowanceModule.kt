/*
 * Maps two allowance repository interfaces to their concrete classes for Dagger, marking each
 * binding reusable so a built instance may be cached instead of recreated per injection.
 */
package com.telvinor.android.di.modules.features

import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepository
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepositoryImpl

import dagger.Binds
import dagger.Reusable
import dagger.Module

@Module
internal abstract class AllowanceModule {

    /**
     * Requests for AllowanceOverviewRepository are served by AllowanceOverviewRepositoryImpl.
     */
    @Reusable
    @Binds
    abstract fun bindAllowanceRepository(
        repositoryImpl: AllowanceOverviewRepositoryImpl
    ): AllowanceOverviewRepository

    @Reusable
    @Binds
    abstract fun bindTakeawayPayAllowanceRepository(repository: AllowanceRepositoryImpl): AllowanceRepository
}
