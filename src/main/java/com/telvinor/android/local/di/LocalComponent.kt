/*
 * Dagger component that assembles the local data sources from DataStoreModule and
 * LocalDataSourcesModule, with the Context bound through the Factory so the DataStore providers
 * can receive it. getInstance builds the component on its first call and returns that same
 * component on each later call.
 */
package com.telvinor.android.local.di

import android.content.Context
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsLocalDataSource
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        DataStoreModule::class,
        LocalDataSourcesModule::class
    ]
)
interface LocalComponent {

    fun recentSearchLocalDataSource(): RecentSearchLocalDataSource

    fun chatSessionLocalDataSource(): ChatSessionLocalDataSource

    fun selectedPaymentLocalDataSource(): SelectedPaymentMethodIdDataSource

    fun dismissedPromotionsLocalDataSource(): DismissedPromotionsLocalDataSource

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): LocalComponent
    }

    companion object {
        var component: LocalComponent? = null

        fun getInstance(context: Context): LocalComponent {
            // Later calls skip creation, so their context argument is not used; the component
            // keeps the context it was first built with.
            if (component == null) {
                component = DaggerLocalComponent.factory().create(context)
            }
            return component as LocalComponent
        }
    }
}
