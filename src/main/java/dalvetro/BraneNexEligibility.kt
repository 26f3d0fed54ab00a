/*
 * Reports BraneNex as enabled only when its feature flag is on and the stored detect-country
 * preference is set.
 */
package dalvetro

import app.feature.BraneNexFeature
import app.preferences.AppPreferences

class BraneNexEligibility(
    private val braneNexFeatureComposite: BraneNexFeature,
    private val preferences: AppPreferences
) {
    fun isBraneNexEnabled() = braneNexFeatureComposite.isEnabled() && preferences.shouldDetectCountry()
}
