/*
 * Binds the impressum data source to the generic CoroutineDataSource type, parameterised by its
 * request parameters and result, and binds the impressum repository interface to its
 * implementation. Consumers that ask for that exact generic type receive the impressum data
 * source. Both bindings are reusable.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.repositories.impressum.ImpressumDataSource
import com.telvinor.android.repositories.impressum.ImpressumRepository
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl
import com.telvinor.android.repositories.impressum.ImpressumRequestParameters
import com.telvinor.android.repositories.impressum.ImpressumResult
import com.telvinor.android.repositories.service.CoroutineDataSource

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class ImpressumModule {

    @Reusable
    @Binds
    abstract fun bindImpressumDataSource(
        impressumDataSource: ImpressumDataSource
    ): CoroutineDataSource<ImpressumRequestParameters, ImpressumResult>

    @Reusable
    @Binds
    abstract fun bindImpressumRepository(
        impressumRepository: ImpressumRepositoryImpl
    ): ImpressumRepository
}
