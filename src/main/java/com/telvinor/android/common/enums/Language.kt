/*
 * Lists supported languages with their ISO code and display-name string resource, and looks
 * entries up by exact, case-sensitive code with a fallback to EN or to a caller-chosen default.
 */
package com.telvinor.android.common.enums

@Suppress("unused")
enum class Language(
    val iso: String,
    val nameRes: Int
) {
    BG("bg", com.telvinor.android.common.R.string.bulgarian),
    DE("de", com.telvinor.android.common.R.string.german),
    EN("en", com.telvinor.android.common.R.string.english),
    FR("fr", com.telvinor.android.common.R.string.french),
    IT("it", com.telvinor.android.common.R.string.italian),
    NL("nl", com.telvinor.android.common.R.string.dutch),
    PL("pl", com.telvinor.android.common.R.string.polish),
    PT("pt", com.telvinor.android.common.R.string.portuguese),
    RO("ro", com.telvinor.android.common.R.string.romanian);

    private fun compare(id: String): Boolean {
        return iso == id
    }

    companion object {
        @JvmStatic
        fun getValue(id: String): Language {
            for (value in values()) if (value.compare(id)) return value
            // Unmatched codes, such as "EN" or "es", print a note to standard output and fall back
            // to EN.
            println("Value not found, use default")
            return EN
        }

        @JvmStatic
        @JvmOverloads
        fun getByIso(iso: String, default: Language = EN): Language =
            values().find { it.iso == iso } ?: default
    }
}
