/*
 * Assembles the application-wide Dagger graph from its module list, from the provision methods of
 * three upstream components, and from three instances handed in through its builder. All six
 * builder setters must be called before build(). The built graph then injects TakeawayApplication
 * and hands out builders for the two subcomponents. Those subcomponents inherit every binding
 * defined here, but this graph cannot see theirs.
 */
package com.telvinor.android.di.components

import com.telvinor.android.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.bff.di.BffComponent
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.di.modules.analytics.TrackingManagerModule
import com.telvinor.android.di.modules.app.ApplicationModule
import com.telvinor.android.di.modules.app.ConfigModule
import com.telvinor.android.di.modules.app.FavoriteModule
import com.telvinor.android.di.modules.app.InboxModule
import com.telvinor.android.di.modules.app.NetworkModule
import com.telvinor.android.di.modules.app.NotificationModule
import com.telvinor.android.di.modules.app.PaymentModule
import com.telvinor.android.di.modules.app.SelectedLocationModule
import com.telvinor.android.di.modules.app.StorageModule
import com.telvinor.android.di.modules.app.UserLocationModule
import com.telvinor.android.di.modules.app.UserModule
import com.telvinor.android.di.modules.features.AllowanceModule
import com.telvinor.android.di.modules.features.AuthenticationModule
import com.telvinor.android.di.modules.features.CustomerSupportModule
import com.telvinor.android.di.modules.features.TokenModule
import com.telvinor.android.di.modules.features.legal.LegalModule
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule
import com.telvinor.android.di.modules.orderflow.BasketModule
import com.telvinor.android.di.modules.orderflow.ContactFormModule
import com.telvinor.android.di.modules.orderflow.OrderModule
import com.telvinor.android.di.modules.orderflow.SidebarModule
import com.telvinor.android.di.outer.OuterDependencies
import com.telvinor.android.local.di.LocalComponent
import com.telvinor.android.repositories.dinein.di.DineInModule
import com.telvinor.android.repositories.dinein.di.UserFlagsModule
import com.telvinor.android.repositories.dinein.repository.di.OrderModeModule
import com.telvinor.citymeal.di.CityMealComponent

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        NetworkModule::class,
        StorageModule::class,
        NotificationModule::class,
        ApplicationModule::class,
        PaymentModule::class,
        UserFlagsModule::class,
        UserModule::class,
        ConfigModule::class,
        FavoriteModule::class,
        AllowanceModule::class,
        InboxModule::class,
        UserLocationModule::class,
        LegalModule::class,
        DineInModule::class,
        AuthenticationModule::class,
        AddressFormattingModule::class,
        BasketModule::class,
        OrderHistoryModule::class,
        TrackingManagerModule::class,
        ContactFormModule::class,
        SidebarModule::class,
        OrderModule::class,
        OrderModeModule::class,
        SelectedLocationModule::class,
        CustomerSupportModule::class,
        TokenModule::class
    ],
    dependencies = [BffComponent::class, LocalComponent::class, CityMealComponent::class],
)
/**
 * Extending OuterDependencies adds whatever provision methods it declares to this component's
 * surface, and Dagger checks at compile time that this graph can satisfy each of them.
 */
interface AppComponent : OuterDependencies {

    fun inject(application: TakeawayApplication)
    /**
     * Each builder call and build() yields a new subcomponent instance, which shares this graph's
     * singletons but not the other subcomponent's own bindings.
     */
    fun orderFlowComponentBuilder(): OrderFlowComponent.Builder
    fun featureComponentBuilder(): FeatureComponent.Builder

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun takeawayConfiguration(takeawayConfiguration: TakeawayConfiguration): Builder

        @BindsInstance
        fun dataset(dataset: Dataset): Builder

        @BindsInstance
        fun application(application: TakeawayApplication): Builder

        /**
         * These take component dependencies rather than bound instances: only the provision
         * methods those components expose become available here.
         */
        fun bffComponent(bffComponent: BffComponent): Builder
        fun localComponent(localComponent: LocalComponent): Builder
        fun cityMealComponent(cityMealComponent: CityMealComponent): Builder
        /**
         * The generated build() throws IllegalStateException if any of the six setters was
         * skipped, since none of them is marked nullable or optional.
         */
        fun build(): AppComponent
    }
}
