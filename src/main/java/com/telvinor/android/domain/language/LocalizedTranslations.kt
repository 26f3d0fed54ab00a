/*
 * Keeps one optional text per language code in thirteen fixed fields. getMap turns the fields that
 * are set into a new map keyed by code. get uses that map to choose a translation, falling back to
 * English.
 */
package com.telvinor.android.domain.language

import com.telvinor.android.domain.config.model.Language

class LocalizedTranslations {
    var de: String? = null
    var nl: String? = null
    var en: String? = null
    var fr: String? = null
    var pl: String? = null
    var sv: String? = null
    var da: String? = null
    var pt: String? = null
    var lu: String? = null
    var bg: String? = null
    var ro: String? = null
    var it: String? = null
    var no: String? = null

    /**
     * Builds a new map on every call and leaves out null languages. Changing the returned map
     * therefore never changes the fields.
     */
    fun getMap(): MutableMap<String, String?> {
        val map = mutableMapOf<String, String?>()

        de?.let { map["de"] = it }
        nl?.let { map["nl"] = it }
        en?.let { map["en"] = it }
        fr?.let { map["fr"] = it }
        pl?.let { map["pl"] = it }
        sv?.let { map["sv"] = it }
        da?.let { map["da"] = it }
        pt?.let { map["pt"] = it }
        lu?.let { map["lu"] = it }
        bg?.let { map["bg"] = it }
        ro?.let { map["ro"] = it }
        it?.let { map["it"] = it }
        no?.let { map["no"] = it }

        return map
    }

    /**
     * A null code, or a code outside the thirteen listed, leaves every field unchanged. A null
     * value clears that language, so getMap drops it.
     */
    fun setValue(language: String?, value: String?) {
        when (language) {
            "de" -> de = value
            "nl" -> nl = value
            "en" -> en = value
            "fr" -> fr = value
            "pl" -> pl = value
            "sv" -> sv = value
            "da" -> da = value
            "pt" -> pt = value
            "lu" -> lu = value
            "bg" -> bg = value
            "ro" -> ro = value
            "it" -> it = value
            "no" -> no = value
        }

        language?.also { getMap()[it] = value }
    }

    /**
     * Tries language.iso first and then the English entry. For example, with only en set, asking
     * for a language that has no entry returns the English text. If neither entry exists, it
     * throws IllegalArgumentException.
     */
    operator fun get(language: Language): String {
        return getMap()[language.iso] ?: getMap()[Language.EN.iso] ?: throw IllegalArgumentException("No translation found for LocalizedTranslation with language ${language.iso}, map: ${getMap()}")
    }

    /**
     * Only the English text appears in the string output.
     */
    override fun toString(): String {
        return "[en:\"$en\"]"
    }
}
