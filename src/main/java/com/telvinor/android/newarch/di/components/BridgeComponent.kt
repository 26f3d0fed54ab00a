/*
 * Declares a subcomponent that injects four bridge classes using legal and restaurant bindings.
 * The same modules are also installed in FeatureComponent and OrderFlowComponent, and each
 * subcomponent resolves them within its own graph.
 */
package com.telvinor.android.newarch.di.components

import com.telvinor.android.bridges.countries.BackwardsConfigBridge
import com.telvinor.android.bridges.countries.ConfigBridge
import com.telvinor.android.bridges.language.LanguageBridge
import com.telvinor.android.bridges.restaurants.BackwardsRestaurantsBridge
import com.telvinor.android.newarch.di.modules.features.legal.LegalModule
import com.telvinor.android.newarch.di.modules.orderflow.RestaurantModule

import dagger.Subcomponent

@Subcomponent(modules = [LegalModule::class, RestaurantModule::class])
interface BridgeComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): BridgeComponent
    }

    /**
     * Overloads are chosen by the argument's static type at the call site, and only members of
     * that declared type are injected.
     */
    fun inject(bridge: BackwardsConfigBridge)
    fun inject(bridge: ConfigBridge)
    fun inject(languageBridge: LanguageBridge)
    fun inject(bridge: BackwardsRestaurantsBridge)
}
