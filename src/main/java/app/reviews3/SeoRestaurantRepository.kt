/*
 * Builds a SeoRestaurant from a restaurant's SEO name on the IO context. It first fetches the menu
 * manifest, then the menu overrides keyed by the manifest's restaurant id. It combines the name
 * from the manifest with the rating from the overrides. Any failure is returned as an error result
 * and recorded with the crash logger.
 */
package app.reviews3

import app.crashlog.CrashLogger
import app.menu.MenuManifest
import app.menu.MenuOverride
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.result.onFailure
import app.seo.SeoRestaurant
import app.text.toLowerCaseName
import com.renvalio.reviews.network.api.ReviewsService
import config.AppConfiguration
import config.CountryCode
import coroutines.CoroutineContexts
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.withContext

class SeoRestaurantRepository(private val reviewsService: ReviewsService,
                              private val coroutineContexts: CoroutineContexts,
                              private val appConfiguration: AppConfiguration,
                              private val countryCode: CountryCode,
                              private val crashLogger: CrashLogger) {

    suspend fun getSeoRestaurant(restaurantSeoName: String): Result2<Throwable, SeoRestaurant> {

        // Both network calls run inside this IO context, so the caller's thread never blocks on
        // them.
        return withContext(coroutineContexts.ioContext) {
            (try {
                // The manifest must come first because its restaurantId keys the override request.
                val manifest = reviewsService.getMenuManifest(manifestUrl(restaurantSeoName))
                val overrides = reviewsService.getMenuOverride(countryCode.toLowerCaseName(), manifest.restaurantId, null, null, null)

                asSuccess(buildSeoRestaurant(manifest, overrides))
            } catch (e: Throwable) {
                // Catching Throwable turns any failure, including one from buildSeoRestaurant,
                // into an error, and onFailure logs it before return.
                asError(e)
            }).onFailure {crashLogger.recordException(it)}
        }
    }

    /**
     * Example: the SEO name "Pizza Roma" becomes "/pizza+roma_", followed by the lowercased
     * country name and "_manifest.json", appended to the manifest base URL.
     */
    private fun manifestUrl(restaurantSeoName: String) =
            appConfiguration.networkUrls.manifestBaseUrl +
                    "/${urlEncode(restaurantSeoName.lowercase(Locale.ROOT))}_" +
                    "${countryCode.toLowerCaseName()}_manifest.json"

    private fun urlEncode(value: String) = URLEncoder.encode(value, "utf-8")

    /**
     * The average star rating is widened to Double, and the rating count passes through unchanged.
     */
    private fun buildSeoRestaurant(manifest: MenuManifest, override: MenuOverride) =
            SeoRestaurant(
                    manifest.restaurantId,
                    manifest.restaurantInfo.name,
                    override.restaurantRating.ratingAverageStars.toDouble(),
                    override.restaurantRating.ratingCount)
}
