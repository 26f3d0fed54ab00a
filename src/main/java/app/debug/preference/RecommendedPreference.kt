package app.debug.preference

import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.navigation.DestinationRouter
import app.prompts.UpgradePrompt

class RecommendedPreference(
  preferenceFragment: PreferenceFragmentCompat,
  private val navigator: DestinationRouter,
) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_recommended) {
  override fun bind() {
    preference.onPreferenceClickListener = createClickListener {
      // Opens the upgrade prompt marked as not user initiated.
      navigator.route(context, UpgradePrompt(isUserInitiated = false))
    }
  }
}
