/*
 * Narrows the shared promotions view model to toggle components: callers pass a screen name, and
 * it requests campaign content of type TOGGLE for that screen through the inherited loader.
 */
package com.telvinor.android.promotions

import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel.Component.ComponentType
import com.telvinor.android.repositories.config.ConfigRepository

import javax.inject.Inject

class PromotionToggleViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
) : PromotionsViewModel(configRepository, dispatchers) {

    fun loadToggleContentFor(screen: String) = loadCampaignContent(
        ComponentType.TOGGLE, screen,
    )
}
