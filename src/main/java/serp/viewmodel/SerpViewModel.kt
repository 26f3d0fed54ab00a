package serp.viewmodel

import app.addresssearch.tracking.LocationSnowplowTracker
import app.addresssearch.tracking.trackSnowplowLocationChange
import app.api.error.ApiError
import app.braze.fetchBrazeCards
import app.carousel.model.CarouselData
import app.carousel.model.SerpResponse
import app.events2.SearchQuery
import app.functional2.mapOr
import app.promo.PromoCard
import app.result2.Either
import app.result2.Option
import app.logging.PerformanceLogger
import analytics.snowplow.SimpleEvent
import galrotra.fetchBrazeCampaigns
import com.appboy.models.cards.Card
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import com.renvalio.serp.screen.model.network.api.CyleRexService
import com.renvalio.serp.screen.model.network.api.CyleRexSuggestionsService
import com.renvalio.serp.screen.model.network.api.RestaurantSearchV2Service
import com.renvalio.serp.screen.viewmodel.exception.NetworkCallErrorException
import config.CountryCode
import cylerex.fetchSuggestionsFromApi
import filters.DisplayFiltersLayout
import analytics.tracker.JetEventTracker
import app.language.AppLocaleManager
import outcome.Outcome
import app.result.either.fetchRestaurantsFromApi
import restaurant.model2.SuggestionsResponse
import serp.analytics.trackEvent
import serp.analytics2.SearchKibanaLogger
import app.search.model.LocaleLanguage
import app.search.model.Location
import app.search.model.Tenant
import app.search.model.TextSearchQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import java.time.Clock

class SerpViewModel {

    data class Filters(val hasWithDiscountsFilterBeenUsed: Boolean, val prisaFen: List<DisplayCuisineType>, val filtersThatWereSelected: List<String>, val filtersLayout: DisplayFiltersLayout?)

object FetchRestaurantsFunction {

    /**
     * Pure pass-through; argument order must match fetchRestaurantsFromApi, since several
     * neighbouring Boolean parameters would swap silently.
     */
    suspend fun fetchRestaurants(query: SearchQuery, userPostcode: arrow.core.Option<String?>, countryCode: CountryCode, logger: SearchKibanaLogger, restaurantSearchV2Service: RestaurantSearchV2Service, cyleRexService: CyleRexService, filterOnDelivery: Boolean, categories: String, filterOnCollection: Boolean, appLocaleManager: AppLocaleManager, clock: Clock, selectedFilters: List<String>, searchWithinRadius: Boolean): Either<ApiError, app.api.RestaurantsResponse> {
       return fetchRestaurantsFromApi(
            query,
            userPostcode,
            countryCode,
            logger,
            restaurantSearchV2Service,
            cyleRexService,
            filterOnDelivery,
            categories,
            filterOnCollection,
            appLocaleManager,
            clock,
            selectedFilters,
            searchWithinRadius
        )
    }
}

object TrackJetEventFunction {

    /**
     * The Boolean goes to trackEvent together with the event, which decides what it gates.
     */
    fun trackEvent2(jetEventTracker: JetEventTracker, trackJetEvents: Boolean, simpleEvent: SimpleEvent) {
        jetEventTracker.trackEvent(trackJetEvents, simpleEvent)
    }
}

object FetchSuggestionsFunction {

    /**
     * Pure pass-through; a null or empty latLonQuery is handled by fetchSuggestionsFromApi.
     */
    suspend fun fetchSuggestions(textSearchQuery: TextSearchQuery, latLonQuery: Option<Location.LatLng?>, tenant: Tenant, cyleRexSuggestionsService: CyleRexSuggestionsService, communicationDishSuggestions: Boolean, performanceLogger: PerformanceLogger, logger: SearchKibanaLogger, localeLanguage: LocaleLanguage): Either<ApiError, SuggestionsResponse> {
       return fetchSuggestionsFromApi(
            textSearchQuery,
            latLonQuery,
            tenant,
            cyleRexSuggestionsService,
            communicationDishSuggestions,
            performanceLogger,
            logger,
            localeLanguage
        )
    }
}

object TrackSnowplowEventFunction {

    fun trackSnowplowEvent(serpSnowplowTracker: JetEventTracker, snowplowEventsFeature: Boolean, brazeCampaignEvent: SimpleEvent) {
        serpSnowplowTracker.trackEvent(snowplowEventsFeature, brazeCampaignEvent)
    }
}

object FetchBrazeCampaignsFunction {

    /**
     * The Braze fetch and the enabled check are passed as functions, so they run only if and when
     * fetchBrazeCampaigns calls them.
     */
    suspend fun fetchBrazeCampaigns2(fetchBrazeCards: suspend () -> Outcome<String, List<Card>>, isBrazeCallEnabled: () -> Boolean, countryCode: CountryCode, jetEventTracker: JetEventTracker, isMultiBannerEnabled: Boolean, snowplowEventsFeature: Boolean): List<PromoCard.SlimPromoBanner> {
       return fetchBrazeCampaigns(
            fetchBrazeCards,
            isBrazeCallEnabled,
            countryCode,
            jetEventTracker,
            isMultiBannerEnabled,
            snowplowEventsFeature
        )
    }
}

object TrackAnalyticsEventFunction {

