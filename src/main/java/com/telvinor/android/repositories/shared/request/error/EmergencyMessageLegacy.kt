/*
 * Maps an XML emergency notice with root ns: an exit flag, a download link and per-language title,
 * message and button texts. The outer root and EmergencyExtra are non-strict, so elements not
 * listed here are skipped. Each language block is parsed into its own field, then gathered lazily
 * into a map keyed by language code, and three getters walk that map to build a
 * LocalizedTranslations for one kind of text each.
 */
package com.telvinor.android.repositories.shared.request.error

import com.telvinor.android.domain.language.LocalizedTranslations
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ns", strict = false)
class EmergencyMessageLegacy {

    /**
     * Raw value of ex; stays 0 when the element is absent.
     */
    @field:Element(name = "ex", required = false)
    internal var isEmergencyExitData: Int = 0

    /**
     * Title, message and button are required, so a language block missing any of them fails the
     * parse.
     */
    @Root(strict = false)
    class EmergencyExtra {
        @field:Element(name = "ti")
        var title: String? = null
        @field:Element(name = "tx")
        var message: String? = null
        @field:Element(name = "btn")
        var button: String? = null
    }

    /**
     * Wrapper holding one optional block per language code.
     */
    @field:Element(name = "desc", required = false)
    var extras: LocalizedEmergencyExtras? = null

    /**
     * Optional; stays null when no dwn element is sent.
     */
    @field:Element(name = "dwn", required = false)
    var downloadLink: String? = null

    /**
     * True only for exactly 1; a value of 2, for example, reads as false.
     */
    val isEmergencyExit: Boolean
        get() = isEmergencyExitData == 1

    /**
     * Stores the 0/1 form that ex carries, so the flag can be written back to XML.
     */
    fun setEmergencyExit(set: Boolean) {
        this.isEmergencyExitData = (if (set) 1 else 0)
    }

    /**
     * Languages absent from the XML stay null here and are left out of map.
     */
    class LocalizedEmergencyExtras {
        @field:Element(name = "de", required = false)
        var de: EmergencyExtra? = null
        @field:Element(name = "nl", required = false)
        var nl: EmergencyExtra? = null
        @field:Element(name = "en", required = false)
        var en: EmergencyExtra? = null
        @field:Element(name = "fr", required = false)
        var fr: EmergencyExtra? = null
        @field:Element(name = "pl", required = false)
        var pl: EmergencyExtra? = null
        @field:Element(name = "vi", required = false)
        var vi: EmergencyExtra? = null
        @field:Element(name = "sv", required = false)
        var sv: EmergencyExtra? = null
        @field:Element(name = "da", required = false)
        var da: EmergencyExtra? = null
        @field:Element(name = "pt", required = false)
        var pt: EmergencyExtra? = null
        @field:Element(name = "lu", required = false)
        var lu: EmergencyExtra? = null
        @field:Element(name = "bg", required = false)
        var bg: EmergencyExtra? = null
        @field:Element(name = "ro", required = false)
        var ro: EmergencyExtra? = null


        // Built lazily from the per-language extras on first access
        var map: HashMap<String, EmergencyExtra?>? = null
            get() {
                // Built only once; later changes to the language fields are not picked up unless
                // map is set back to null first.
                if (field == null) {
                    // Anonymous HashMap subclass filled in its init block; keys are the language
                    // codes as they appear in the XML, such as de or nl.
                    field = object : HashMap<String, EmergencyExtra?>() {
                        init {
                            if (de != null) {
                                put("de", de)
                            }
                            if (nl != null) {
                                put("nl", nl)
                            }
                            if (en != null) {
                                put("en", en)
                            }
                            if (fr != null) {
                                put("fr", fr)
                            }
                            if (pl != null) {
                                put("pl", pl)
                            }
                            if (vi != null) {
                                put("vi", vi)
                            }
                            if (sv != null) {
                                put("sv", sv)
                            }
                            if (da!=null){
                                put("da",da)
                            }
                            if (pt != null) {
                                put("pt", pt)
                            }
                            if (lu != null) {
                                put("lu", lu)
                            }
                            if (bg != null) {
                                put("bg", bg)
                            }
                            if (ro != null) {
                                put("ro", ro)
                            }
                        }
                    }
                }
                return field
            }

        /**
         * Copies each language's title into a fresh LocalizedTranslations under its code; with no
         * languages parsed, nothing is set on it.
         */
        fun getTitleLocalizedTranslation(): LocalizedTranslations {
            var localizedTranslations = LocalizedTranslations()

            if (map != null) {
                for (key in map!!.keys) {
                    val value = map!![key]
                    // Only non-null fields are put by the lazy getter, so this skip matters only
                    // for a map assigned from outside.
                    if (value == null) {
                        continue;
                    }
                    localizedTranslations.setValue(key, value.title)
                }
            }

            return localizedTranslations
        }

        /**
         * Same walk as the title getter, but copies each language's button text.
         */
        fun getButtonLocalizedTranslation(): LocalizedTranslations {
            var localizedTranslations = LocalizedTranslations()

            if (map != null) {
                for (key in map!!.keys) {
                    val value = map!![key]
                    if (value == null) {
                        continue;
                    }
                    localizedTranslations.setValue(key, value.button)
                }
            }

            return localizedTranslations
        }

        /**
         * Same walk again, copying each language's message text.
         */
        fun getMessageLocalizedTranslation(): LocalizedTranslations {
            var localizedTranslations = LocalizedTranslations()

            if (map != null) {
                for (key in map!!.keys) {
                    val value = map!![key]
                    if (value == null) {
                        continue;
                    }
                    localizedTranslations.setValue(key, value.message)
                }
            }

            return localizedTranslations
        }
    }

}
