/*
 * Routes to the upgrade prompt on tap, using the context captured by the base class.
 */
package app.debug.preference

import javax.inject.Inject
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.navigation.DestinationRouter
import app.prompts.UpgradePrompt

class RecommendedPreference @Inject constructor(
  preferenceFragment: PreferenceFragmentCompat,
  private val navigator: DestinationRouter,
) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_recommended) {
  override fun bind() {
    preference.onPreferenceClickListener = createClickListener {
      // Opens the upgrade prompt as a recommended, not forced, update.
      navigator.route(context, UpgradePrompt(isForced = false))
    }
  }
}
