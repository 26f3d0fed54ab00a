/*
 * Turns a config Language into a LanguageDomainModel that keeps only its ISO code.
 */
package com.telvinor.android.repositories.config.mapper

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.language.model.LanguageDomainModel
import javax.inject.Inject

class LanguageMapper @Inject constructor() {

    fun mapToDomain(language: Language): LanguageDomainModel = LanguageDomainModel(language.iso)

}
