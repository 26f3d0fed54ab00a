/*
 * Defines the root Dagger graph of the application, whose singleton bindings cover networking,
 * storage, notifications, configuration, user data and location. A caller builds it once through
 * Builder and then asks it for subcomponent builders. The subcomponents inherit every binding
 * here, so Context and TakeawayConfiguration from ApplicationModule reach all screens.
 */
package com.telvinor.android.newarch.di.components

import com.telvinor.android.newarch.di.modules.app.ApplicationModule
import com.telvinor.android.newarch.di.modules.app.ConfigModule
import com.telvinor.android.newarch.di.modules.app.LoginModule
import com.telvinor.android.newarch.di.modules.app.NetworkModule
import com.telvinor.android.newarch.di.modules.app.NotificationModule
import com.telvinor.android.newarch.di.modules.app.StorageModule
import com.telvinor.android.newarch.di.modules.app.UserLocationModule
import com.telvinor.android.newarch.di.modules.app.UserModule
import com.telvinor.android.newarch.di.modules.features.personalinformation.PersonalInformationModule
import com.telvinor.android.newarch.general.TakeawayApplication

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [
    NetworkModule::class,
    StorageModule::class,
    NotificationModule::class,
    ApplicationModule::class,
    UserModule::class,
    LoginModule::class,
    ConfigModule::class,
    UserLocationModule::class,
    PersonalInformationModule::class])
/**
 * Singleton-scoped bindings live as long as this component instance, so the application should
 * keep only one.
 */
interface AppComponent {
    @Component.Builder
    interface Builder {
        /**
         * ApplicationModule has constructor arguments and no no-argument constructor, so Dagger
         * cannot create it; build() fails if this is not called first.
         */
        fun applicationModule(applicationModule: ApplicationModule): Builder

        /**
         * Binds the given TakeawayApplication directly into the graph without a provider method.
         */
        @BindsInstance
        fun application(application: TakeawayApplication): Builder

        fun build(): AppComponent
    }

    /**
     * Each call returns a fresh builder, and each built subcomponent is a separate child graph.
     */
    fun addressSearchComponentBuilder(): AddressSearchComponent.Builder
    fun bridgeComponentBuilder(): BridgeComponent.Builder
    fun featureComponentBuilder(): FeatureComponent.Builder
    fun orderFlowComponentBuilder(): OrderFlowComponent.Builder
}
