package com.telvinor.android.repositories.config.country

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * One app variant ("app") of a country in the config reply: the application it is for, its
 * platform name, site codes (phone "aph", tablet "atb", as in SitecodeHolder) and branding.
 */
@Root(name = "app", strict = false)
class CountryAppResult {
    @field:Element(name = "aid", required = false)
    var applicationId: String? = null

    @field:Element(name = "nm", required = false)
    var platformName: String? = null

    @field:Element(name = "aph", required = false)
    var sitecodePhone: Int? = null

    @field:Element(name = "atb", required = false)
    var sitecodeTablet: Int? = null

    @field:Element(name = "su", required = false)
    var siteUrl: String? = null

    @field:Element(name = "lo", required = false)
    var logoUrl: String? = null

    @field:Element(name = "fs", required = false)
    var smallFlagLogoUrl: String? = null

    @field:Element(name = "fl", required = false)
    var bigFlagLogoUrl: String? = null

    @field:Element(name = "se", required = false)
    var customerSupportEmail: String? = null

    @field:Element(name = "tw", required = false)
    var twitter: String? = null

    @field:Element(name = "mv", required = false)
    var howToOrderVideos: LocalizedTranslations? = null
}
