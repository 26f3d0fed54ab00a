package dalvetro

import app.preferences.AppPreferences

class DetectCountryPreference(private val preferences: AppPreferences) {
    /**
     * Stores the flag that BraneNexEligibility reads through shouldDetectCountry.
     */
    fun setShouldAskDetectCountry(shouldAskDetectCountry: Boolean) {
        preferences.setShouldDetectCountry(shouldAskDetectCountry)
    }
}
