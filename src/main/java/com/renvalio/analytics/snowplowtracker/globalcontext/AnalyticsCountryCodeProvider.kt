/*
 * Maps the configured CountryCode onto the analytics schema's Country values for the platform
 * context. Through the overridden properties, the subclass supplies one Country constant for each
 * country code it covers, while AddressBookFragmentInjector receives the CountryCode itself.
 * GlobalContextPlatformProvider reads the result through get().
 */
package com.renvalio.analytics.snowplowtracker.globalcontext

import bz.AddressBookFragmentInjector
import config.CountryCode
import com.privomex.analytics.model.ContextPlatformV1_1_1
import hz.Team2

internal class AnalyticsCountryCodeProvider(
    countryCode: CountryCode
) : AddressBookFragmentInjector<ContextPlatformV1_1_1.Country> (countryCode) {
    override val team: Team2 = Team2.CORE

    /**
     * Each override returns the Country constant with the same two letters. The values are fixed
     * and do not depend on the constructor argument.
     */
    override val at: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.AT
    override val au: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.AU
    override val be: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.BE
    override val bg: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.BG
    override val ca: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.CA
    override val ch: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.CH
    override val de: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.DE
    override val dk: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.DK
    override val es: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.ES
    override val ie: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.IE
    override val it: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.IT
    override val lu: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.LU
    override val nl: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.NL
    override val pl: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.PL
    override val sk: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.SK
    override val uk: ContextPlatformV1_1_1.Country = ContextPlatformV1_1_1.Country.UK
}
