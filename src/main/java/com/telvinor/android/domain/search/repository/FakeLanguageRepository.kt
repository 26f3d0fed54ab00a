/*
 * Keeps one selected language in a process-wide object, starting with the code "en".
 * getSelectedLanguage reads cachedLanguage and set replaces it.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.language.model.LanguageDomainModel
import com.telvinor.android.domain.language.repository.LanguageRepository

object FakeLanguageRepository : LanguageRepository {

    var cachedLanguage: LanguageDomainModel = LanguageDomainModel(code = "en")

    /**
     * This is declared suspend but never suspends, so it must be called from a coroutine even
     * though the assignment takes effect at once.
     */
    suspend fun set(language: LanguageDomainModel) {
        cachedLanguage = language
    }

    override fun getSelectedLanguage(): LanguageDomainModel = cachedLanguage

    override fun getCurrentLanguage(): Language = TODO("Not yet implemented")
}
