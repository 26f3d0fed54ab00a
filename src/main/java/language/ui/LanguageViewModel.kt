/*
 * Turns the stored app language into a list of display options and turns a chosen option back into
 * a stored language. The init block collects the settings flow for the view model's lifetime and
 * rebuilds the whole list on each emission, marking entries equal to the current language as
 * selected. selectLanguage only writes to the settings, so the list changes when the collector
 * next receives a value.
 */
package language.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.language.AppLanguage
import app.language.LanguageSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LanguageViewModel(
        private val appLocaleManager: LanguageSettings,
) : ViewModel() {

    /**
     * Starts with an empty list, so observers see no options until the settings flow first emits.
     */
    private val uiState = MutableStateFlow(UiState(emptyList()))

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so collection stops when the view model is cleared.
            appLocaleManager.observeLanguage().collect { language ->
                val displayLanguages: MutableList<LanguageOption> = mutableListOf()
                // The list follows the order that AppLanguage.getLocale returns; a value with no
                // branch in the when below is left out of the list.
                AppLanguage.getLocale().forEach {
                    // Here language still refers to the collected value; the next line declares a
                    // local of the same name, the language tag used as identifier, which hides it
                    // for the rest of the loop body.
                    val isSelected = language.appLanguage == it
                    val language = it.locale.toLanguageTag()

                    when (it) {
                        AppLanguage.EnglishLanguage.EnglishUnitedKingdom -> displayLanguages.add(
                                LanguageOption.English(isSelected = isSelected, identifier = language)
                        )
                        AppLanguage.EnglishLanguage.EnglishIreland -> displayLanguages.add(
                                LanguageOption.EnglishIe(isSelected = isSelected, identifier = language)
                        )
                        AppLanguage.EnglishLanguage.EnglishAustralia -> displayLanguages.add(
                                LanguageOption.EnglishAu(isSelected = isSelected, identifier = language)
                        )
                        AppLanguage.GermanLanguage.GermanAustria -> displayLanguages.add(
                                LanguageOption.GermanAt(isSelected = isSelected, identifier = language)
                        )
                        AppLanguage.GermanLanguage.GermanGermany -> displayLanguages.add(
                                LanguageOption.German(isSelected = isSelected, identifier = language)
                        )
                        AppLanguage.ItalianLanguage.ItalianItaly -> displayLanguages.add(
                                LanguageOption.Italian(isSelected = isSelected, identifier = language)
                        )
                        AppLanguage.SpanishLanguage.SpanishSpain -> displayLanguages.add(
                                LanguageOption.Spanish(isSelected = isSelected, identifier = language)
                        )
                    }
                }
                // Replaces the previous list outright, so each emission yields a fresh list rather
                // than a merged one.
                uiState.update {
                    it.copy(displayList = displayLanguages)
                }
            }
        }
    }

    fun selectLanguage(displayLanguage: LanguageOption) {
        // Inverse of the mapping in init; identifier and isSelected are ignored, and only the
        // subclass decides which language is stored.
        val language = when (displayLanguage) {
            is LanguageOption.English -> AppLanguage.EnglishLanguage.EnglishUnitedKingdom
            is LanguageOption.EnglishIe -> AppLanguage.EnglishLanguage.EnglishIreland
            is LanguageOption.EnglishAu -> AppLanguage.EnglishLanguage.EnglishAustralia
            is LanguageOption.German -> AppLanguage.GermanLanguage.GermanGermany
            is LanguageOption.GermanAt -> AppLanguage.GermanLanguage.GermanAustria
            is LanguageOption.Italian -> AppLanguage.ItalianLanguage.ItalianItaly
            is LanguageOption.Spanish -> AppLanguage.SpanishLanguage.SpanishSpain
        }

        appLocaleManager.setLanguage(language)
    }

    /**
     * Exposes the same flow typed as read-only, so callers cannot emit into it.
     */
    fun getUiState(): StateFlow<UiState> = uiState
}
