/*
 * Holds one optional text per language code and returns the text for a requested language, falling
 * back to English. Values come in through setValue, which routes a code to its field. All reads go
 * through map, which is rebuilt from the fields on each access.
 */
package com.telvinor.citymeal.common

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
     * A null language is ignored, and codes without a matching case, such as "vi", leave every
     * field unchanged.
     */
    fun setValue(language: String?, value: String?) {
        if (language != null) {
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
            map.put(language, value)
        }
    }

    /**
     * Returns a fresh LinkedHashMap holding only the non-null fields, in the fixed order de, nl,
     * en through no, so edits to the returned map do not change this object.
     */
    val map: MutableMap<String, String?>
        get() {
            val result =
                LinkedHashMap<String, String?>()

            de?.let {
                result.put("de", de!!)
            }

            nl?.let {
                result.put("nl", nl!!)
            }

            en?.let {
                result.put("en", en!!)
            }

            fr?.let {
                result.put("fr", fr!!)
            }

            pl?.let {
                result.put("pl", pl!!)
            }

            sv?.let {
                result.put("sv", sv!!)
            }

            da?.let {
                result.put("da", da!!)
            }

            pt?.let {
                result.put("pt", pt!!)
            }

            lu?.let {
                result.put("lu", lu!!)
            }

            bg?.let {
                result.put("bg", bg!!)
            }

            ro?.let {
                result.put("ro", ro!!)
            }

            it?.let {
                result.put("it", it!!)
            }

            no?.let {
                result.put("no", no!!)
            }

            return result
        }

    /**
     * Example: with en = "Hi" and it unset, get("it") returns "Hi"; if en is also unset, an
     * IllegalArgumentException is thrown.
     */
    operator fun get(language: String): String {
        var result = map[language]
        if (result == null) {
            result = map["en"]
            if (result == null) {
                throw IllegalArgumentException("No translation found for LocalizedTranslation with language " + language + ", map: " + map)
            }
        }

        return result
    }


    /**
     * Shows only the English value, e.g. [en:"null"] when it is unset.
     */
    override fun toString(): String {
        return "[en:\"$en\"]"
    }
}
