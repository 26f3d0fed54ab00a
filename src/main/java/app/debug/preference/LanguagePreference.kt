/*
 * Keeps the summary in step with the app language and opens the language switcher on tap.
 * observeLocale launches a coroutine in the fragment's lifecycleScope that collects
 * observeLanguage and maps each emitted AppLanguage to a display string resource, which becomes
 * the summary.
 */
package app.debug.preference

import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceFragmentCompat
import app.debug.StringIds
import app.intent2.LanguageIntentFlags
import app.language.AppLanguage
import language.api.R.string as LanguageApiConfig
import app.language.LanguageSettings
import app.navigation.DestinationRouter
import kotlinx.coroutines.launch

class LanguagePreference @Inject constructor(
  private val preferenceFragment: PreferenceFragmentCompat,
  private val navigator: DestinationRouter,
  private val appLocaleManager: LanguageSettings,
) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_language) {
  private fun openLanguageSwitcher() {
    navigator.route(preferenceFragment.requireActivity(), LanguageIntentFlags())
  }

  private fun observeLocale() {
    // The coroutine belongs to the fragment's lifecycleScope, so collection stops when the
    // fragment is destroyed; until then every emission overwrites the summary.
    preferenceFragment.lifecycleScope.launch {
      appLocaleManager.observeLanguage().collect { appLocale ->
        val language = when (appLocale.appLanguage) {
          AppLanguage.EnglishLanguage.EnglishUnitedKingdom -> LanguageApiConfig.language_api_en
          AppLanguage.EnglishLanguage.EnglishIreland -> LanguageApiConfig.language_api_en_ie
          AppLanguage.EnglishLanguage.EnglishAustralia -> LanguageApiConfig.language_api_en_au
          AppLanguage.ItalianLanguage.ItalianItaly -> LanguageApiConfig.language_api_it
          AppLanguage.SpanishLanguage.SpanishSpain -> LanguageApiConfig.language_api_es
          AppLanguage.GermanLanguage.GermanGermany -> LanguageApiConfig.language_api_de
          AppLanguage.GermanLanguage.GermanAustria -> LanguageApiConfig.language_api_de_at
        }

        preference.summary = preferenceFragment.getString(language)
      }
    }
  }

  override fun bind() {
    observeLocale()
    preference.onPreferenceClickListener = createClickListener { openLanguageSwitcher() }
  }
}
