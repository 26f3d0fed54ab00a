/*
 * Describes the tellenia_overview flag per country. Its guest-user variable key is held
 * separately.
 */
package com.telvinor.android.optimizely.feature

data class TelleNiaFeature(val countryCode: String) : Feature<String>(
    featureKey = "tellenia_overview",
    attributes = mutableMapOf("country" to countryCode)
) {
    /**
     * Read by getTelleNiaFeature as a variable key, since none is passed to the base.
     */
    val isEnabledForGuestUsers = "is_Enabled_For_Guest_Users"
}
