/*
 * Clicking routes to an UpgradePrompt with isForced set to true through DestinationRouter, so the
 * forced-upgrade prompt can be opened on demand from the debug screen.
 */
package app.debug.preference

import javax.inject.Inject
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.navigation.DestinationRouter
import app.prompts.UpgradePrompt

class ForcedPreference @Inject constructor(
    preferenceFragment: PreferenceFragmentCompat,
    private val navigator: DestinationRouter
) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_forced) {
    override fun bind() {
        preference.onPreferenceClickListener = createClickListener {
            navigator.route(
                context,
                UpgradePrompt(isForced = true)
            )
        }
    }
}
