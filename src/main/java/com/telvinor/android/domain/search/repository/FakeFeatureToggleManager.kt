/*
 * Answers every FeatureToggleManager query with a fixed off state. Each nullable lookup returns
 * null whatever app version or ISO code is passed. The one non-null feature is built with both of
 * its flags false. No state is kept, so results are the same on every call.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.experiments.model.FeatureTestCountryCodes
import com.telvinor.android.domain.experiments.model.TelleNiaFeature
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel

object FakeFeatureToggleManager : FeatureToggleManager {
    override fun getLoyaltyFeatureTestCountries(appVersion: String): FeatureTestCountryCodes? = null

    override fun getLoyaltyBannerContent(isoCode: String): LoyaltyBannerDomainModel? = null

    /**
     * This is the only member with a non-null result, so callers get a disabled feature object
     * rather than null.
     */
    override fun getTelleNiaFeature(isoCode: String): TelleNiaFeature =
        TelleNiaFeature(enabled = false, loyaltyMessageEnabled = false)

    override fun getRecalculateDeliveryAreaEnabled(isoCode: String): Boolean? = null

    override fun getChatConfiguration(isoCode: String): ZendeskCredentialsDomainModel? = null

    override fun getPaymentsHubEnabled(isoCode: String): Boolean? = null

    override fun getEtaRangeEnabled(isoCode: String): Boolean? = null

    override fun getGroceriesBannerEnabled(isoCode: String): Boolean? = null
}
