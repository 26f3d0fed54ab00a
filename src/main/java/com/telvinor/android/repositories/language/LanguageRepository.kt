/*
 * Holds the current language in memory, starting at LanguageEnum.EN.
 */
package com.telvinor.android.repositories.language

import com.telvinor.android.repositories.enums.LanguageEnum

class LanguageRepository : ILanguageRepository {
    override var currentLanguage: LanguageEnum = LanguageEnum.EN
}
