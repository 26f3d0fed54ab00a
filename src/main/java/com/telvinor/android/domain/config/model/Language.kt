/*
 * Maps two-letter ISO codes to supported languages, with two lookups that fall back to a default
 * when no code matches.
 */
package com.telvinor.android.domain.config.model

//Create global accessible
enum class Language(val iso: String) {
    BG("bg"),
    DA("da"),
    DE("de"),
    EN("en"),
    FR("fr"),
    IT("it"),
    NL("nl"),
    NO("no"),
    PL("pl"),
    PT("pt"),
    RO("ro");

    private fun compare(id: String): Boolean {
        return this.iso == id
    }

    companion object {
        /**
         * The match is exact and case-sensitive, so "EN" misses; any miss prints to standard
         * output and returns EN.
         */
        @JvmStatic
        fun getValue(id: String): Language {
            for (i in values()) {
                if (i.compare(id)) return i
            }
            println("Value not found, use default")
            return EN
        }

        @JvmStatic
        @JvmOverloads
        fun getByIso(iso: String, default: Language = EN): Language = values().firstOrNull { it.iso == iso } ?: default

    }
}
