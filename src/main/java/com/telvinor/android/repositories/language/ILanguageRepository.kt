/*
 * Exposes one readable and writable current-language setting.
 */
package com.telvinor.android.repositories.language

import com.telvinor.android.repositories.enums.LanguageEnum

interface ILanguageRepository {
    var currentLanguage: LanguageEnum
}
