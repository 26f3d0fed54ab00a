package com.telvinor.android.converter

import com.telvinor.android.common.enums.Language
import com.telvinor.android.model.TranslatedPromoBanner
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.promo.model.PromoBanner
import java.util.Date
import java.util.Locale

/**
 * TranslatedPromoBannerConverter can convert the raw data source [PromoBanner] into the
 * model [TranslatedPromoBanner], which represents a translated promotional banner.
 *
 * @constructor Creates a new [TranslatedPromoBannerConverter] instance.
 */
class TranslatedPromoBannerConverter {
    /**
     * Resolves the ISO codes of the language and country and delegates to the string-based
     * overload.
     */
    fun convert(
        promoBanner: PromoBanner,
        language: Language,
        country: Country
    ) = convert(promoBanner, language.iso, country.isoCode)

    private fun convert(
        promoBanner: PromoBanner,
        languageIso: String,
        countryIso: String
    ) =
        TranslatedPromoBanner(
            id = promoBanner.id,
            startDate = Date(promoBanner.startDate),
            endDate = Date(promoBanner.endDate),
            isAlwaysEnabled = promoBanner.isAlwaysEnabled,
            // Throws NoSuchElementException when no text exists for the language
            text = promoBanner.texts.first {
                // Both sides are lowercased with the same default locale, so "EN" and "en" match;
                // the first matching text wins when several exist.
                it.languageIso.lowercase(Locale.getDefault()) == languageIso.lowercase(Locale.getDefault())
            }.text,
            link = promoBanner.links.firstOrNull {
                // Unlike the text, a missing country link is allowed and leaves the link null.
                it.countryIso.lowercase(Locale.getDefault()) == countryIso.lowercase(Locale.getDefault())
            }?.link,
            backgroundPath = promoBanner.backgroundPath,
            logoPath = promoBanner.logoPath
        )
}
