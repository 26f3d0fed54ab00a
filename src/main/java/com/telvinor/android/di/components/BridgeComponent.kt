/*
 * Dagger subcomponent that supplies LegalModule and RestaurantModule bindings to four bridge
 * classes; each bridge passes itself to its matching inject overload. The builder takes no
 * arguments, so every dependency comes from those modules or the parent component.
 */
package com.telvinor.android.di.components

import com.telvinor.android.bridges.countries.BackwardsConfigBridge
import com.telvinor.android.bridges.countries.ConfigBridge
import com.telvinor.android.bridges.language.LanguageBridge
import com.telvinor.android.bridges.restaurants.BackwardsRestaurantsBridge
import com.telvinor.android.di.modules.features.legal.LegalModule
import com.telvinor.android.di.modules.orderflow.RestaurantModule

import dagger.Subcomponent

@Subcomponent(modules = [LegalModule::class, RestaurantModule::class])
interface BridgeComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): BridgeComponent
    }

    fun inject(bridge: BackwardsRestaurantsBridge)

    fun inject(configBridge: ConfigBridge)

    fun inject(bridge: BackwardsConfigBridge)

    fun inject(languageBridge: LanguageBridge)
}
