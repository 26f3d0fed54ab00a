/*
 * Exposes the selected language as an injectable use case that hands the request straight to the
 * language repository.
 */
package com.telvinor.android.domain.language.usecase

import com.telvinor.android.domain.language.model.LanguageDomainModel
import com.telvinor.android.domain.language.repository.LanguageRepository

import javax.inject.Inject

class GetLanguage @Inject constructor(
    private val languageRepository: LanguageRepository
) {
    /**
     * The repository call itself does not suspend.
     */
    suspend fun execute(): LanguageDomainModel = languageRepository.getSelectedLanguage()
}
