/*
 * Supported languages, each tied to a lowercase ISO code. getValue finds the constant whose iso
 * equals the given string.
 */
package com.telvinor.android.repositories.enums

enum class LanguageEnum(var iso: String) {
    BG("bg"),
    DE("de"),
    EN("en"),
    FR("fr"),
    NL("nl"),
    PL("pl"),
    PT("pt"),
    RO("ro"),
    VI("vi");

    private fun compare(id: String): Boolean {
        return iso == id
    }

    companion object {

        /**
         * Matching is exact and case-sensitive, so "EN" or "en-GB" match nothing and fall back to
         * EN.
         */
        @JvmStatic
        fun getValue(id: String): LanguageEnum {
            for (language in LanguageEnum.values()) {
                if (language.compare(id)) {
                    return language
                }
            }
            println("Value not found, use default")
            return EN
        }

    }
}
