/*
 * Fetches menu data from the backend on the IO context and turns it into domain models, returning
 * a Result whose error side is a RepositoryResult. getMenu loads a manifest, getMenuItems fetches
 * items and item details in parallel and maps them together, and getMenuOverrideData fetches a
 * restaurant's dynamic override. Each failure is logged with the URL or path it came from, then
 * classified by mapErrorResult. Request URLs are built from the configured base URL and the
 * country code.
 */
package app.menu.repository

import app.basket2.DomainCategory as Category
import app.basket2.DomainItem
import app.basket2.DomainMenu
import app.basket2.RequiredService
import app.crashlog.DebugLogger.logException
import app.experiments.getConversationIdOrEmpty
import app.menu.ItemDetails
import app.menu.Items as MenuItems
import app.menu.MenuOverride
import app.menu.mapper.MenuItemMapper
import app.menu.mapper.MenuMapper
import app.menu.telemetry.MenuLogger
import app.text.toLowerCaseName
import app.util3.NetworkStatus
import com.renvalio.menu.network.api.MenuService
import config.AppConfiguration
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.result.Result as Result2
import app.result.getOrElse
import app.result.mapError
import retrofit2.HttpException
import java.math.BigDecimal
import java.net.URLEncoder
import javax.inject.Inject

class MenuRepository @Inject constructor(
    private val menuService: MenuService,
    private val domainMenuMapper: MenuMapper,
    private val domainItemMapper: MenuItemMapper,
    private val coroutineContexts: CoroutineContexts,
    private val appConfiguration: AppConfiguration,
    private val countryCode: CountryCode,
    private val connectivityChecker: NetworkStatus,
    private val menuLogger: MenuLogger,
) {
    // Manifest information from the backend
    suspend fun getMenu(
        restaurantSeoName: String,
        requiredService: RequiredService,
        asOf: String?,
        language: String?,
    ): Result2<RepositoryResult, DomainMenu> = withContext(coroutineContexts.ioContext) {
        val manifestUrl = buildManifestLink(restaurantSeoName, language)
        Result2.catching {
            val menuManifest = menuService.getMenuManifest(manifestUrl, asOf).await()
            // This is set on shared MenuLogger state before mapping, so the version stays recorded
            // even if toMenuModel then throws.
            MenuLogger.menuVersion = menuManifest.menuVersion // capture menu version
            domainMenuMapper.toMenuModel(requiredService, menuManifest)
        }
            .mapError {
                // The logged URL carries the query that was sent, so with asOf "v1" it ends in
                // "?as-of=v1".
                menuLogger.logError(manifestUrl.appendAsOf(asOf), it)
                mapErrorResult(it)
            }
    }

    // Menu items and their details
    suspend fun getMenuItems(
        itemsUrl: String,
        itemDetailsUrl: String,
        contextId: String,
        asOf: String?,
        domainCategories: List<Category>,
    ): Result2<RepositoryResult, List<DomainItem>> = withContext(coroutineContexts.ioContext) {
        val itemDetails = buildEncodedUrl(itemDetailsUrl)
        val items = buildEncodedUrl(itemsUrl)
        // Both requests run concurrently. Each failure is logged here but kept as the raw
        // throwable, so it can be rethrown below and classified only once.
        val menuItemsDeferred = async {
            Result2.catching { menuService.getMenuItems(items, asOf) }
                .mapError {
                    menuLogger.logError(items.appendAsOf(asOf), it)
                    it
                }
        }
        val itemDetailsDeferred = async {
            Result2.catching { menuService.getMenuItemDetails(itemDetails, asOf) }
                .mapError {
                    menuLogger.logError(itemDetails.appendAsOf(asOf), it)
                    it
                }
        }

        Result2.catching {
            // Rethrowing moves a failed fetch into the outer catching. Items are awaited first, so
            // if both calls fail, both are logged but only the items error reaches mapErrorResult.
            val menuItems = menuItemsDeferred.await().getOrElse { throw it }
            val itemDetails2 = itemDetailsDeferred.await().getOrElse { throw it }
            mapMenuItemsFromDomain(menuItems, itemDetails2, contextId, domainCategories)
        }
            .mapError { mapErrorResult(it) }
    }

    suspend fun getMenuOverrideData(
        restaurantId: String,
        menuGroupId: String?,
        latitude: Double?,
        longitude: Double?,
        orderTime: String?,
    ): Result2<RepositoryResult, MenuOverride> = withContext(coroutineContexts.ioContext) {
        Result2.catching {
            val coordinates = toCoordinateString(latitude, longitude)
            val response = menuService
                .getMenuOverride(countryCode.toLowerCaseName(), restaurantId, menuGroupId, coordinates, orderTime)
                .await()
            // Turning a non-2xx response into an HttpException lets mapErrorResult report its
            // status code.
            if (!response.isSuccessful) throw HttpException(response)
            val conversationId = response.getConversationIdOrEmpty()
            // A successful response with no body throws here, and mapErrorResult then classifies
            // it by connectivity rather than by HTTP status. The copy adds the conversation id
            // read from the response.
            response.body()!!.copy(conversationId = conversationId)
        }
            .mapError {
                // The path template is logged with the country code and restaurant id filled in,
                // but without the query values that were sent.
                menuLogger.logError(buildRestaurantMenuPath(restaurantId), it)
                mapErrorResult(it)
            }
    }

    // region Endpoint Helpers
    private fun buildRestaurantMenuPath(restaurantId: String): String {
        return countryCode.let { code ->
            "restaurant/{country_code}/{restaurant_id}/menu/dynamic".replace("{country_code}", code.toLowerCaseName(), false).replace(
                "{restaurant_id}",
                restaurantId,
                false,
            )
        }
    }

    private fun buildManifestLink(
        restaurantSeoName: String,
        manifestUrlWithLanguage: String?,
    ): String {
        val baseUrl = appConfiguration.networkUrls.baseUrl
        val encodedName = restaurantSeoName.lowercase().urlEncode()

        // A non-null language argument is used as the whole relative path. Otherwise "Pizza Place"
        // is lowercased and form-encoded to "pizza+place", giving
        // baseUrl/pizza+place_<country>_manifest.json.
        return if (manifestUrlWithLanguage != null) {
            "$baseUrl/$manifestUrlWithLanguage"
        } else {
            "$baseUrl/${encodedName}_${countryCode.toLowerCaseName()}_manifest.json"
        }
    }

    /**
     * The whole partial path is encoded, so "a/b" becomes baseUrl/a%2Fb.
     */
    private fun buildEncodedUrl(partialUrl: String) = appConfiguration.networkUrls.baseUrl + "/" + partialUrl.urlEncode()
    // endregion

    private fun String.appendAsOf(asOf: String?) = if (asOf != null) this + "?as-of=" + asOf else this
    private fun String.urlEncode(): String = URLEncoder.encode(this, "utf-8")

    /**
     * Null is returned unless both coordinates are present. BigDecimal avoids scientific notation:
     * 0.0001 prints as "1.0E-4" but becomes "0.00010".
     */
    private fun toCoordinateString(latitude: Double?, longitude: Double?): String? = if (latitude == null || longitude == null) {
        null
    } else {
        "${BigDecimal("$latitude").toPlainString()},${BigDecimal("$longitude").toPlainString()}"
    }

    /**
     * Mapping failures are logged under a fixed label and rethrown, so the caller's catching turns
     * them into a RepositoryResult.
     */
    private fun mapMenuItemsFromDomain(
        items: MenuItems,
        itemDetails: ItemDetails,
        menuGroupId: String,
        domainCategories: List<Category>,
    ): List<DomainItem> {
        return Result2.catching {
            domainItemMapper.mapMenuItems(items, itemDetails, menuGroupId, domainCategories)
        }.getOrElse {
            menuLogger.logError("getMenuItems map", it)
            throw it
        }
    }

    /**
     * HttpException is checked first and keeps its status code. Any other error becomes
     * NetworkError while the device reports being online, and Idle when it is offline.
     */
    private fun mapErrorResult(throwable: Throwable): RepositoryResult {
        logException(throwable)
        return when {
            throwable is HttpException -> RepositoryResult.HttpError(throwable.code())
            connectivityChecker.isOnline() -> RepositoryResult.NetworkError
            else -> RepositoryResult.Idle
        }
    }
}
