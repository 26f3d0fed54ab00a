/*
 * Tells Dagger which concrete class to supply for each payment-related interface: in-memory and
 * local data sources, remote request sources for recurring payments and vouchers, and the
 * repositories that use them. The six data-source bindings at the top are singleton-scoped, so
 * every consumer in the component shares one instance of each. The remaining bindings, including
 * the saved recurring payment memory source, are only @Reusable. The companion supplies the
 * payment preferences object only after Prefs has been initialized with the application context.
 */
package com.telvinor.android.di.modules.app

import android.content.Context

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.data.payment.datasource.IdealBanksMemoryDataSource
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource
import com.telvinor.android.data.payment.datasource.PaymentMethodsMemoryDataSource
import com.telvinor.android.data.payment.datasource.SelectedSubPaymentMemoryDataSource
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.model.IdealBanksDataModel
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel
import com.telvinor.android.data.payment.repository.PaymentMethodRepositoryImpl
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.local.payment.LocalPaymentMethodsDataSourceImpl
import com.telvinor.android.repositories.cashoption.CashCompositionRepository
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl
import com.telvinor.android.repositories.cashoption.datasource.SelectedCashCompositionMemoryDataSource
import com.telvinor.android.repositories.generic.KeyValueDataSource
import com.telvinor.android.repositories.recurringpayment.datasource.DeleteRecurringPaymentRemoteDataSource
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentRemoteDataSource
import com.telvinor.android.repositories.recurringpayment.datasource.SavedRecurringPaymentMemoryDataSource
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepositoryImpl
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.shared.request.result.GenericOkResult
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.repositories.voucher.datasource.SelectedVoucherLocalKeyValueDataSource
import com.telvinor.android.repositories.voucher.datasource.VoucherParameters
import com.telvinor.android.repositories.voucher.datasource.VoucherRemoteDataSource
import com.telvinor.android.repositories.voucher.model.VoucherApiModel
import com.telvinor.android.repositories.voucher.model.VoucherDataModel
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

@Module
internal abstract class PaymentModule {
    /**
     * Dagger matches the full type including its type arguments, so consumers must request
     * KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel> exactly to
     * receive this singleton.
     */
    @Binds
    @Singleton
    abstract fun bindPaymentsInMemoryDataSource(
        datasource: PaymentMethodsMemoryDataSource,
    ): KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>

    @Binds
    @Singleton
    abstract fun bindIdealBanksMemoryDataSource(
        datasource: IdealBanksMemoryDataSource,
    ): ValueMemoryDataSource<IdealBanksDataModel>

    /**
     * The key type is the nested VoucherRepositoryImpl.SelectedVoucherParameters, so this binding
     * only satisfies requests that use that nested class as the key type.
     */
    @Binds
    @Singleton
    abstract fun bindSelectedVoucherDataSource(dataSource: SelectedVoucherLocalKeyValueDataSource): KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>

    @Binds
    @Singleton
    abstract fun bindSelectedCashCompositionMemoryDataSource(dataSource: SelectedCashCompositionMemoryDataSource): com.telvinor.android.repositories.generic.KeyValueMemoryDataSource<SelectedCashCompositionMemoryDataSource.Parameters, CashPaymentOption?>

    @Binds
    @Singleton
    abstract fun bindLocalPaymentMethodDataSource(datasource: LocalPaymentMethodsDataSourceImpl): LocalPaymentMethodsDataSource

    @Binds
    @Singleton
    abstract fun bindSelectedSubPaymentMemoryDataSource(
        datasource: SelectedSubPaymentMemoryDataSource,
    ): KeyValueMemoryDataSource<String, String>

    @Binds
    @Reusable
    abstract fun bindCashCompositionRepository(cashCompositionRepository: CashCompositionRepositoryImpl): CashCompositionRepository

    @Binds
    @Reusable
    abstract fun bindPaymentRepository(paymentRepository: PaymentMethodRepositoryImpl): PaymentMethodRepository

    /**
     * This and the delete binding below share the raw type WsRequestDataSource and are told apart
     * only by their parameter and result type arguments.
     */
    @Binds
    @Reusable
    abstract fun bindRecurringPaymentRemoteDataSource(dataSource: RecurringPaymentRemoteDataSource): WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>

    @Binds
    @Reusable
    abstract fun bindDeleteRecurringPaymentRemoteDataSource(dataSource: DeleteRecurringPaymentRemoteDataSource): WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>

    @Binds
    @Reusable
    abstract fun bindSavedRecurringPaymentMethodMemoryDataSource(dataSource: SavedRecurringPaymentMemoryDataSource): com.telvinor.android.repositories.generic.ValueMemoryDataSource<String>

    @Binds
    @Reusable
    abstract fun bindVoucherRepository(repository: VoucherRepositoryImpl): VoucherRepository

    @Binds
    @Reusable
    abstract fun bindCheckVoucherDataSource(dataSource: VoucherRemoteDataSource): WsRequestDataSource<VoucherParameters, VoucherApiModel>

    @Binds
    @Reusable
    abstract fun bindRecurringPaymentRepository(recurringPaymentRepository: RecurringPaymentRepositoryImpl): RecurringPaymentRepository

    companion object {
        @Provides
        @Singleton
        fun providePrefsPayment(applicationContext: Context): Prefs.Payment {
            // init runs before Prefs.Payment is returned, so the first consumer receives it
            // already set up with the application context; StorageModule.providePrefs makes the
            // same call.
            Prefs.init(applicationContext)
            return Prefs.Payment
        }
    }
}
