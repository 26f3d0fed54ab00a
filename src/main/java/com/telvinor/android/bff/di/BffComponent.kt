/*
 * Builds one Dagger graph from the config and data-source modules and keeps it in the companion
 * object so every caller gets the same four remote data sources. Callers pass context,
 * configuration and user preferences only through getInstance. Those three values are bound as
 * instances, so any provider in the graph can inject them.
 */
package com.telvinor.android.bff.di

import android.content.Context
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences
import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource
import com.telvinor.android.data.authentication.datasource.JwtDataSource
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        BffConfigModule::class,
        BffDatasourcesModule::class
    ]
)
interface BffComponent {
    fun searchRemoteDataSource(): SearchRemoteDataSource
    fun jwtRemoteDataSource(): JwtDataSource
    fun paymentsRemoteDataSource(): PaymentMethodsRemoteDataSource
    fun assistantRemoteDataSource(): AssistantRemoteDataSource

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance configuration: TakeawayConfiguration,
            @BindsInstance userInfoPreferences: UserInfoPreferences
        ): BffComponent
    }

    companion object {
        /**
         * Holds the graph once it is built. getInstance builds it only while this is null, so the
         * arguments of later calls are ignored.
         */
        var component: BffComponent? = null

        fun getInstance(
            context: Context,
            configuration: TakeawayConfiguration,
            userInfoPreferences: UserInfoPreferences
        ): BffComponent {
            if (component == null) {
                component = DaggerBffComponent
                    .factory()
                    .create(context, configuration, userInfoPreferences)
            }
            // The cast is needed because a mutable companion property cannot be smart-cast to
            // non-null after the check above.
            return component as BffComponent
        }
    }
}
