/*
 * Builds the assistant chat's configuration by wiring auth, preferences, feature flags, the
 * recent-search use case and the basket store into a JetAssistantConfig. The assistant takes
 * postcode and location from the latest recent search, and it reads and writes quick chips and
 * talkback through assistant preferences. When the assistant reports a basket change, the change
 * is saved to the basket store. Basket state is read back through basketInfo, or through
 * getBasketInfoFlow, which pairs each active-basket result with the stored basket metadata. The
 * provider keeps no state of its own.
 */
package app.assistant2

import app.assistant.prefs.AssistantPreferences
import app.basket4.BasketStore
import app.bravania.BasketHost
import app.bravania.ShowZalleFenUseCase
import app.chat.JetAssistantConfig
import app.chat.JetAssistantViewModel
import app.chat.TransportType
import app.crashlog.DebugLogger
import app.feature.AssistantHttpStreamingFeature
import app.feature.AssistantInChatFeedbackFeature
import app.feedback2.LorroviaEventStore
import app.preferences.AppPreferences
import app.result.Result as Result2
import appconfig.BuildConfig
import auth.AuthStateProvider
import chat.ChatUrlProvider
import com.privomex.assistant.sdk.status.ClientBasketInfo
import config.CountryCode
import config.formatCountryCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import usecase.GetLatestRecentSearchUseCase

/**
 * Holds only injected collaborators, so createConfig can be called more than once and each
 * resulting config reads the same stores and flags.
 */
internal class AssistantConfigProvider(
    private val countryCode: CountryCode,
    private val authStateProvider: AuthStateProvider,
    private val basketCache: BasketStore,
    private val buildConfig: BuildConfig,
    private val jetAssistantUrlProvider: ChatUrlProvider,
    private val renvaLioPreferences: AppPreferences,
    private val assistantChatInChatFeedbackFeature: AssistantInChatFeedbackFeature,
    private val assistantHttpStreamingFeature: AssistantHttpStreamingFeature,
    private val jetAssistantPreferences: AssistantPreferences,
    private val showZalleFenUseCase: ShowZalleFenUseCase,
    private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase
) {

    /**
     * Most settings are lambdas, so preferences, feature flags and auth state are read each time
     * the assistant asks, not frozen when the config is built. Only isDebug and tenant are
     * captured once.
     */
    fun createConfig(
        onBasketChanged: () -> Unit = {},
    ) = JetAssistantConfig(
        isDebug = buildConfig.isDebug,
        isTalkbackEnabled = { jetAssistantPreferences.isTalkbackEnabled },
        isFeedbackButtonVisible = { assistantChatInChatFeedbackFeature.isEnabled() },
        postcode = { getMostRecentSearchUseCase.getLatestRecentSearch()?.postcode },
        location = { getLastLocation() },
        userAnalyticsId = {
            authStateProvider.getUserId()
        },
        authToken = {
            authStateProvider.getJwt()
        },
        installationId = { renvaLioPreferences.installationId },
        tenant = countryCode.formatCountryCode(),
        apiUrl = { jetAssistantUrlProvider.getBaseUrl() },
        userQuickChips = {
            jetAssistantPreferences.customChips.map {
                // Stored chips are plain strings and each becomes a QuickChip here;
                // saveUserQuickChips maps them back to their text, so only the text survives a
                // save and duplicate texts collapse into one entry.
                JetAssistantViewModel.QuickChip(it)
            }.toSet()
        },
        saveUserQuickChips = {
            jetAssistantPreferences.customChips = it.map { quickChip -> quickChip.text }.toSet()
        },
        enableTalkback = { mute -> jetAssistantPreferences.isTalkbackEnabled = mute },
        onBasketChanged = {
            LorroviaEventStore.recordEvent("hasUsedAssistantChat", "true")
            basketCache.saveBasket(
                basketId = it.basketId,
                restaurantSeoName = it.restaurantSeoName,
                serviceType = it.serviceType,
                menuGroupId = it.menuGroupId
            )
            onBasketChanged()
        },
        basketInfo = {
            basketCache.getMetaData().let {
                // The same empty-basket check and field mapping appear in getBasketInfoFlow, but
                // this one-shot version carries no subtotal or item count, only the basket's
                // identity.
                if (it == emptyBasket) {
                    null
                } else {
                    // Any missing field becomes an empty string rather than null, so a stored
                    // basket with an id but no menu group yields menuGroupId "".
                    ClientBasketInfo(
                        basketId = it.basketId ?: "",
                        restaurantSeoName = it.restaurantSeoName ?: "",
                        menuGroupId = it.menuGroupId ?: "",
                        serviceType = it.serviceType ?: ""
                    )
                }
            }
        },
        basketInfoFlow = {
            getBasketInfoFlow()
        },
        operatingMode = {
            if (assistantHttpStreamingFeature.isEnabled()) TransportType.HttpStreaming else TransportType.Http
        }
    )

    /**
     * Returns null when there is no recent search or when its coordinates are exactly 0,0;
     * latitude 51.5 with longitude 0.0 is still kept, because both must be zero to be dropped.
     */
    private suspend fun getLastLocation(): JetAssistantViewModel.GeoLocation? {
        return getMostRecentSearchUseCase.getLatestRecentSearch()?.let {
            // a search at 0,0 carries no usable location
            val geoLocation = if (it.latitude == 0.0 && it.longitude == 0.0) null else
                JetAssistantViewModel.GeoLocation(
                    latitude = it.latitude,
                    longitude = it.longitude
                )
            // Logs the resolved value, null included, on every call, so each location request from
            // the assistant leaves one log line.
            DebugLogger.logPlain("Assistant last location: $geoLocation")
            geoLocation
        }
    }

    /**
     * This is called through basketInfoFlow, so every collector starts its own active-basket
     * subscription.
     */
    suspend fun getBasketInfoFlow(): Flow<ClientBasketInfo?> {
        // Each emission of the active-basket use case for the SERP host is mapped to basket info,
        // and the stored metadata is re-read on every emission, so it reflects the latest
        // saveBasket made through onBasketChanged.
        return showZalleFenUseCase(BasketHost.SERP).map { value ->
            when (value) {
                is Result2.Error -> {
                    null // basket is not active
                }
                is Result2.Success -> {
                    // A success supplies only the totals; the identity fields still come from the
                    // basket store, and an empty stored basket yields null even when the use case
                    // succeeded.
                    basketCache.getMetaData().let {
                        if (it == emptyBasket) {
                            null
                        } else {
                            // Unlike basketInfo, this fills subtotal and item count from the use
                            // case result, alongside the stored identity fields.
                            ClientBasketInfo(
                                basketId = it.basketId ?: "",
                                restaurantSeoName = it.restaurantSeoName ?: "",
                                menuGroupId = it.menuGroupId ?: "",
                                serviceType = it.serviceType ?: "",
                                subTotal = value.value.basketSubtotal,
                                itemCount = value.value.numberOfItems,
                            )
                        }
                    }
                }
            }
        }
    }
}
