/*
 * Maps an XML "av" element into an emergency notice. The exit flag, download link and localized
 * extras are all read from its "ns" child through Simple XML paths. Each of them is optional, so
 * an absent element keeps the default shown.
 */
package com.telvinor.android.repositories.cleanup.model.requestresult.error

import com.telvinor.android.repositories.config.country.LocalizedTranslations
import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "av", strict = false)
class EmergencyMessageLegacy {
    @field:Element(name = "ex", required = false)
    @field:Path("ns")
    var isEmergencyExit = false

    @field:Element(name = "dwn", required = false)
    @field:Path("ns")
    var downloadLink: String? = null

    @field:Element(name = "desc", required = false)
    @field:Path("ns")
    var extras: EmergencyExtras? = null

    /**
     * The "desc" block may be missing as a whole, but when it is present its three children are
     * required by default.
     */
    @Root(name = "desc", strict = false)
    class EmergencyExtras {
        @field:Element(name = "ti")
        var titles: LocalizedTranslations? = null

        @field:Element(name = "tx")
        var messages: LocalizedTranslations? = null

        @field:Element(name = "btn")
        var buttons: LocalizedTranslations? = null
    }
}
