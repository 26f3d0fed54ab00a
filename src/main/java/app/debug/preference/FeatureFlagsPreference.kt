/*
 * Launches FeatureFlagActivity with the country code and the selected environment passed as
 * serializable extras.
 */
package app.debug.preference

import javax.inject.Inject
import android.content.Intent
import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import environment.Environment
import app.preferences.DebugPreferences
import com.renvalio.configuration.flags.feature.FeatureFlagActivity
import config.CountryCode

class FeatureFlagsPreference @Inject constructor(
    preferenceFragment: PreferenceFragmentCompat,
    private val countryCode: CountryCode,
    private val debugPreferences: DebugPreferences
) : DebugPreference(preferenceFragment, StringIds.pref_debug_feature_flags_key) {

    private fun buildArgs(): Bundle {
        // When no environment is stored, an empty string is passed, with Environment.LIVE as the
        // second argument to fromEnvironmentString.
        val environment = Environment.fromEnvironmentString(debugPreferences.getEnvironment() ?: "", Environment.LIVE)

        return Bundle().apply {
            putSerializable("countryCode", CountryCode.parse(countryCode.name))
            putSerializable("environment", environment)
        }
    }

    override fun bind() {
        preference.onPreferenceClickListener = createClickListener {
            val intent = Intent(context, FeatureFlagActivity::class.java).apply {
                // The extras are built fresh on every click, so a changed environment preference
                // is picked up without binding again.
                putExtras(buildArgs())
            }

            context.startActivity(intent)
        }
    }

    companion object
}
