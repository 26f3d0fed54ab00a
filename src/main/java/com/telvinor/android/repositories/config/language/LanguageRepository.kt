package com.telvinor.android.repositories.config.language

import androidx.lifecycle.LiveData
import com.telvinor.android.domain.config.model.Language

/**
 * The app's language: the stored choice, or the device language when none is stored.
 */
interface LanguageRepository {
    val language: LiveData<Language>

    fun getCurrentLanguage(): Language

    fun changeLanguage(language: Language)

    fun loadCurrentLanguage()
}
