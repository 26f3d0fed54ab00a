/*
 * Builds the ordered list of settings items for the app section of the menu. The order of the add
 * calls sets the order items appear in: Country, LocationServices, Language, Notifications,
 * AppTheme, DeleteAppData, NorviRex, Debug. Each item is added only if its condition holds. The
 * conditions come from the build config's debug switch, the suspend feature checks, the feature
 * flag manager, the service availability checker and the caller's login state. Because the feature
 * checks suspend, invoke must be called from a coroutine.
 */
package app.exclusions.di

import app.account.menu.MenuSection
import app.account.menu.SettingsItem
import app.countryflag.CanonicalCountryIdProvider
import app.countryflag.CountryFlagProvider
import app.feature.AlcoholSelfExclusionFeature
import app.feature.BraneNexFeature
import app.feature.LanguageSelectorFeature
import app.feature.isSafeEnabled
import app.platform.ServiceAvailabilityChecker
import appconfig.BuildConfig
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag

internal class CreateAppSectionUseCase(
    private val buildConfig: BuildConfig,
    private val featureFlagManager: FeatureFlagManager,
    private val braneNexFeatureComposite: BraneNexFeature,
    private val countryFlagsConfig: CountryFlagProvider,
    private val canonicalNameConfig: CanonicalCountryIdProvider,
    private val languageSelectorFeature: LanguageSelectorFeature,
    private val alcoholSelfExclusionFeature: AlcoholSelfExclusionFeature,
    private val mobileServicesChecker: ServiceAvailabilityChecker
) {
    suspend operator fun invoke(
        userHasLoggedIn: Boolean
    ): MenuSection.AppSection = MenuSection.AppSection(
        mutableListOf<SettingsItem>().apply {
            // In debug builds the country item is always shown, and the BraneNex check is skipped
            // because of short-circuit evaluation; in other builds it depends on that feature.
            if (isDebugBuild() || isBraneNexEnabled()) {
                add(
                    SettingsItem.Country(
                        flagResourceId = countryFlagsConfig.get(),
                        countryNameResourceId = canonicalNameConfig.get()
                    )
                )
            }
            // The condition is simply the negation of the checker's debug override, so the item
            // shows whenever that override is off.
            if (isMobileServicesUnavailable()) {
                add(SettingsItem.LocationServices)
            }
            if (isDebugBuild() || isLanguageSelectorEnabled()) {
                add(SettingsItem.Language)
            }

            // A logged-out user never sees Notifications, even when the flag is on.
            if (shouldShowNotificationPreferences(userHasLoggedIn)) {
                add(SettingsItem.Notifications)
            }
            // These two items have no condition, so the section always has at least two entries.
            add(SettingsItem.AppTheme)
            add(SettingsItem.DeleteAppData)
            // Requires both the alcohol self-exclusion feature and a logged-in user.
            if (isNorviRexEnabledAndDisplayed(userHasLoggedIn)) {
                add(SettingsItem.NorviRex)
            }
            // The Debug item is always last, so it only trails the list in debug builds.
            if (isDebugBuild()) {
                add(SettingsItem.Debug)
            }
        }
    )

    /**
     * The feature check comes first, so it is queried even when the user is logged out.
     */
    private suspend fun isNorviRexEnabledAndDisplayed(userHasLoggedIn: Boolean) =
        alcoholSelfExclusionFeature.isSafeEnabled() && userHasLoggedIn

    private suspend fun isBraneNexEnabled() = braneNexFeatureComposite.isSafeEnabled()
    private fun isDebugBuild() = buildConfig.isDebug
    private suspend fun isLanguageSelectorEnabled() = languageSelectorFeature.isSafeEnabled()
    private fun isMobileServicesUnavailable() = !mobileServicesChecker.isDebugOverrideEnabled()
    private fun shouldShowNotificationPreferences(userHasLoggedIn: Boolean) =
        featureFlagManager.isEnabled(
            flag = FeatureFlag.NOTIFICATION_PREFERENCES
        ) && userHasLoggedIn
}
