/*
 * Describes each selectable app language as a sealed family of immutable data classes, so a screen
 * can show a flag, a language name and a region name and mark the current choice. Each subclass
 * fixes its own default drawable and string resources, leaving only the selection flag and
 * identifier to the caller. The view model builds these options from the stored language and maps
 * a chosen one back.
 */
package language.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import language.api.R.string as LanguageApiConfig
import app.res2.DrawableIds

/**
 * Being sealed lets the view model's selectLanguage use a when expression with no else branch, so
 * adding a subclass will not compile until that mapping gets a branch too. The base constructor
 * only carries values, and each subclass overrides all five properties.
 */
sealed class LanguageOption(
    open val isSelected: Boolean,
    open val identifier: String,
    open val flag: Int,
    @get:StringRes open val language: Int,
    @get:StringRes open val region: Int,
) {

    /**
     * Every subclass is a data class whose equals and copy cover all five properties, so two
     * options that differ only in isSelected are unequal. Callers normally pass only isSelected
     * and identifier and keep the defaults.
     */
    data class English(
        override val isSelected: Boolean,
        override val identifier: String,
        @DrawableRes override val flag: Int = DrawableIds.ic_pie_flag_united_kingdom,
        @StringRes override val language: Int = LanguageApiConfig.language_api_en_language,
        @StringRes override val region: Int = LanguageApiConfig.language_api_en_region,
    ) : LanguageOption(isSelected, identifier, flag, language, region)

    data class EnglishAu(
        override val isSelected: Boolean,
        override val identifier: String,
        @DrawableRes override val flag: Int = DrawableIds.ic_pie_flag_australia,
        @StringRes override val language: Int = LanguageApiConfig.language_api_en_au_language,
        @StringRes override val region: Int = LanguageApiConfig.language_api_en_au_region,
    ) : LanguageOption(isSelected, identifier, flag, language, region)

    data class EnglishIe(
        override val isSelected: Boolean,
        override val identifier: String,
        @DrawableRes override val flag: Int = DrawableIds.ic_pie_flag_ireland,
        @StringRes override val language: Int = LanguageApiConfig.language_api_en_ie_language,
        @StringRes override val region: Int = LanguageApiConfig.language_api_en_ie_region,
    ) : LanguageOption(isSelected, identifier, flag, language, region)

    data class German(
        override val isSelected: Boolean,
        override val identifier: String,
        @DrawableRes override val flag: Int = DrawableIds.ic_pie_flag_germany,
        @StringRes override val language: Int = LanguageApiConfig.language_api_de_language,
        @StringRes override val region: Int = LanguageApiConfig.language_api_de_region,
    ) : LanguageOption(isSelected, identifier, flag, language, region)

    /**
     * The view model maps this to and from AppLanguage.GermanLanguage.GermanAustria, while German
     * pairs with GermanGermany, so the two must not be swapped.
     */
    data class GermanAt(
        override val isSelected: Boolean,
        override val identifier: String,
        @DrawableRes override val flag: Int = DrawableIds.ic_pie_flag_austria,
        @StringRes override val language: Int = LanguageApiConfig.language_api_de_at_language,
        @StringRes override val region: Int = LanguageApiConfig.language_api_de_at_region,
    ) : LanguageOption(isSelected, identifier, flag, language, region)

    data class Italian(
        override val isSelected: Boolean,
        override val identifier: String,
        @DrawableRes override val flag: Int = DrawableIds.ic_pie_flag_italy,
        @StringRes override val language: Int = LanguageApiConfig.language_api_it_language,
        @StringRes override val region: Int = LanguageApiConfig.language_api_it_region,
    ) : LanguageOption(isSelected, identifier, flag, language, region)

    data class Spanish(
        override val isSelected: Boolean,
        override val identifier: String,
        @DrawableRes override val flag: Int = DrawableIds.ic_pie_flag_spain,
        @StringRes override val language: Int = LanguageApiConfig.language_api_es_language,
        @StringRes override val region: Int = LanguageApiConfig.language_api_es_region,
    ) : LanguageOption(isSelected, identifier, flag, language, region)
}
