/*
 * Binds the three tipping repository interfaces (payment, placing a payment, and payment status)
 * to their implementations for Dagger, each as a reusable binding.
 */
package com.telvinor.android.di.modules.features

import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl
import com.telvinor.android.repositories.tipping.TippingPaymentRepository
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl

import dagger.Binds
import dagger.Reusable
import dagger.Module

@Module
internal abstract class TippingModule {

    @Reusable
    @Binds
    abstract fun bindTippingPaymentRepository(
        repository: TippingPaymentRepositoryImpl
    ): TippingPaymentRepository

    @Reusable
    @Binds
    abstract fun bindPlaceTippingPaymentRepository(
        repository: PlaceTippingPaymentRepositoryImpl
    ): PlaceTippingPaymentRepository

    @Reusable
    @Binds
    abstract fun bindTippingPaymentStatusRepository(
        repository: TippingPaymentStatusRepositoryImpl
    ): TippingPaymentStatusRepository
}
