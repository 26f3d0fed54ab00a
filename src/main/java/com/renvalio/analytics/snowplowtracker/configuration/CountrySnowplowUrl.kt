/*
 * Resolves the Snowplow URL string for each country member of AddressBookFragmentInjector, which
 * is constructed with countryCode. Each read works out the environment from appInfo through
 * snowplowEnvironment and looks it up in europeanUrls or asianPacificUrls. Of the members shown,
 * au uses the Asia-Pacific table and the others that read a regional URL use the European one.
 */
package com.renvalio.analytics.snowplowtracker.configuration

import bz.AddressBookFragmentInjector
import config.AppInfo
import config.CountryCode
import hz.Team

internal class CountrySnowplowUrl(
    private val appInfo: AppInfo,
    countryCode: CountryCode
) : AddressBookFragmentInjector<String>(countryCode) {

    override val team: Team = Team.CORE

    private val asianPacificUrl: String
        get() = asianPacificUrls(snowplowEnvironment(appInfo))

    /**
     * Computed on every read and never cached, just like asianPacificUrl.
     */
    private val europeanUrl: String
        get() = europeanUrls(snowplowEnvironment(appInfo))

    override val at: String
        get() = europeanUrl

    override val au: String
        get() = asianPacificUrl

    override val be: String
        get() = europeanUrl

    override val bg: String
        get() = europeanUrl

    override val ca: String
        get() = de.todoCa()

    override val ch: String
        get() = europeanUrl

    override val de: String
        get() = europeanUrl

    override val dk: String
        get() = europeanUrl

    override val es: String
        get() = europeanUrl

    override val ie: String
        get() = europeanUrl

    override val it: String
        get() = europeanUrl

    override val lu: String
        get() = europeanUrl

    override val nl: String
        get() = europeanUrl

    override val pl: String
        get() = europeanUrl

    override val sk: String
        get() = europeanUrl

    override val uk: String
        get() = europeanUrl
}
