/*
 * Describes the XML shape of one country entry in the config response for Simple XML
 * deserialization, and strict = false makes the parser skip elements not mapped here. Each
 * annotation targets the backing field and names a short element. Elements not marked required =
 * false must be present.
 */
package com.telvinor.android.repositories.config.country

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "cd", strict = false)
class CountryResult {

    /**
     * For ElementList, name is the wrapping element and entry is the tag of each item, so each la
     * child of ls becomes one string.
     */
    @field:ElementList(name = "ls", entry = "la")
    internal var languages: ArrayList<String>? = null

    @field:Element(name = "ic")
    internal var countryInternalCode: String? = null

    @field:Element(name = "cy")
    internal var isoCode: String? = null

    /**
     * Optional integer elements keep their initializer, 0 here, when absent, while
     * isPostCodeSearchEnabled stays null instead.
     */
    @field:Element(name = "tip", required = false)
    internal var isDriverTippingEnabled = 0

    @field:ElementList(entry = "app", name = "apps")
    internal var appVariants: List<CountryAppResult>? = null

    @field:ElementList(name = "erp", entry = "pm")
    internal var recurringPaymentsEnabled: List<String>? = null

    @field:Element(name = "pie")
    internal var pickupEnabled: Int = 0

    @field:Element(name = "aca")
    internal var autocompleteInfo: AutocompleteInfo? = null

    @field:Element(name = "mor", required = false)
    internal var minimumOrderValues: String = ""

    @field:Element(name = "dcr", required = false)
    internal var deliveryCostValues: String = ""

    @field:Element(name = "gse", required = false)
    internal var isGiftShopEnabled: Int? = 0

    @field:Element(name = "cre", required = false)
    internal var isCourierEnabled: Int? = 0

    @field:Element(name = "lyn", required = false)
    internal var loyaltyShopName: String = ""

    @field:Element(name = "lyv", required = false)
    internal var loyaltyShopVersion: Int = 0

    @field:Element(name = "pse", required = false)
    internal var isPostCodeSearchEnabled: Int? = null

    /**
     * p1 and p2 are required, while p3 may be absent and then stays null.
     */
    @field:Element(name = "p1")
    internal var lenientPostcodeRegex: String? = null

    @field:Element(name = "p2")
    internal var strictPostcodeRegex: String? = null

    @field:Element(name = "p3", required = false)
    internal var parentPostcodeRegex: String? = null

    @field:ElementList(name = "psw", entry = "pc")
    internal var testPostCodeList: List<String>? = null

    @field:Element(name = "ss", required = false)
    internal var cuisineOrder: String? = null
}
