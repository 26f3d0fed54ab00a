/*
 * Maps an emergency notice read from XML: a download link, an exit flag sent as an integer, and a
 * block of per-language title, message and button texts. The language block exposes its children
 * as a code-to-entry map built on first read, and three getters copy one text kind from that map
 * into a LocalizedTranslations. The map is cached on first access, so it should be read only after
 * parsing has filled the language fields.
 */
package com.telvinor.citymeal.common

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false, unknown child elements are skipped instead of failing the parse.
 */
@Root(name = "ns", strict = false)
class EmergencyMessageApiModel {
  @field:Element(name = "dwn", required = false)
  var downloadLink: String? = null

  /**
   * Only the value 1 reads as true; 0, 2 or any other number reads as false, and writing stores 1
   * or 0 in the backing field.
   */
  var isEmergencyExit: Boolean
    get() = isEmergencyExitData == 1
    set(value) {
      isEmergencyExitData = if (value) 1 else 0
    }

  @field:Element(name = "ex", required = false)
  internal var isEmergencyExitData: Int = 0

  @field:Element(name = "desc", required = false)
  var extras: LocalizedEmergencyExtras? = null

  /**
   * Each child element is named after its property, e.g. <de>, and any of them may be absent.
   */
  class LocalizedEmergencyExtras {
    @field:Element(required = false)
    var de: EmergencyExtra? = null
    @field:Element(required = false)
    var nl: EmergencyExtra? = null
    @field:Element(required = false)
    var en: EmergencyExtra? = null
    @field:Element(required = false)
    var fr: EmergencyExtra? = null
    @field:Element(required = false)
    var pl: EmergencyExtra? = null
    @field:Element(required = false)
    var vi: EmergencyExtra? = null
    @field:Element(required = false)
    var sv: EmergencyExtra? = null
    @field:Element(required = false)
    var da: EmergencyExtra? = null
    @field:Element(required = false)
    var pt: EmergencyExtra? = null
    @field:Element(required = false)
    var lu: EmergencyExtra? = null
    @field:Element(required = false)
    var bg: EmergencyExtra? = null
    @field:Element(required = false)
    var ro: EmergencyExtra? = null

    /**
     * Builds a new LocalizedTranslations on every read by copying each entry's message under its
     * language code; with no language blocks present the result is empty.
     */
    val messageLocalizedTranslation: LocalizedTranslations
      get() {
        val localizedTranslations =
            LocalizedTranslations()

        map?.let {
          for (locale in map!!.keys) {
            map!!.get(locale)?.let {
              localizedTranslations.setValue(locale, map!!.get(locale)!!.message)
            }
          }
        }

        return localizedTranslations
      }

    /**
     * Same walk as the message getter, but it copies each entry's title.
     */
    val titleLocalizedTranslation: LocalizedTranslations
      get() {
        val localizedTranslations = LocalizedTranslations()


        map?.let {
          for (locale in map!!.keys) {
            map?.get(locale)?.let {
              localizedTranslations.setValue(locale, map!!.get(locale)!!.title)
            }

          }
        }

        return localizedTranslations
      }

    /**
     * Same walk again, this time copying each entry's button text.
     */
    val buttonLocalizedTranslation: LocalizedTranslations
      get() {
        val localizedTranslations = LocalizedTranslations()

        map?.let {
          for (locale in map!!.keys) {
            map!!.get(locale)?.let {
              localizedTranslations.setValue(locale, map!!.get(locale)!!.button)
            }
          }
        }

        return localizedTranslations
      }

    /**
     * Filled once, on first read, from whichever language fields are non-null. Later changes to
     * those fields are not seen unless the map is set to null, which makes the next read rebuild
     * it.
     */
    var map: HashMap<String, EmergencyExtra>? = null
      get() {
        if (field == null) {
          field = object : HashMap<String, EmergencyExtra>() {
            init {

              de?.let {
                put("de", it)
              }

              nl?.let {
                put("nl", it)
              }

              en?.let {
                put("en", it)
              }

              fr?.let {
                put("fr", it)
              }

              pl?.let {
                put("pl", it)
              }

              vi?.let {
                put("vi", it)
              }

              sv?.let {
                put("sv", it)
              }

              da?.let {
                put("da", it)
              }

              pt?.let {
                put("pt", it)
              }

              lu?.let {
                put("lu", it)
              }

              bg?.let {
                put("bg", it)
              }

              ro?.let {
                put("ro", it)
              }
            }
          }
        }
        return field
      }
  }

  /**
   * ti, tx and btn have no required = false, so a language block that lacks any of them fails
   * deserialization.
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
}
