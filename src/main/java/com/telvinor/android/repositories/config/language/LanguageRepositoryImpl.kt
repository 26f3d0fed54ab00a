/*
 * Keeps the app's language in LiveData, stores the chosen ISO code in Prefs.App.language and
 * pushes the chosen language to TextProvider. Construction runs loadCurrentLanguage at once. If no
 * non-empty code is stored, the language is taken from the device locale and saved through
 * changeLanguage, which reloads, so the second pass takes the stored-code branch. Readers get the
 * LiveData value, falling back to EN if it was never set.
 */
package com.telvinor.android.repositories.config.language

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.language.model.LanguageDomainModel
import com.telvinor.android.repositories.config.mapper.LanguageMapper
import com.telvinor.android.repositories.sharedprefs.Prefs
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageRepositoryImpl @Inject constructor(
    private val context: Context,
    private val languageMapper: LanguageMapper
) : LanguageRepository, com.telvinor.android.domain.language.repository.LanguageRepository {

    override val language = MutableLiveData<Language>()

    init {
        loadCurrentLanguage()
    }

    override fun getCurrentLanguage(): Language {
        // Returns EN only while the LiveData holds no value.
        return language.value ?: DefaultLanguage
    }

    private val localeIso: String
        get() = Locale.getDefault().language

    override fun changeLanguage(language: Language) {
        // The code is saved before reloading, so loadCurrentLanguage reads it back as the stored
        // preference.
        Prefs.App.language.save(language.iso)
        loadCurrentLanguage()
    }

    override fun loadCurrentLanguage() {
        val languagePref = Prefs.App.language

        // get("") yields an empty string when nothing is stored, so an empty saved code is handled
        // the same as a missing one.
        if (languagePref.exists() && languagePref.get("").isNotEmpty()) {
            // EN is passed as the fallback for a stored code that getByIso cannot resolve.
            val userLanguage = Language.getByIso(languagePref.get(), DefaultLanguage)
            TextProvider.setContext(context)
            TextProvider.setUserLanguage(userLanguage)
            // LiveData.setValue must run on the main thread, and init calls this path, so the
            // repository must be built on the main thread.
            language.value = userLanguage
        } else {
            changeLanguage(localeLanguage)
        }
    }

    private val localeLanguage: Language
        get() {
            // Locale.language is the lowercase language code, for example "de" for a German device
            // locale.
            val locale = localeIso
            return Language.getByIso(locale, DefaultLanguage)
        }

    /**
     * Reduces the current language to a domain model that holds only its ISO code.
     */
    override fun getSelectedLanguage(): LanguageDomainModel
    = languageMapper.mapToDomain(getCurrentLanguage())

    companion object {
        private val DefaultLanguage = Language.EN
    }
}
