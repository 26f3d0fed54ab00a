/*
 * Maps two-letter language codes to enum entries, each paired with a string resource for its
 * display name. Both lookups scan entries in declaration order and return the first exact,
 * case-sensitive match. getValue prints a note and falls back to EN, while getByIso falls back to
 * a caller-chosen default.
 */
package com.telvinor.android.repositories.enums

import androidx.annotation.StringRes
import com.telvinor.android.repositories.R

enum class Language(val iso : String, @StringRes val nameRes : Int) {
    BG("bg", R.string.bulgarian),
    DE("de", R.string.german),
    EN("en", R.string.english),
    FR("fr", R.string.french),
    IT("it", R.string.italian),
    NL("nl", R.string.dutch),
    PL("pl", R.string.polish),
    PT("pt", R.string.portuguese),
    RO("ro", R.string.romanian);

    private fun compare(id: String): Boolean {
        return iso == id
    }

    companion object {
        @JvmStatic
        fun getValue(id: String): Language {
            for(value in values()) {
                if(value.compare(id)) return value
            }

            println("Value not found, use default")
            return EN
        }

        @JvmStatic
        @JvmOverloads
        fun getByIso(iso: String, default: Language = EN): Language {
            for(value in values()) {
                if(value.iso == iso) return value
            }
            return default
        }
    }
}
