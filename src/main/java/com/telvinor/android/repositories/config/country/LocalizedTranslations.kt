/*
 * Holds one optional text per language code and can present them as a map keyed by those same
 * codes, built on first read.
 */
package com.telvinor.android.repositories.config.country

class LocalizedTranslations {
    var de: String? = null
    var nl: String? = null
    var en: String? = null
    var fr: String? = null

    var pl: String? = null
    var vi: String? = null
    var sv: String? = null
    var da: String? = null
    var pt: String? = null
    var lu: String? = null
    var bg: String? = null
    var ro: String? = null


    /**
     * Built once, on the first get, from the current property values; later changes to de, nl and
     * the rest do not show up unless map is set back to null.
     */
    var map: HashMap<String, String?>? = null
        get() {
            if (field == null) {
                // Null entries are still put, so a missing language is a key with a null value
                // rather than an absent key.
                field = object : HashMap<String, String?>() {
                    init {
                        put("de", de)
                        put("nl", nl)
                        put("en", en)
                        put("fr", fr)
                        put("pl", pl)
                        put("vi", vi)
                        put("sv", sv)
                        put("da", da)
                        put("pt", pt)
                        put("lu", lu)
                        put("bg", bg)
                        put("ro", ro)
                    }
                }
            }
            return field
        }

}