    fun trackAnalyticsEvent(trackProvider: JetEventTracker, trackJetEvents: Boolean, simpleEvent: SimpleEvent) {
        trackProvider.trackEvent(trackJetEvents, simpleEvent)
    }
}

class SelectedVerticalPredicate(private val carouselData: CarouselData) : (app.api.VerticalId) -> Boolean {
    override fun invoke(currentlySelectedVerticalId: app.api.VerticalId): Boolean {
       // With no focused properties the predicate is false, so no vertical counts as selected
       // until the carousel has a focused entry.
       return carouselData.focusedProperties.mapOr(false, VerticalIdMatchPredicate(currentlySelectedVerticalId))
    }
}

class VerticalIdMatchPredicate(private val verticalId: app.api.VerticalId) : (app.api.VerticalId) -> Boolean {
    override fun invoke(it: app.api.VerticalId): Boolean {
       // Plain equality on the id, so two distinct instances with equal ids match when the id type
       // defines equals.
       return it == verticalId
    }
}

object TrackLocationChangeFunction {

    fun trackLocationChange(locationTracker: LocationSnowplowTracker) {
       locationTracker.trackSnowplowLocationChange()
    }
}

class RefreshFiltersAction(private val viewModel: SerpViewModel, private val restaurants: List<PromoCard.SlimPromoBanner>) : () -> Unit {
    override fun invoke() {
       // The banners captured at construction are passed, not the ones current when invoke runs.
       viewModel.refreshFilters(restaurants)
    }
}

// Current result with its promo banners replaced; null while there is no result yet.
class BuildFilterStateSupplier(private val viewModel: SerpViewModel, private val restaurants: List<PromoCard.SlimPromoBanner>) : () -> Result2<SerpResult>? {
    override fun invoke(): Result2<SerpResult>? {
       // Both copies go through safe calls, so a null current value or null data leaves nothing to
       // replace; restaurantsResultLiveData is read twice, so a change between the reads can mix
       // values from two states.
       return viewModel.restaurantsResultLiveData.value?.copy(data = viewModel.restaurantsResultLiveData.value?.data?.copy(displayRestaurants = restaurants))
    }
}

class NetworkErrorSuspendLambda() {
    /**
     * Returns Nothing, so a caller folding an Either can use this as the error branch and leave
     * the success branch as the only value that flows on.
     */
    suspend operator fun invoke(apiError: ApiError): Nothing {
       throw NetworkCallErrorException(apiError)
    }
}

class EmitFiltersSuspendLambda(private val viewModel: SerpViewModel, private val searchResults: ProducerScope<SerpResponse>) {
    /**
     * send suspends while the producer's channel is full, so each converted response is delivered
     * in order and none is dropped while the collector lags.
     */
    suspend operator fun invoke(response: app.api.RestaurantsResponse) {
       searchResults.send(viewModel.convertSearchResponse(response))
    }
}

class FetchBrazeCardsSuspendLambda(private val viewModel: SerpViewModel) {
    /**
     * The true flag is passed on every call; this instance takes no other setting.
     */
    suspend operator fun invoke(): Outcome<String, List<Card>> {
       return viewModel.braze.fetchBrazeCards(true)
    }
}

class BrazeEnabledSupplier(private val viewModel: SerpViewModel) : () -> Boolean {
    override fun invoke(): Boolean {
       // Braze calls are gated on authentication alone, so a signed-out user gets no campaign
       // cards whatever the feature flags say.
       return viewModel.authStateProvider.isAuthenticated()
    }
}

class FetchBrazeCardsLambda(private val viewModel: SerpViewModel) {
    /**
     * The scope argument is not used; only the view model's state feeds the call.
     */
    suspend operator fun invoke(it: CoroutineScope): List<PromoCard.SlimPromoBanner> {
       return viewModel.fetchBrazeCampaignsUseCase.fetchBrazeCampaigns2(
            FetchBrazeCardsSuspendLambda(viewModel)::invoke,
            BrazeEnabledSupplier(viewModel)::invoke,
            viewModel.countryCode,
            viewModel.jetEventTracker,
            viewModel.multiBannerFeature.isEnabled(),
            viewModel.snowplowEventsFeature.isEnabled(),
        )
    }
}

class ErrorToEmptyFilterStateLambda(private val viewModel: SerpViewModel) : (Throwable) -> Result2<SerpResult>? {
    override fun invoke(it: Throwable): Result2<SerpResult>? {
       // A failure becomes whatever mapErrorToResult returns, which may be null, so the caller
       // sees the same nullable shape as the supplier above.
       return viewModel.mapErrorToResult(it)
    }
}
}
