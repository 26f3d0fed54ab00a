package app.language

import java.util.Locale
import app.logging.LanguageLog as LanguageLogger

sealed class AppLanguage {
    abstract val locale: Locale

    /**
     * Defaults to the single locale; a language overrides this to match additional language codes
     * in the fallback search.
     */
    open val locales: List<Locale>
        get() = listOf(locale)

    /**
     * English langauge options we currently support
     */
    sealed class EnglishLanguage : AppLanguage() {
        object EnglishUnitedKingdom : EnglishLanguage() {
            override val locale = Locale("en", "GB")
        }
        object EnglishIreland : EnglishLanguage() {
            override val locale = Locale("en", "IE")
        }
        object EnglishAustralia : EnglishLanguage() {
            override val locale = Locale("en", "AU")
        }
    }

    /**
     * German language options we currently support
     */
    sealed class GermanLanguage : AppLanguage() {
        object GermanGermany : GermanLanguage() {
            override val locale = Locale("de", "DE")
        }
        object GermanAustria : GermanLanguage() {
            override val locale = Locale("de", "AT")
        }
    }

    /**
     * Spanish language options we currently support
     */
    sealed class SpanishLanguage : AppLanguage() {
        object SpanishSpain : SpanishLanguage() {
            /**
             * Both Spanish and Catalan device languages resolve to Spain Spanish during
             * language-only matching.
             */
            override val locales: List<Locale>
                get() = listOf(Locale("es"), Locale("ca"))
            override val locale = Locale("es", "ES")
        }
    }

    /**
     * Italian language options we currently support
     */
    sealed class ItalianLanguage : AppLanguage() {
        object ItalianItaly : ItalianLanguage() {
            override val locale = Locale("it", "IT")
        }
    }

    override fun toString(): String {
        return locale.toString()
    }

    companion object {
        /**
         * Supported languages for this application
         */
        private val supportedLanguages = lazy {
            setOf(
                EnglishLanguage.EnglishUnitedKingdom,
                EnglishLanguage.EnglishIreland,
                EnglishLanguage.EnglishAustralia,
                GermanLanguage.GermanGermany,
                GermanLanguage.GermanAustria,
                ItalianLanguage.ItalianItaly,
                SpanishLanguage.SpanishSpain
            )
        }

        /**
         * Returns the set of languages this application supports.
         */
        fun getLocale(): Set<AppLanguage> {
            return supportedLanguages.value
        }

        /**
         * Look for an exact match for the language and region pair. If not found
         * search for just language match. If we find a locale that matches, return that language,
         * other wise null.
         */
        fun findLanguage(locale: Locale): AppLanguage? {
            // Tags are compared case-insensitively, so "en-gb" matches en-GB.
            val tag = locale.toLanguageTag()
            val lang = locale.language
            LanguageLogger.log("Language tag :$tag")

            // Search languages for one that matches language-region
            getLocale().find { it.locale.toLanguageTag().equals(tag, true) }?.let { language ->
                LanguageLogger.log("Found exact language-region match: ${language.locale.toLanguageTag()}")
                return language
            }

            // Failing that search languages for one that matches just language
            getLocale().find { it.locales.any { locale -> locale.language.equals(lang, true) } }
                ?.let { language ->
                    LanguageLogger.log("Found language match and unsupported region: ${language.locale.toLanguageTag()}")
                    return language
                }

            // Reached when neither the full tag nor the bare language matches any supported entry.
            LanguageLogger.log("$tag is not supported")
            return null
        }

        /**
         * Returns a application language from a locale. If what we currently
         * don't have a matching language and region, or language only option, we will return English UK as fallback.
         */
        fun getLanguageOrDefault(locale: Locale): AppLanguage {
            findLanguage(locale)?.let { language ->
                return language
            }

            // Any locale findLanguage cannot place, for example fr-FR, falls back to English UK,
            // so this never returns null.
            LanguageLogger.log("Unsupported language and region. Defaulting to ${EnglishLanguage.EnglishUnitedKingdom.locale.toLanguageTag()}")
            return EnglishLanguage.EnglishUnitedKingdom
        }
    }
}
