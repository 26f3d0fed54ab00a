/*
 * Assigns injected dependencies to fields of SearchResultsActivity, with one static method per
 * field. Each method takes the activity and a value, writes the value to a single field without
 * any checks, and returns nothing. The methods are therefore independent and can run in any order.
 * Identify each method by its parameter type and the field it assigns.
 */
package app.search.injection;

import com.renvalio.serp.screen.ui.SearchResultsActivity;

import app.feature.DataConsentFeature;
import app.feature.GooglePlacesSearchFeature;
import app.format.DistanceFormatter;
import app.format.MoneyFormatter;
import app.imageprovider.ImageUrlProvider;
import app.navigation.DestinationRouter;
import app.viewmodel.ViewModelFactory;
import app.assistant2.AssistantNavigator;
import app.promo.tuesday.TuesdayPromoChecker;
import appconfig.AppComponentConfig;
import chat.AssistantChatAvailability;
import config.CountryCode;
import cylerex.PredictiveCyleRexGate;
import featureflags.FeatureFlagManager;
import auth.AuthStateProvider;
import mainscreen.MainScreenViewModel;
import app.splash5.SplashAnimation;
import assistant.di.SearchFilterSheet;
import serp.features.HideCyleRexProductPriceFlag;
import serp.features.LimitNumberOfRatingsFlag;
import serp.features.MovDeliveryFeeFlag;
import serp.features.SearchResultsInfoDialogFlag;
import serp.features.TextSearchAutocompleteFlag;
import serp.features.V3Flag;
import serp.features.VerticalNavigationFlag;
import serp.viewmodel.SearchViewModelFactory;
import usecase.GetLatestRecentSearchUseCase;

/**
 * Holds no state. Its methods only write into the target passed in, so calling one twice simply
 * overwrites the field with the later value.
 */
public final class SearchResultsInjector {
    /**
     * Sets the search screen's SearchViewModelFactory. The utilities factory and the main-screen
     * factory go in through injectImages and injectBinder, each of which takes a different factory
     * type.
     */
    public static void injectPresenter(SearchResultsActivity target, SearchViewModelFactory value) {
        target.viewModelFactory = value;
    }

    public static void injectTracker(SearchResultsActivity target, AppComponentConfig value) {
        target.appComponentConfig = value;
    }

    public static void injectNavigator(SearchResultsActivity target, SearchFilterSheet value) {
        target.assistantChatViewModelFactory = value;
    }

    public static void injectConfig(SearchResultsActivity target, AuthStateProvider value) {
        target.authStateProvider = value;
    }

    /**
     * Stores a feature flag object. This class only passes flags along and never queries them.
     */
    public static void injectAnalytics(SearchResultsActivity target, MovDeliveryFeeFlag value) {
        target.cardMovDeliveryFeeFeature = value;
    }

    public static void injectRepository(SearchResultsActivity target, AssistantChatAvailability value) {
        target.chatAssistantFeatureHelper = value;
    }

    public static void injectFormatter(SearchResultsActivity target, AssistantNavigator value) {
        target.chatAssistantInputProcessor = value;
    }

    public static void injectLogger(SearchResultsActivity target, TuesdayPromoChecker value) {
        target.cheekyTuesdayFeatureHelper = value;
    }

    /**
     * Stores the CountryCode as given; no value or format checks happen here.
     */
    public static void injectRouter(SearchResultsActivity target, CountryCode value) {
        target.countryCode = value;
    }

    public static void injectSession(SearchResultsActivity target, DataConsentFeature value) {
        target.dataConsentOnHomeFeature = value;
    }

    public static void injectResolver(SearchResultsActivity target, PredictiveCyleRexGate value) {
        target.cyleRexFeatureHandler = value;
    }

    public static void injectStore(SearchResultsActivity target, DistanceFormatter value) {
        target.distanceFormatter = value;
    }

    public static void injectCache(SearchResultsActivity target, FeatureFlagManager value) {
        target.featureFlagManager = value;
    }

    /**
     * Puts a GetLatestRecentSearchUseCase into the field getMostRecentSearchUseCase.
     * ShowZalleFenUseCase also depends on this type, but nothing here links the two instances.
     */
    public static void injectClock(SearchResultsActivity target, GetLatestRecentSearchUseCase value) {
        target.getMostRecentSearchUseCase = value;
    }

    public static void injectScheduler(SearchResultsActivity target, GooglePlacesSearchFeature value) {
        target.googlePlacesSearchFeature = value;
    }

    public static void injectHandler(SearchResultsActivity target, HideCyleRexProductPriceFlag value) {
        target.hideCyleRexProductPriceFeature = value;
    }

    /**
     * Stores the ImageUrlProvider as imageProvider; nothing here resolves image URLs.
     */
    public static void injectDialogs(SearchResultsActivity target, ImageUrlProvider value) {
        target.imageProvider = value;
    }

    public static void injectValidator(SearchResultsActivity target, LimitNumberOfRatingsFlag value) {
        target.limitNumberOfRatingsFeature = value;
    }

    /**
     * Takes the factory type nested inside MainScreenViewModel, not
     * app.viewmodel.ViewModelFactory, so neither can be passed in place of the other.
     */
    public static void injectBinder(SearchResultsActivity target, MainScreenViewModel.ViewModelFactory value) {
        target.mainScreenViewModelFactory = value;
    }

    public static void injectState(SearchResultsActivity target, MoneyFormatter value) {
        target.moneyFormatter = value;
    }

    /**
     * Stores the DestinationRouter in the field navigator; FieldInjector.injectFlags does the same
     * for RewardsContainer.
     */
    public static void injectFeatureFlags(SearchResultsActivity target, DestinationRouter value) {
        target.navigator = value;
    }

    public static void injectEventBus(SearchResultsActivity target, SearchResultsInfoDialogFlag value) {
        target.searchResultsInfoDialogFeature = value;
    }

    public static void injectPermissions(SearchResultsActivity target, SplashAnimation value) {
        target.splashAnimation = value;
    }

    public static void injectSettings(SearchResultsActivity target, TextSearchAutocompleteFlag value) {
        target.textSearchAutocompleteFeature = value;
    }

    /**
     * Takes the same ViewModelFactory type that ViewModelMapFactory builds from a
     * class-to-provider map and stores it as the utilities factory.
     */
    public static void injectImages(SearchResultsActivity target, ViewModelFactory value) {
        target.utilitiesViewModelFactory = value;
    }

    public static void injectStrings(SearchResultsActivity target, V3Flag value) {
        target.v3Feature = value;
    }

    public static void injectLinks(SearchResultsActivity target, VerticalNavigationFlag value) {
        target.verticalNavigationFeature = value;
    }
}
