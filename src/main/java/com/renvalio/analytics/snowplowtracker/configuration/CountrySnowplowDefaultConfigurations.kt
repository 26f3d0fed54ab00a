/*
 * Builds, for each country member, a function that turns an Android Context into Snowplow
 * ConfigurationBundle objects. The function opens a bundled raw JSON resource, decodes it into
 * Configuration with kotlinx.serialization and hands the result to snowPlowTrackerFrom. The
 * resource id comes from europeanFiles or asianPacificFiles, keyed by the environment that
 * snowplowEnvironment derives from appInfo. Nothing is read until a returned function is called,
 * and each call opens and closes its own stream.
 */
package com.renvalio.analytics.snowplowtracker.configuration

import android.content.Context
import bz.AddressBookFragmentInjector
import config.AppInfo
import config.CountryCode
import com.renvalio.analytics.snowplowtracker.configuration.model.Configuration
import com.snowplowanalytics.snowplow.configuration.ConfigurationBundle
import hz.Team
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

/**
 * Required because decodeFromStream is an experimental kotlinx.serialization API.
 */
@OptIn(ExperimentalSerializationApi::class)
public class CountrySnowplowDefaultConfigurations(
    private val appInfo: AppInfo,
    countryCode: CountryCode
) : AddressBookFragmentInjector<(Context) -> List<ConfigurationBundle>>(countryCode) {

    override val team: Team = Team.CORE

    private val asianPacificFile: Int
        get() = asianPacificFiles(snowplowEnvironment(appInfo))

    /**
     * The environment is resolved inside the lambda, so it is worked out again on every call, and
     * use closes the stream even when decoding throws.
     */
    private val europeanConfiguration: (Context) -> List<ConfigurationBundle> = { context ->
        val snowplowJsonDefaultConfiguration =
            context.resources.openRawResource(europeanFiles(snowplowEnvironment(appInfo)))
        snowplowJsonDefaultConfiguration.use { snowPlowTrackerFrom(Json.decodeFromStream<Configuration>(it)) }
    }

    /**
     * These stored overrides copy europeanConfiguration during construction, so that property must
     * stay declared above them or they would capture null.
     */
    override val at: (Context) -> List<ConfigurationBundle> = europeanConfiguration

    /**
     * Unlike the European members this is a getter, so each read yields a new lambda, and that
     * lambda looks up asianPacificFile only when it is invoked.
     */
    override val au: (Context) -> List<ConfigurationBundle>
        get() = { context ->
            val snowplowJsonDefaultConfiguration =
                context.resources.openRawResource(asianPacificFile)
            snowplowJsonDefaultConfiguration.use { snowPlowTrackerFrom(Json.decodeFromStream<Configuration>(it)) }
        }

    override val be: (Context) -> List<ConfigurationBundle> = europeanConfiguration

    override val bg: (Context) -> List<ConfigurationBundle> = europeanConfiguration

    override val ca: (Context) -> List<ConfigurationBundle>
        get() = de.todoCa()

    override val ch: (Context) -> List<ConfigurationBundle> = europeanConfiguration

    override val de: (Context) -> List<ConfigurationBundle> = europeanConfiguration

    override val dk: (Context) -> List<ConfigurationBundle> = europeanConfiguration

    override val es: (Context) -> List<ConfigurationBundle> = europeanConfiguration

    override val ie: (Context) -> List<ConfigurationBundle> = europeanConfiguration

    override val it: (Context) -> List<ConfigurationBundle> = europeanConfiguration

    override val lu: (Context) -> List<ConfigurationBundle> = europeanConfiguration

    override val nl: (Context) -> List<ConfigurationBundle> = europeanConfiguration

    override val pl: (Context) -> List<ConfigurationBundle> = europeanConfiguration

    override val sk: (Context) -> List<ConfigurationBundle> = europeanConfiguration

    override val uk: (Context) -> List<ConfigurationBundle> = europeanConfiguration
}
