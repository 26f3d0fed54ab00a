/*
 * Collects AppLocale emissions and asks the SerpViewModel for a refresh when the device language
 * differs from the locale the view model holds.
 */
package serp.viewmodel

import app.language.AppLocale
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom collector for language changes
 */
class LanguageChangeCollector(
    private val viewModel: SerpViewModel
) : FlowCollector<AppLocale> {
    
    private suspend fun checkLanguage(newAppLocale: AppLocale) {
        val oldAppLocale = viewModel.appLocale
        // With no stored locale there is nothing to compare, so nothing refreshes. The
        // case-insensitive check means "en" against "EN" causes no refresh. The collector never
        // updates appLocale itself.
        if (oldAppLocale != null) {
            val isLanguageChanged = !newAppLocale.deviceLocale.language.equals(
                oldAppLocale.deviceLocale.language,
                ignoreCase = true
            )
            if (isLanguageChanged) {
                viewModel.onRefreshRequested()
            }
        }
    }
    
    override suspend fun emit(value: AppLocale) {
        checkLanguage(value)
    }
}
