/*
 * Copies the legacy Dataset's current language into the newer text system during construction. The
 * old language is converted to the new Language type, and its code is passed to both TextProvider
 * and the LanguageRepository.
 */
package com.telvinor.android.bridges.language

import com.telvinor.android.data.Dataset
import com.telvinor.android.data.Language
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.repositories.enums.LanguageEnum
import com.telvinor.android.repositories.language.LanguageRepository
import com.telvinor.android.ui.util.TextProvider
import javax.inject.Inject

class LanguageBridge(
        private val dataset: Dataset
) {

    @Inject
    lateinit var languageRepository: LanguageRepository

    init {
        TakeawayApplication.bridgeComponent?.inject(this)
        bridge()
    }

    private fun bridge() {
        val newLanguage = dataset.currentLanguage?.convertToNewLanguage()

        // Nothing is set when the dataset has no current language or the converted language has no
        // code.
        newLanguage?.let {
            it.languageCode?.let {

                TextProvider.setCurrentLanguage(it)

                languageRepository.setCurrentLanguage(LanguageEnum.getValue(it))
            }

        }
    }

    private fun Language.convertToNewLanguage(): com.telvinor.android.newarch.general.tools.texts.Language {
        return com.telvinor.android.newarch.general.tools.texts.Language(languageName, languageCode)
    }
}
