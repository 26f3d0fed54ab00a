/*
 * Supplies, per country, a loader that turns a bundled raw JSON resource into the tracker's plugin
 * list. get() picks a market method, and each method returns a (Context) -> List<Plugin>. The
 * resource is opened, decoded into a Configuration and converted with toConfigList only when that
 * function is invoked with a Context. AU reads the AP resource, and every other branch reads the
 * EU resource, with the id chosen from the Snowplow environment derived from appInfo. The market
 * choice mirrors ConfigUrlProvider, so both classes must change together to keep a country's
 * bundled and remote files in the same region.
 */
package snowplow.config

import android.content.Context
import com.renvalio.analytics.snowplowtracker.configuration.model.Configuration
import com.renvalio.analytics.snowplowtracker.configuration.snowplowEnvironment
import config.AppInfo
import config.CountryCode
import config.CountryConfig
import java.io.InputStream
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import tracker.Plugin

internal class RawConfigProvider(
    private val appInfo: AppInfo,
    countryCode: CountryCode,
) : CountryConfig<(Context) -> List<Plugin>>(countryCode) {
    /**
     * Unlisted country codes take the else branch and load the EU resource, the same as DE.
     */
    override fun get(): (Context) -> List<Plugin> = when (countryCode) {
        CountryCode.AT -> firstEuMarket()
        CountryCode.AU -> apMarket()
        CountryCode.BE -> firstDerivedMarket()
        CountryCode.CA -> secondDerivedMarket()
        CountryCode.CH -> thirdDerivedMarket()
        CountryCode.DE -> baseEuMarket()
        CountryCode.DK -> fourthDerivedMarket()
        CountryCode.ES -> secondEuMarket()
        CountryCode.FR -> fifthDerivedMarket()
        CountryCode.IE -> thirdEuMarket()
        CountryCode.IT -> fourthEuMarket()
        CountryCode.NL -> sixthDerivedMarket()
        CountryCode.UK -> fifthEuMarket()
        else -> baseEuMarket()
    }


    /**
     * The stream from openRawResource is closed after decoding; a malformed file makes
     * decodeFromStream throw at call time, not when the market is selected.
     */
    fun firstEuMarket(): (Context) -> List<Plugin> = { context: Context ->
        context.resources.openRawResource(getEuConfigResId()).use { dataStream: InputStream ->
            Json.decodeFromStream<Configuration>(dataStream)
        }.toConfigList()
    }

    /**
     * Runs the same pipeline as the EU loaders but with the AP resource id; AU is the only country
     * routed here.
     */
    fun apMarket(): (Context) -> List<Plugin> = { context: Context ->
        context.resources.openRawResource(getApConfigResId()).use { dataStream: InputStream ->
            Json.decodeFromStream<Configuration>(dataStream)
        }.toConfigList()
    }

    /**
     * Derived markets take the EU base loader, so they inherit its environment-dependent resource
     * and any decoding failure.
     */
    fun firstDerivedMarket(): (Context) -> List<Plugin> = baseEuMarket()

    fun secondDerivedMarket(): (Context) -> List<Plugin> = baseEuMarket()

    fun thirdDerivedMarket(): (Context) -> List<Plugin> = baseEuMarket()

    /**
     * Shared base for all derived markets; changing its resource changes every derived market below.
     */
    fun baseEuMarket(): (Context) -> List<Plugin> = { context: Context ->
        context.resources.openRawResource(getEuConfigResId()).use { dataStream: InputStream ->
            Json.decodeFromStream<Configuration>(dataStream)
        }.toConfigList()
    }

    fun fourthDerivedMarket(): (Context) -> List<Plugin> = baseEuMarket()

    /**
     * Repeats the baseEuMarket body instead of delegating to it, so changes to the base loader do
     * not reach ES.
     */
    fun secondEuMarket(): (Context) -> List<Plugin> = { context: Context ->
        context.resources.openRawResource(getEuConfigResId()).use { dataStream: InputStream ->
            Json.decodeFromStream<Configuration>(dataStream)
        }.toConfigList()
    }

    fun fifthDerivedMarket(): (Context) -> List<Plugin> = baseEuMarket()

    /**
     * Each invocation reopens and decodes the resource; the parsed Configuration is not kept
     * between calls.
     */
    fun thirdEuMarket(): (Context) -> List<Plugin> = { context: Context ->
        context.resources.openRawResource(getEuConfigResId()).use { dataStream: InputStream ->
            Json.decodeFromStream<Configuration>(dataStream)
        }.toConfigList()
    }

    /**
     * Uses the default Json instance, which fails on JSON keys that the Configuration model does
     * not declare.
     */
    fun fourthEuMarket(): (Context) -> List<Plugin> = { context: Context ->
        context.resources.openRawResource(getEuConfigResId()).use { dataStream: InputStream ->
            Json.decodeFromStream<Configuration>(dataStream)
        }.toConfigList()
    }

    fun sixthDerivedMarket(): (Context) -> List<Plugin> = baseEuMarket()

    fun seventhDerivedMarket(): (Context) -> List<Plugin> = baseEuMarket()

    fun eighthDerivedMarket(): (Context) -> List<Plugin> = baseEuMarket()

    /**
     * ConfigUrlProvider.fifthEuMarket delegates to baseEuMarket, but this UK loader keeps its own
     * copy of the decoding body.
     */
    fun fifthEuMarket(): (Context) -> List<Plugin> = { context: Context ->
        context.resources.openRawResource(getEuConfigResId()).use { dataStream: InputStream ->
            Json.decodeFromStream<Configuration>(dataStream)
        }.toConfigList()
    }

    /**
     * Called inside each loader lambda, so the environment is resolved when the loader runs, not
     * when get() picks the market.
     */
    private fun getEuConfigResId(): Int =
        ConfigResIds.euConfigResIdSelector(snowplowEnvironment(appInfo))

    /**
     * Only apMarket calls this.
     */
    private fun getApConfigResId(): Int =
        ConfigResIds.apConfigResIdSelector(snowplowEnvironment(appInfo))
}
