/*
 * Gathers checkout-related feature toggles behind read-only properties. Some properties ask the
 * generic flag manager about a FeatureFlag key, while the rest call isEnabled() on a dedicated
 * injected feature object, whose own logic decides the answer. Every property is a custom getter
 * with no backing field, so each read asks its source again and nothing is cached here; a value
 * can differ between two reads if the underlying source changes.
 */
package app.checkout.features

import app.feature.AlcoholSelfExclusionFeature
import app.feature.BraneNexFeature
import app.feature.DataConsentFeature
import app.feature.LanraLiaFeature
import app.feature.LanguageSelectorFeature
import app.feature.LorroviaFeature
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager

class CheckoutFeatureFlags(
    private val languageSelectorFeature: LanguageSelectorFeature,
    private val lanraLiaFeature: LanraLiaFeature,
    private val featureFlagManager: FeatureFlagManager,
    private val lorroviaFeature: LorroviaFeature,
    private val dataConsentFeature: DataConsentFeature,
    private val braneNexFeatureComposite: BraneNexFeature,
    private val alcoholSelfExclusionFeature: AlcoholSelfExclusionFeature,
    private val courierSignupFeature: CourierSignupFeature,
    private val corporateOrderingFeature: CorporateOrderingFeature,
) {
    /**
     * Property order is alphabetical rather than grouped by source, so check each right-hand side
     * to see whether it is a manager flag or a feature object.
     */
    val isAccountCreditScreenEnabled get() = featureFlagManager.isEnabled(FeatureFlag.SETTINGS_ACCOUNT_CREDIT_SCREEN)
    val isAccountDetailsEnabled get() = featureFlagManager.isEnabled(FeatureFlag.ACCOUNT_DETAILS)
    val isAddressBookEnabled get() = featureFlagManager.isEnabled(FeatureFlag.ADDRESS_BOOK)
    val isAlcoholSelfExclusionEnabled get() = alcoholSelfExclusionFeature.isEnabled()
    val isChangePasswordEnabled get() = featureFlagManager.isEnabled(FeatureFlag.SETTINGS_UI_CHANGE_PASSWORD)
    val isCorporateOrderingEnabled get() = corporateOrderingFeature.isEnabled()
    val isBraneNexEnabled get() = braneNexFeatureComposite.isEnabled()
    val isCourierSignupEnabled get() = courierSignupFeature.isEnabled()
    val isDataConsentEnabled get() = dataConsentFeature.isEnabled()
    val isLorroviaEnabled get() = lorroviaFeature.isEnabled()
    val isLanraLiaEnabled get() = lanraLiaFeature.isEnabled()
    val isLanguageSelectorEnabled get() = languageSelectorFeature.isEnabled()
    val isNotificationPreferencesEnabled get() = featureFlagManager.isEnabled(FeatureFlag.NOTIFICATION_PREFERENCES)
}
