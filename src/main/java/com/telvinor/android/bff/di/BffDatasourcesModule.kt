/*
 * Maps each data-source interface that BffComponent exposes to its implementation, so the
 * component's accessors return the Impl classes. @Binds methods have no body. Dagger builds each
 * Impl through its own injectable constructor, and each parameter type must be a subtype of the
 * return type.
 */
package com.telvinor.android.bff.di

import com.telvinor.android.bff.assistant.datasource.AssistantRemoteDataSourceImpl
import com.telvinor.android.bff.common.datasource.JwtDataSourceImpl
import com.telvinor.android.bff.payment.datasource.PaymentMethodsRemoteDataSourceImpl
import com.telvinor.android.bff.search.datasource.SearchRemoteDataSourceImpl
import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource
import com.telvinor.android.data.authentication.datasource.JwtDataSource
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource
import dagger.Binds
import dagger.Module

@Module
interface BffDatasourcesModule {
    /**
     * Since SearchRemoteDataSourceImpl is unscoped, a new instance may be built on each request.
     */
    @Binds
    fun bindSearchRemoteDataSource(searchRemoteDataSource: SearchRemoteDataSourceImpl): SearchRemoteDataSource

    @Binds
    fun bindJwtDataSource(jwtDataSource: JwtDataSourceImpl): JwtDataSource

    @Binds
    fun bindPaymentsRemoteDataSource(paymentsRemoteDataSource: PaymentMethodsRemoteDataSourceImpl): PaymentMethodsRemoteDataSource

    @Binds
    fun bindAssistantRemoteDataSource(assistantRemoteDataSource: AssistantRemoteDataSourceImpl): AssistantRemoteDataSource
}
