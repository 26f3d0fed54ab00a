/*
 * Fetches a restaurant's info manifest over the network and turns the outcome into a Result
 * holding either a Restaurant2 or a RestaurantInfoError. getInfo builds the manifest URL from the
 * configured base URL, the lowercased and URL-encoded SEO name, and the country code. It then
 * calls the service and sends any caught throwable through logAndMapError, which records it with
 * the crash logger before mapping it.
 */
package app.basket4

import app.basket3.Restaurant2
import app.crashlog.CrashLogger
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.result.mapError
import app.text.toLowerCaseName
import com.renvalio.basketapi.network.api.RestaurantInfoService
import config.AppConfiguration
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import restaurantinfo.RestaurantInfoError
import retrofit2.HttpException
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject

class RestaurantInfoRepository @Inject constructor(
    private val restaurantInfoService: RestaurantInfoService,
    private val coroutineContexts: CoroutineContexts,
    private val appConfiguration: AppConfiguration,
    private val countryCode: CountryCode,
    private val crashLogger: CrashLogger
) {
    /**
     * Runs on the IO context; every failure, thrown or not, ends as a RestaurantInfoError, never
     * as an exception out of this method, except cancellation, which propagates.
     */
    suspend fun getInfo(restaurantSeoName: String): Result2<RestaurantInfoError, Restaurant2> = withContext(coroutineContexts.ioContext) {
        runCatching { restaurantInfoService.getInfo(buildManifestUrl(restaurantSeoName)).asSuccess() }
            .getOrElse { if (it is CancellationException) throw it; it.asError() }
            .mapError(::logAndMapError)
    }

    /**
     * Example: name "Pizza Place" with a country code whose lowercase name is "uk" gives
     * <base>/pizza+place_uk_manifest.json, since URLEncoder writes spaces as plus signs.
     * Locale.ROOT keeps the lowercasing the same whatever the device locale is.
     */
    private fun buildManifestUrl(restaurantSeoName: String) = "${appConfiguration.networkUrls.baseUrl}/${encode(restaurantSeoName.lowercase(Locale.ROOT))}_${countryCode.toLowerCaseName()}_manifest.json"

    private fun encode(value: String): String = URLEncoder.encode(value, "utf-8")

    /**
     * Every error is recorded before it is mapped. Only HttpException keeps its status code; any
     * other throwable becomes Unknown.
     */
    private fun logAndMapError(error: Throwable) = error.also(crashLogger::recordException).let {
        when (it) {
            is HttpException -> RestaurantInfoError.HttpError(it.code())
            else -> RestaurantInfoError.Unknown
        }
    }
}
