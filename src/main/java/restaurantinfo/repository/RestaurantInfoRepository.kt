/*
 * Loads a restaurant's Restaurant2 manifest from the CDN on the IO context. The URL joins the
 * configured CDN base, the URL-encoded lowercase SEO name and the lowercase country name. Failures
 * are logged, then mapped to HttpError with its status code or to NetworkError.
 */
package restaurantinfo.repository

import app.crashlog.CrashLogger
import app.text.toLowerCaseName
import com.renvalio.restaurantinfo.network.api.RestaurantInfoService
import config.AppConfiguration
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import outcome.Attempt
import outcome.Outcome
import restaurant.model.Restaurant2
import retrofit2.HttpException
import java.net.URLEncoder
import java.util.Locale

class RestaurantInfoRepository(
    private val restaurantInfoService: RestaurantInfoService,
    private val coroutineContexts: CoroutineContexts,
    private val appConfiguration: AppConfiguration,
    private val countryCode: CountryCode,
    private val crashLogger: CrashLogger
) {

    suspend fun getInfo(restaurantSeoName: String): Outcome<RepositoryError, Restaurant2> {
        return withContext(coroutineContexts.ioContext) {
            Attempt {
                val manifestUrl = buildManifestUrl(restaurantSeoName)
                restaurantInfoService.getInfo(manifestUrl)
            }.toOutcome { error -> toRepositoryError(error) }
        }
    }

    private fun buildManifestUrl(restaurantSeoName: String): String {
        val firstSegment = appConfiguration.networkUrls.cdnUrl
        val lastSegmentPart1 = urlEncode(restaurantSeoName.lowercase(Locale.ROOT))
        val lastSegmentPart2 = countryCode.toLowerCaseName()
        // E.g. SEO name "Joe's Pizza" encodes to joe%27s+pizza, giving
        // <cdnUrl>/joe%27s+pizza_<country>_manifest.json; URLEncoder form-encodes spaces as +.
        return "$firstSegment/${lastSegmentPart1}_${lastSegmentPart2}_manifest.json"
    }

    private fun urlEncode(str: String): String = URLEncoder.encode(str, "utf-8")

    private fun toRepositoryError(error: Throwable): RepositoryError {
        crashLogger.recordException(error as Exception)
        // Only HttpException keeps its status code; every other exception is reported as
        // NetworkError.
        return if (error is HttpException) {
            RepositoryError.HttpError(error.code())
        } else {
            RepositoryError.NetworkError
        }
    }
}
