package com.telvinor.android.domain.experiments.repository

import com.telvinor.android.domain.experiments.model.FeatureTestCountryCodes
import com.telvinor.android.domain.experiments.model.TelleNiaFeature
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel

/**
 * Responsible for the retrieval of Feature Toggles
 *
 */
interface FeatureToggleManager {

    /**
     * Retrieves the Loyalty feature test country codes.
     *
     * @param appVersion the version of the application
     * @return the [FeatureTestCountryCodes] containing the country codes for Loyalty feature testing
     */
    fun getLoyaltyFeatureTestCountries(appVersion: String): FeatureTestCountryCodes?

    /**
     * Get the value of the given stamp card feature feature toggle
     *
     * @param isoCode
     */
    fun getTelleNiaFeature(isoCode: String): TelleNiaFeature

    /**
     * Get the value of the payments hub feature toggle.
     *
     * @param isoCode
     */
    fun getPaymentsHubEnabled(isoCode: String): Boolean?

    /**
     * Get the value of the groceries banner feature toggle.
     *
     * @param isoCode
     */
    fun getGroceriesBannerEnabled(isoCode: String): Boolean?

    /**
     * Get the value of the recalculate delivery area feature toggle.
     *
     * @param isoCode
     */
    fun getRecalculateDeliveryAreaEnabled(isoCode: String): Boolean?

    /**
     * Get the value of the eta range toggle
     *
     * @param isoCode
     */
    fun getEtaRangeEnabled(isoCode: String): Boolean?

    /**
     * Retrieves the Loyalty banner content.
     *
     * @param isoCode the ISO country code
     * @return the [LoyaltyBannerDomainModel]
     */
    fun getLoyaltyBannerContent(isoCode: String): LoyaltyBannerDomainModel?

    /**
     * Get chat configuration by country.
     *
     * @param isoCode an ISO country code.
     */
    fun getChatConfiguration(isoCode: String): ZendeskCredentialsDomainModel?
}
