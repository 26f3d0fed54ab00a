/*
 * Abstracts reading the language, either as a domain model or as a config Language.
 */
package com.telvinor.android.domain.language.repository

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.language.model.LanguageDomainModel

interface LanguageRepository {
    fun getSelectedLanguage(): LanguageDomainModel
    fun getCurrentLanguage(): Language
}
