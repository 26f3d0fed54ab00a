/*
 * Tells Dagger which implementation to hand out for each local data-source interface, so code that
 * asks for the interface receives an instance built through the implementation's @Inject
 * constructor. These bindings rely on DataStoreModule being in the same component, because
 * SelectedPaymentMethodIdLocalDataSource asks for the SelectedPayment-qualified DataStore, which
 * that module provides.
 */
package com.telvinor.android.local.di

import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsLocalDataSource
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource
import com.telvinor.android.local.chatsession.datasource.ChatSessionLocalDataSourceImpl
import com.telvinor.android.local.payment.LocalPaymentMethodsDataSourceImpl
import com.telvinor.android.local.payment.SelectedPaymentMethodIdLocalDataSource
import com.telvinor.android.local.promotions.datasource.DismissedPromotionsLocalDataSourceImpl
import com.telvinor.android.local.recentsearch.datasource.RecentSearchLocalDataSourceImpl
import dagger.Binds
import dagger.Module

/**
 * Module used to provide the local data sources.
 */
@Module
internal interface LocalDataSourcesModule {
    @Binds
    fun bindRecentSearchLocalDataSource(recentSearchLocalDataSource: RecentSearchLocalDataSourceImpl): RecentSearchLocalDataSource

    @Binds
    fun bindChatSessionLocalDataSource(chatSessionLocalDataSource: ChatSessionLocalDataSourceImpl): ChatSessionLocalDataSource

    @Binds
    fun bindDismissedPromotionsLocalDataSource(dismissedPromotionsLocalDataSource: DismissedPromotionsLocalDataSourceImpl): DismissedPromotionsLocalDataSource

    /**
     * Unlike the other bindings, this implementation's name has no Impl suffix; its constructor
     * needs the SelectedPayment-qualified DataStore.
     */
    @Binds
    fun bindSelectedPaymentDataSource(selectedPaymentMethodIdDataSource: SelectedPaymentMethodIdLocalDataSource): SelectedPaymentMethodIdDataSource

    /**
     * LocalPaymentMethodsDataSourceImpl has a constructor with no arguments, so this binding needs
     * nothing else from the graph.
     */
    @Binds
    fun bindLocalPaymentMethodDataSource(localPaymentMethodsDataSourceImpl: LocalPaymentMethodsDataSourceImpl): LocalPaymentMethodsDataSource
}
