/*
 * Answers feature flag and variable queries by turning a country ISO code or app version into a
 * Feature descriptor. Each query then goes to FeatureSource with that descriptor's feature key,
 * variable key and attributes. Only the generic get records anything: it keeps the last enablement
 * per feature instance in the in-memory data source and sends a tracking event when it changes.
 * Typed getters either pass the source's nullable answer through or fall back to a default.
 * Variables that are not primitives are read as JSON into a given class.
 */
package com.telvinor.android.optimizely.feature

import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.domain.experiments.model.FeatureTestCountryCodes
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel
import javax.inject.Inject

class RemoteFeatureManager @Inject constructor(
    private val featureSource: FeatureSource,
    private val localDataSource: FeatureAccessedMemoryDataSource,
    private val trackingManager: TrackingManager,
    private val trackingEventTitleManager: AnalyticsTitleManager
) : FeatureManager, FeatureToggleManager {

    /**
     * Returns the flag with defaultValue as fallback. It also stores the result under a key
     * derived from the feature instance, so tracking fires only when the result differs from what
     * was last stored.
     */
    override fun <T> get(param: Feature<T>, defaultValue: Boolean): FeatureResult<Boolean> {
        // Data class features hash by their own fields only, so the feature key is mixed in; two
        // instances of one feature with the same country share one stored entry.
        val key = 31 * param.featureKey.hashCode() + param.hashCode()
        val isEnabled = featureSource.isEnabled(param.featureKey, param.attributes)

        if (localDataSource.get(key) != isEnabled) {
            // A null answer is stored and tracked as false, even when defaultValue is true.
            localDataSource[key] = isEnabled ?: false
            trackingManager.trackFeatureToggleAccessed(
                trackingEventTitleManager.featureToggleAccessed,
                param.featureKey,
                isEnabled ?: false
            )
        }

        // The fallback differs from the stored value. With defaultValue true and a null answer,
        // the caller gets true while false was stored and tracked.
        return FeatureResult(isEnabled ?: defaultValue)
    }

    /**
     * Reads a feature variable whose type is taken from defaultValue. This read is never stored or
     * tracked.
     */
    override fun <T, V : Any> getVariable(param: Feature<T>, defaultValue: V): FeatureResult<V> {
        // With no variable key, the source is not queried at all.
        if (param.variableKey == null) {
            return FeatureResult(defaultValue)
        }

        // The branch follows the runtime type of defaultValue. For example, a default of 0 selects
        // getIntegerVariable, and 0.0 selects getDoubleVariable. Any other type is read as JSON
        // into defaultValue's own class.
        val value = when (defaultValue) {
            is String -> featureSource.getStringVariable(param.featureKey, param.variableKey, param.attributes)

            is Int -> featureSource.getIntegerVariable(param.featureKey, param.variableKey, param.attributes)

            is Double -> featureSource.getDoubleVariable(param.featureKey, param.variableKey, param.attributes)

            is Boolean -> featureSource.getBooleanVariable(param.featureKey, param.variableKey, param.attributes)

            else -> featureSource.getJsonVariable(
                param.featureKey,
                param.variableKey,
                param.attributes,
                defaultValue::class
            )
        }

        // A null from the source yields defaultValue. Otherwise the value is cast unchecked to V,
        // which relies on the branch above matching V.
        return if (value == null) FeatureResult(defaultValue) else FeatureResult(value as V)
    }

    override fun getChatConfiguration(isoCode: String): ZendeskCredentialsDomainModel? {
        val feature = ZendeskChat(isoCode)
        // zendesk configuration variable can't be nullable by definition
        if (feature.variableKey == null) return null

        // Parses the configuration variable as JSON into the credentials model. The result is null
        // when the source gives null.
        return featureSource.getJsonVariable(
            feature.featureKey,
            feature.variableKey,
            feature.attributes,
            ZendeskCredentialsDomainModel::class
        ) as ZendeskCredentialsDomainModel?
    }

    override fun getLoyaltyBannerContent(isoCode: String): LoyaltyBannerDomainModel? {
        val feature = LoyaltyBanner(isoCode)

        return if (feature.variableKey == null) {
            null
        } else {
            featureSource.getJsonVariable(
                feature.featureKey,
                feature.variableKey,
                feature.attributes,
                LoyaltyBannerDomainModel::class
            ) as LoyaltyBannerDomainModel?
        }
    }

    /**
     * Builds the feature from the app version rather than a country code.
     */
    override fun getLoyaltyFeatureTestCountries(appVersion: String): FeatureTestCountryCodes? {
        val feature = LoyaltyFeatureTestCountries(appVersion)

        return if (feature.variableKey == null) {
            null
        } else {
            return featureSource.getJsonVariable(
                feature.featureKey,
                feature.variableKey,
                feature.attributes,
                FeatureTestCountryCodes::class
            ) as FeatureTestCountryCodes?
        }
    }

    /**
     * Returns the source's raw, nullable answer. Unlike get, nothing is stored or tracked and no
     * default is applied.
     */
    override fun getEtaRangeEnabled(isoCode: String): Boolean? {
        val feature = EtaRange(isoCode)

        return featureSource.isEnabled(
            feature.featureKey,
            feature.attributes
        )
    }

    /**
     * Builds the domain model from two reads, the flag and the guest-user variable. Each read
     * becomes false when the source gives null.
     */
    override fun getTelleNiaFeature(isoCode: String): com.telvinor.android.domain.experiments.model.TelleNiaFeature {
        val feature = TelleNiaFeature(isoCode)

        return com.telvinor.android.domain.experiments.model.TelleNiaFeature(
            featureSource.isEnabled(feature.featureKey, feature.attributes) ?: false,
            featureSource.getBooleanVariable(
                feature.featureKey,
                feature.isEnabledForGuestUsers,
                feature.attributes
            ) ?: false
        )
    }

    /**
     * Same pass-through as getEtaRangeEnabled, with no tracking.
     */
    override fun getPaymentsHubEnabled(isoCode: String): Boolean? {
        val paymentsHub = PaymentsHub(isoCode)

        return featureSource.isEnabled(
            paymentsHub.featureKey,
            paymentsHub.attributes
        )
    }

    /**
     * Nullable pass-through, so a missing answer reaches the caller as null.
     */
    override fun getGroceriesBannerEnabled(isoCode: String): Boolean? {
        val feature = GroceriesBanner(isoCode)

        return featureSource.isEnabled(
            feature.featureKey,
            feature.attributes
        )
    }

    /**
     * Nullable pass-through, so a missing answer reaches the caller as null.
     */
    override fun getRecalculateDeliveryAreaEnabled(isoCode: String): Boolean? {
        val feature = RecalculateDeliveryArea(isoCode)

        return featureSource.isEnabled(
            feature.featureKey,
            feature.attributes
        )
    }
}
