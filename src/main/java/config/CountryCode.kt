package config

import java.util.Locale

/**
 * A market of the app, named by the code the app and its APIs use ("UK"); [isoCode] is the
 * ISO 3166-1 alpha-2 code that geocoders and the platform give ("GB"). The markets are those of [Country].
 */
enum class CountryCode(val isoCode: String, val language: String) {
    AU("AU", "en"), AT("AT", "de"), BE("BE", "nl"), BG("BG", "bg"), CA("CA", "en"), DK("DK", "da"),
    FR("FR", "fr"), DE("DE", "de"), IE("IE", "en"), IL("IL", "he"), IT("IT", "it"), LU("LU", "fr"),
    NL("NL", "nl"), PL("PL", "pl"), SK("SK", "sk"), ES("ES", "es"), CH("CH", "de"), UK("GB", "en"),
    US("US", "en");

    companion object {
        /** Matches the name ("UK"), ignoring case; null when nothing matches. */
        fun fromName(name: String?): CountryCode? =
            entries.firstOrNull { it.name.equals(name?.trim(), ignoreCase = true) }

        /** Matches the ISO code ("GB"), ignoring case; null when nothing matches. */
        fun fromIsoCode(isoCode: String?): CountryCode? =
            entries.firstOrNull { it.isoCode.equals(isoCode?.trim(), ignoreCase = true) }

        /** Takes either an ISO code or a name. */
        fun fromCode(code: String?): CountryCode? = fromIsoCode(code) ?: fromName(code)

        fun from(code: String?): CountryCode? = fromCode(code)

        /** Like valueOf, ignoring case; throws for an unknown name. */
        fun parse(name: String): CountryCode = valueOf(name.trim().uppercase(Locale.ROOT))
    }
}

fun CountryCode.toLocale(): Locale = Locale(language, isoCode)

/** The ISO code, as address services take it. */
fun CountryCode.toCountryCodeString(): String = isoCode

fun CountryCode.toApiValue(): String = name

fun CountryCode.formatCountryCode(): String = name
