/*
 * Clicking routes to a new UnsupportedAndroidVersionPrompt through DestinationRouter, so the
 * unsupported-version prompt can be shown on any device from the debug screen.
 */
package app.debug.preference

import javax.inject.Inject
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.navigation.DestinationRouter
import app.prompts.UnsupportedAndroidVersionPrompt

class UnsupportedPreference @Inject constructor(
    preferenceFragment: PreferenceFragmentCompat,
    private val navigator: DestinationRouter
) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_unsupported) {

    override fun bind() {
        preference.onPreferenceClickListener = createClickListener {
            navigator.route(context, UnsupportedAndroidVersionPrompt())
        }
    }
}
