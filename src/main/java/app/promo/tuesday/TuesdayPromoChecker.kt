package app.promo.tuesday

import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import java.time.DayOfWeek
import java.time.LocalDateTime
import serp.features.BrazeMultiCardFlag

class TuesdayPromoChecker(
    private val featureFlagManager: FeatureFlagManager,
    private val multiBannerFeature: BrazeMultiCardFlag
) {
    /**
     * Held as a function so the clock can be swapped for a fixed time.
     */
    private var currentTime: () -> LocalDateTime = LocalDateTime::now

    /**
     * Tuesday promo window (or a simulated tuesday).
     */
    private val isTuesdayPromoWindow: Boolean
        get() {
            // If simulate tuesday feature is enabled then always return true else make the logic
            // dependent upon day of the week
            return if (featureFlagManager.isEnabled(FeatureFlag.SIMULATE_TUESDAY)) {
                true
            } else {
                // Read the clock once so the day check and window bounds agree.
                val now = currentTime.invoke()
                val today = now.dayOfWeek
                if (today != DayOfWeek.TUESDAY) return false
                // The window is 00:01 to 23:59 and both ends are exclusive, so 00:00:30 or
                // 23:59:30 on a Tuesday is outside it.
                val tuesdayStart = now.withHour(0).withMinute(1).withSecond(0)
                val tuesdayEnd = now.withHour(23).withMinute(59).withSecond(0)
                return now.isAfter(tuesdayStart) && now.isBefore(tuesdayEnd)
            }
        }

    /**
     * Show the Cheeky Tuesday banner during the Tuesday promo period when the multi-banner feature is off,
     * with Feature Flag [FeatureFlag.CHEEKY_TUESDAY_BANNER]
     */
    fun shouldShowCheekyTuesdayBanner(): Boolean {
        // The banner is hidden whenever the multi-banner feature is on, even inside the Tuesday
        // window.
        return isTuesdayPromoWindow &&
            !multiBannerFeature.isEnabled() &&
            featureFlagManager.isEnabled(FeatureFlag.CHEEKY_TUESDAY_BANNER)
    }

    /**
     * Only display promo text during the Tuesday promo period when the multi-banner feature is off,
     * Feature Flag [FeatureFlag.CHEEKY_TUESDAY_SERP_PROMO_TEXT] is on and Specials filter is currently selected
     */
    fun shouldShowSerpPromoText(specialOffersFilterCurrentlySelected: Boolean) =
        isTuesdayPromoWindow &&
            !multiBannerFeature.isEnabled() &&
            featureFlagManager.isEnabled(FeatureFlag.CHEEKY_TUESDAY_SERP_PROMO_TEXT) &&
            specialOffersFilterCurrentlySelected
}
