/*
 * Declares read-only toggle and configuration values that use cases read as properties. The plain
 * toggles are nullable Booleans, so each caller picks its own default when a value is absent;
 * IsOmnibusEnabled, for example, turns null into false. Structured values such as
 * HighlightGroceries, PromotionSchedule and UefaMatchDayToggle are declared non-null.
 */
package com.telvinor.android.domain.experiments.repository

import com.telvinor.android.domain.experiments.model.FeatureTestCountryCodes
import com.telvinor.android.domain.experiments.model.HighlightGroceries
import com.telvinor.android.domain.experiments.model.TelleNiaFeature
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.promotions.model.PromotionSchedule
import com.telvinor.android.domain.promotions.model.UefaMatchDayToggle
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel

interface FeatureToggleRepository {
    val loyaltyFeatureTestCountries: FeatureTestCountryCodes

    val loyaltyBannerContent: LoyaltyBannerDomainModel

    val telleNiaFeature: TelleNiaFeature

    val chatConfiguration: ZendeskCredentialsDomainModel

    /**
     * Null here is a separate state from false, and callers must handle it.
     */
    val etaRangeEnabled: Boolean?

    val promotionSchedule: PromotionSchedule

    val uefaMatchDayToggle: UefaMatchDayToggle

    val minimumDeliveryCostFromEnabled: Boolean?

    val recalculateDeliveryAreaEnabled: Boolean?

    val paymentsHubEnabled: Boolean?

    val isOmnibusEnabled: Boolean?

    val highlightGroceriesEnabled: HighlightGroceries

}
