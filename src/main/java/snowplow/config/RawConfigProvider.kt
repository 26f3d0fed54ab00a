package snowplow.config

import android.content.Context
import com.renvalio.analytics.snowplowtracker.configuration.model.Configuration
import config.AppInfo
import config.CountryCode
import config.CountryConfig
import java.io.InputStream
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import tracker.Plugin

/**
 * Builds, per market, a function that loads the bundled raw JSON tracker configuration and turns
 * it into plugins. Resources are read only when the returned function is called with a Context, so
 * building the provider does no I/O.
 */
internal class RawConfigProvider(
    private val appInfo: AppInfo,
    countryCode: CountryCode,
) : CountryConfig<(Context) -> List<Plugin>>(countryCode) {

    /**
     * The stream from openRawResource is never closed here; a malformed file makes
     * decodeFromStream throw at call time, not when the market is selected.
     */
    override fun firstEuMarket(): (Context) -> List<Plugin> = { context: Context ->
        context.resources.openRawResource(getEuConfigResId()).let { dataStream: InputStream ->
            Json.decodeFromStream<Configuration>(dataStream)
        }.toConfigList()
    }

    /**
     * Only the AP market reads the AP resource; every other market reads the EU resource for the
     * current environment.
     */
    override fun apMarket(): (Context) -> List<Plugin> = { context: Context ->
        context.resources.openRawResource(getApConfigResId()).let { dataStream: InputStream ->
            Json.decodeFromStream<Configuration>(dataStream)
        }.toConfigList()
    }

    /**
     * Derived markets wrap the EU base loader, so they inherit its environment-dependent resource
     * and any decoding failure.
     */
    override fun firstDerivedMarket(): (Context) -> List<Plugin> = deriveFirstMarket(baseEuMarket())

    override fun secondDerivedMarket(): (Context) -> List<Plugin> = deriveSecondMarket(baseEuMarket())

    override fun thirdDerivedMarket(): (Context) -> List<Plugin> = deriveThirdMarket(baseEuMarket())

    /**
     * Shared base for all derived markets; changing its resource changes every derive call below.
     */
    override fun baseEuMarket(): (Context) -> List<Plugin> = { context: Context ->
        context.resources.openRawResource(getEuConfigResId()).let { dataStream: InputStream ->
            Json.decodeFromStream<Configuration>(dataStream)
        }.toConfigList()
    }

    override fun fourthDerivedMarket(): (Context) -> List<Plugin> = deriveFourthMarket(baseEuMarket())

    override fun secondEuMarket(): (Context) -> List<Plugin> = { context: Context ->
        context.resources.openRawResource(getEuConfigResId()).let { dataStream: InputStream ->
            Json.decodeFromStream<Configuration>(dataStream)
        }.toConfigList()
    }

    override fun fifthDerivedMarket(): (Context) -> List<Plugin> = deriveFifthMarket(baseEuMarket())

    override fun thirdEuMarket(): (Context) -> List<Plugin> = { context: Context ->
        context.resources.openRawResource(getEuConfigResId()).let { dataStream: InputStream ->
            Json.decodeFromStream<Configuration>(dataStream)
        }.toConfigList()
    }

    override fun fourthEuMarket(): (Context) -> List<Plugin> = { context: Context ->
        context.resources.openRawResource(getEuConfigResId()).let { dataStream: InputStream ->
            Json.decodeFromStream<Configuration>(dataStream)
        }.toConfigList()
    }

    override fun sixthDerivedMarket(): (Context) -> List<Plugin> = deriveSixthMarket(baseEuMarket())

    override fun seventhDerivedMarket(): (Context) -> List<Plugin> = deriveSeventhMarket(baseEuMarket())

    override fun eighthDerivedMarket(): (Context) -> List<Plugin> = deriveEighthMarket(baseEuMarket())

    override fun fifthEuMarket(): (Context) -> List<Plugin> = { context: Context ->
        context.resources.openRawResource(getEuConfigResId()).let { dataStream: InputStream ->
            Json.decodeFromStream<Configuration>(dataStream)
        }.toConfigList()
    }

    /**
     * The environment is looked up on each call, so the resource follows whatever AppInfo reports
     * when the loader runs.
     */
    private fun getEuConfigResId(): Int =
        ConfigResIds.euConfigResIdSelector(appInfo.getEnvironment())

    private fun getApConfigResId(): Int =
        ConfigResIds.apConfigResIdSelector(appInfo.getEnvironment())
}
