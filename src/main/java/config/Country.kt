/*
 * Lists the supported countries and parses codes into them.
 */
package config

enum class Country {
    AU,
    AT,
    BE,
    BG,
    CA,
    DK,
    FR,
    DE,
    IE,
    IL,
    IT,
    LU,
    NL,
    PL,
    SK,
    ES,
    CH,
    UK,
    US;

    companion object {
        /**
         * Null or blank input gives null; matching ignores case, so "uk" gives UK but " uk" gives
         * null.
         */
        fun fromCode(countryCode: String?): Country? =
            countryCode?.takeIf { it.isNotBlank() }
                ?.let { code -> Country.entries.firstOrNull { it.name.equals(code, ignoreCase = true) } }
    }
}
