package com.telvinor.android.repositories.dinein.repository.di

import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class OrderModeModule {

    @Binds
    abstract fun bindOrderModeAndOrderFlowRepository(
        orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
    ): OrderModeAndOrderFlowRepository
}
