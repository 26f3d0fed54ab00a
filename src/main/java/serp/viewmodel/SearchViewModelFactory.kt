/*
 * Supplies a ViewModelProvider with search-results view models built from dependencies fixed at
 * construction. The factory keeps services, loggers, feature flags, settings and locale objects.
 * Each create call passes those same instances into a new SerpViewModel. The requested class is
 * not consulted, and the result is cast to T without a runtime check, because of erasure.
 */
package serp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.addresssearch.tracking.LocationTracker
import app.alcohol.NorviRexPolicy
import app.firebase.TrackerChannel
import app.language.LanguageSettings
import app.listing2.DisplayRestaurantsMapper
import app.listing2.ErrorHandler
import app.listing2.RestaurantListCallbacks
import app.listing2.RestaurantNameFilter
import app.prefs.PrefsStore
import app.timer.TimerNotifier
import auth.AuthStateProvider
import com.braze.Braze
import com.renvalio.serp.screen.model.network.api.CyleRexService
import com.renvalio.serp.screen.model.network.api.CyleRexSuggestionsService
import com.renvalio.serp.screen.model.network.api.RestaurantSearchV2Service
import config.CountryCode
import java.time.Clock
import serp.analytics2.SerpKirkLogger
import serp.features.BrazeMultiCardFlag
import serp.features.ShowTestRestaurantsFlag
import serp.features.ShowTestRestaurantsPassphraseFlag
import serp.features.SnowplowFlag
import serp.features.SnowplowImpressionTrackingFlag
import serp.features.V3Flag
import serp.features.VerticalNavigationFlag

/**
 * The order of the constructor parameters is independent of SerpViewModel's. Only the order inside
 * create matters, since those arguments are passed by position.
 */
class SearchViewModelFactory(
    private val authStateProvider: AuthStateProvider,
    private val braze: Braze,
    private val restaurantsFilter: RestaurantNameFilter,
    private val domainToRennoRio: DisplayRestaurantsMapper,
    private val eventLogger: RestaurantListCallbacks,
    private val errorLogger: ErrorHandler,
    private val jetEventTracker: TrackerChannel,
    private val searchKibanaLogger: SerpKirkLogger,
    private val performanceLogger: TimerNotifier,
    private val clock: Clock,
    private val countryCode: CountryCode,
    private val restaurantSearchV2Service: RestaurantSearchV2Service,
    private val cyleRexService: CyleRexService,
    private val cyleRexSuggestionsService: CyleRexSuggestionsService,
    private val showTestRestaurantsFeature: ShowTestRestaurantsFlag,
    private val showTestRestaurantsPassphraseFeature: ShowTestRestaurantsPassphraseFlag,
    private val snowPlowEventsFeature: SnowplowFlag,
    private val verticalNavigationFeature: VerticalNavigationFlag,
    private val v3Feature: V3Flag,
    private val multiBannerFeature: BrazeMultiCardFlag,
    private val partnerImpressionTrackingFeature: SnowplowImpressionTrackingFlag,
    private val settingsRepository: PrefsStore,
    private val appLocaleManager: LanguageSettings,
    private val exclusions: NorviRexPolicy,
    private val locationSnowplowTracker: LocationTracker,
) : ViewModelProvider.Factory {

    /**
     * Every argument but the last is positional, so the order must follow SerpViewModel's
     * parameters. This differs from the constructor: settingsRepository comes right after
     * cyleRexSuggestionsService, and snowPlowEventsFeature comes after multiBannerFeature.
     * locationSnowplowTracker is passed by name. Because the cast is unchecked, a modelClass other
     * than SerpViewModel is not rejected here. It can only fail where the caller uses the result
     * as that other type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SerpViewModel(
            authStateProvider,
            braze,
            restaurantsFilter,
            domainToRennoRio,
            eventLogger,
            errorLogger,
            jetEventTracker,
            searchKibanaLogger,
            performanceLogger,
            clock,
            countryCode,
            restaurantSearchV2Service,
            cyleRexService,
            cyleRexSuggestionsService,
            settingsRepository,
            showTestRestaurantsFeature,
            showTestRestaurantsPassphraseFeature,
            verticalNavigationFeature,
            v3Feature,
            multiBannerFeature,
            snowPlowEventsFeature,
            partnerImpressionTrackingFeature,
            appLocaleManager,
            exclusions,
            locationSnowplowTracker = locationSnowplowTracker
        ) as T
}
