/*
 * Assembles the offers screen's dependency graph from a host activity and an app-wide
 * AppComponent, then injects that graph into OffersActivity and ContentCardListFragment.
 * ComponentBuilder requires both inputs before build, and each build creates one
 * OffersComponentImpl whose constructor runs initialize to link every provider field. App-wide
 * objects are reached through small Provider adapters around the AppComponent. The fragment's
 * update handler, view binding handler, card filter and SerpCtaStateProvider are assembled anew by
 * the create helpers on every injection. The card filter pairs a map of card handlers keyed by
 * ContentCardType with a set of four card processors.
 */
package offers.di;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics2.AnalyticsListener;
import app.auth.events.ActivityInjector;
import app.braze.CardErrorReporter;
import app.braze.setup.BrazeModule;
import app.braze.setup.BrazeModule_ProvideBrazeInstanceFactory;
import app.braze2.ContentCardTracker;
import app.braze2.ContentCardTracker_Factory;
import app.checkout.functions.NullaryLambda;
import app.di3.AppComponent;
import app.feature.FeatureToggle;
import app.feature.GooglePlacesSearchFeature;
import app.feature.GooglePlacesSearchFeatureFactory;
import app.feature.JetPlusExperienceFeature;
import app.feature.LoaderFactory;
import app.feature.NewSettingsScreenFeature;
import app.feature.ObserverFactory;
import app.feature.PointsFeature;
import app.feature.PointsFeatureFactory;
import app.feature.RewardsFeature;
import app.feature.RewardsFeatureFactory;
import app.feature.SerializerFactory;
import app.feature.TelleNiaFeature;
import app.feature2.EmptyViewWithSerpCtaFeature;
import app.feature2.FirstTimeCustomerCardFeature;
import app.feature2.InitializationOptionsFactory;
import app.geocoding.RecentSearch;
import app.navigation.DestinationRouter;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelMapFactory;
import auth.AuthStateProvider;
import bottomnav.BottomNavigationViewModel;
import bottomnav.ActivityFinisher_Factory;
import bottomnav.BottomNavigationViewModel_Factory;
import card.deeplink.CardHandler;
import card.deeplink.DeeplinkCardHandler;
import card.deeplink.DeeplinkCardHandler_Factory;
import card.deeplink.FirstTimeCustomerCardHandler;
import card.deeplink.FirstTimeCustomerCardHandler_Factory;
import card.deeplink.OffersCardHandler;
import card.deeplink.OffersCardHandler_Factory;
import card.deeplink.PointsCardHandler;
import card.deeplink.PointsCardHandler_Factory;
import card.deeplink.TelleNiaCardHandler;
import card.deeplink.TelleNiaCardHandler_Factory;
import cardfilter.ActiveCardFilter;
import cardfilter.AuthCardFilter;
import cardfilter.LocationCardFilter;
import cardfilter.TimeWindowCardFilter;
import cardprocessing.CardProcessor;
import com.braze.Braze;
import com.google.common.collect.ImmutableSet;
import com.renvalio.offers.ui.OffersActivity;
import com.renvalio.offers.ui.contentcards.ContentCardType;
import com.renvalio.offers.ui.contentcards.ContentCardListFragment;
import com.renvalio.offers.ui.contentcards.ContentCardsUpdateHandler;
import com.renvalio.offers.ui.contentcards.ContentCardsViewBindingHandler;
import com.renvalio.offers.ui.contentcards.SerpCtaStateProvider;
import featureflags.FeatureFlagManager;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import foryou.ForYouContentCardListInjector;
import foryou.ForYouScaffold;
import foryou.ForYouScaffold_Factory;
import recentsearch.RecentSearchManager;
import config.AppConfiguration;
import config.CountryCode;
import ui.contentcards.CardFilter;
import ui.contentcards.ContentCardListFragmentInjector;
import usecase.GetLatestRecentSearchUseCase;
import usecase.GetLatestRecentSearchUseCase_Factory;

import java.util.Map;
import java.util.Set;

/**
 * Holds no state of its own; builder() returns a new ComponentBuilder on each call, so separate
 * callers never share a half-filled builder.
 */
public final class OffersComponentFactory {

    public static OffersComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * One instance per build() call. dependencies is the only source of app-wide objects here, and
     * every Provider field below is assigned in initialize, which the constructor calls, so all of
     * them are set before any inject method can run.
     */
    private final static class OffersComponentImpl implements OffersComponent {
        private final AppComponent dependencies;
        private final OffersComponentImpl self;
        private Provider<FeatureFlagManager> featureFlagManagerProvider;
        private Provider<Application> applicationProvider;
        private Provider<Braze> brazeProvider;
        private Provider<AnalyticsListener> sessionProvider;
        private Provider<ContentCardTracker> cardViewProvider;
        private Provider<AuthStateProvider> cardsRepositoryFactory;
        private Provider<ForYouScaffold> contentCardsComponentProvider;
        private Provider<DestinationRouter> dbProvider;
        private Provider<RecentSearchManager> remoteConfigProvider;
        private Provider<GetLatestRecentSearchUseCase> repositoryProvider;
        private Provider<FeatureToggle.FeatureFlagFactory> builderProvider;
        private Provider<RewardsFeature> rewardsFeatureProvider;
        private Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider;
        private Provider<NewSettingsScreenFeature> newSettingsScreenFeatureProvider;
        private Provider<JetPlusExperienceFeature> jetPlusExperienceFeatureProvider;
        private Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;
        /**
         * Raw Provider because it yields a map keyed by view model class whose values are
         * providers of different view model types; it is assigned once in initialize and read only
         * by ViewModelMapFactory.
         */
        private Provider viewModelMapProvider;
        private Provider<ViewModelFactory> offersListProvider;
        private Provider<CardErrorReporter> offersLoggerProvider;
        private Provider<OffersCardHandler> cardsHandlerProvider;
        private Provider<AppConfiguration> appConfigurationProvider;
        private Provider<DeeplinkCardHandler> deeplinkCardHandlerProvider;
        private Provider<PointsFeature> pointsFeatureProvider;
        private Provider<PointsCardHandler> pointsCardHandlerProvider;
        private Provider<TelleNiaFeature> telleNiaFeatureProvider;
        private Provider<TelleNiaCardHandler> offersFactoryProvider;
        private Provider<FirstTimeCustomerCardFeature> cardsRepositoryProvider;
        private Provider<FirstTimeCustomerCardHandler> cardsPresenterProvider;

        /**
         * dependencies is assigned before initialize runs, because the create helpers read
         * this.dependencies directly and the adapters built in initialize capture the same
         * AppComponent.
         */
        private OffersComponentImpl(BrazeModule brazeModule, AppComponent appComponent, AppCompatActivity activityModule) {
            this.self = this;
            this.dependencies = appComponent;
            this.initialize(brazeModule, appComponent, activityModule);
        }

        /**
         * Builds a new tracker on every call from the app's event logger.
         * checkNotNullFromComponent throws a NullPointerException if the AppComponent hands back
         * null instead of passing null on.
         */
        private ContentCardTracker createCardViewFactory() {
            return new ContentCardTracker(Preconditions.checkNotNullFromComponent(this.dependencies.eventLogger()));
        }

        /**
         * Each call wraps a newly built CardFilter, so two fragment injections never share a
         * filter, handler map or processor set.
         */
        private ContentCardsUpdateHandler createUpdateHandler() {
            return new ContentCardsUpdateHandler(this.createFragmentInjector());
        }

        /**
         * Combines the app-wide image loader, picasso and crash logger with a newly built tracker
         * and recent-search lambda; each fragment injection gets its own instance.
         */
        private ContentCardsViewBindingHandler createViewBindingHandler() {
            return new ContentCardsViewBindingHandler(Preconditions.checkNotNullFromComponent(this.dependencies.imageLoader()), Preconditions.checkNotNullFromComponent(this.dependencies.picasso()), this.createCardViewFactory(), Preconditions.checkNotNullFromComponent(this.dependencies.crashLogger()), this.getLazyConfig());
        }

        /**
         * The filter receives the lambda from getLazyConfig, not a RecentSearch value.
         */
        private LocationCardFilter createContentCardsSource() {
            return new LocationCardFilter(this.getLazyConfig());
        }

        /**
         * Besides the clock it receives the app's Gson and crash logger; this filter is one of the
         * four processors placed in createCardProcessors.
         */
        private TimeWindowCardFilter createCardsRepository() {
            // The clock comes from ClockModule, so each filter is built with the clock
            // provided at that moment.
            return new TimeWindowCardFilter(ClockModule.provideClock(), Preconditions.checkNotNullFromComponent(this.dependencies.gson()), Preconditions.checkNotNullFromComponent(this.dependencies.crashLogger()));
        }

        /**
         * Built per fragment injection from a new EmptyViewWithSerpCtaFeature and a new
         * recent-search lambda.
         */
        private SerpCtaStateProvider createCardsPresenter() {
            return new SerpCtaStateProvider(this.createCardsDataSource(), this.getLazyConfig());
        }

        /**
         * Needs the feature flag factory and the country code; both must be non-null from the
         * AppComponent or construction throws.
         */
        private EmptyViewWithSerpCtaFeature createCardsDataSource() {
            return new EmptyViewWithSerpCtaFeature(Preconditions.checkNotNullFromComponent(this.dependencies.featureFlagFactory()), Preconditions.checkNotNullFromComponent(this.dependencies.countryCode()));
        }

        /**
         * Each call builds a new GetLatestRecentSearchUseCase and passes it through LazyModule.
         * One fragment injection reaches this three times, through the view binding handler, the
         * location filter and the SerpCtaStateProvider.
         */
        private NullaryLambda<RecentSearch> getLazyConfig() {
            return LazyModule.provideLazy(this.createRepository());
        }

        /**
         * Pairs the handler map keyed by ContentCardType with the processor set; both are rebuilt
         * for each call.
         */
        private CardFilter createFragmentInjector() {
            return new CardFilter(this.createCardActionMap(), this.createCardProcessors());
        }

        /**
         * Separate from repositoryProvider: this builds a direct instance from recentSearchManager
         * on each call, while repositoryProvider feeds only the bottom navigation view model.
         */
        private GetLatestRecentSearchUseCase createRepository() {
            return new GetLatestRecentSearchUseCase(Preconditions.checkNotNullFromComponent(this.dependencies.recentSearchManager()));
        }

        /**
         * Only links providers; no value is obtained here, because the adapter classes below call
         * the AppComponent inside get(). Order matters: each line uses providers assigned above
         * it, for example contentCardsComponentProvider needs brazeProvider, cardViewProvider and
         * cardsRepositoryFactory, so moving a line up would pass a null provider.
         */
        private void initialize(final BrazeModule brazeModule, AppComponent appComponent, final AppCompatActivity activityModule) {
            this.featureFlagManagerProvider = new AnalyticsProvider(appComponent);
            this.applicationProvider = new ApplicationProvider(appComponent);
            // The Braze instance provider depends on the application provider from the line above
            // and on the BrazeModule made in build().
            this.brazeProvider = BrazeModule_ProvideBrazeInstanceFactory.create(brazeModule, this.applicationProvider);
            this.sessionProvider = new SessionProvider(appComponent);
            this.cardViewProvider = ContentCardTracker_Factory.create(this.sessionProvider);
            this.cardsRepositoryFactory = new CardsRepositoryProvider(appComponent);
            // ForYouScaffold is the first of the two view models in viewModelMapProvider.
            this.contentCardsComponentProvider = ForYouScaffold_Factory.create(this.brazeProvider, this.cardViewProvider, this.cardsRepositoryFactory);
            this.dbProvider = new DatabaseProvider(appComponent);
            this.remoteConfigProvider = new RemoteConfigProvider(appComponent);
            this.repositoryProvider = GetLatestRecentSearchUseCase_Factory.create(this.remoteConfigProvider);
            this.builderProvider = new BuilderProvider(appComponent);
            this.rewardsFeatureProvider = RewardsFeatureFactory.of(this.builderProvider);
            this.googlePlacesSearchFeatureProvider = GooglePlacesSearchFeatureFactory.of(this.builderProvider);
            this.newSettingsScreenFeatureProvider = SerializerFactory.of(this.builderProvider);
            this.jetPlusExperienceFeatureProvider = LoaderFactory.of(this.builderProvider);
            // Seven inputs; ActivityFinisher_Factory.create() is passed directly rather than kept
            // in a field.
            this.bottomNavigationViewModelProvider = BottomNavigationViewModel_Factory.create(this.dbProvider, ActivityFinisher_Factory.create(), this.repositoryProvider, this.rewardsFeatureProvider, this.googlePlacesSearchFeatureProvider, this.newSettingsScreenFeatureProvider, this.jetPlusExperienceFeatureProvider);
            // builder(2) sizes the map for exactly the two entries put here; the casts to raw
            // Provider let providers of different view model types share one map.
            this.viewModelMapProvider = MapProviderFactory.builder(2).put(ForYouScaffold.class, (Provider) this.contentCardsComponentProvider).put(BottomNavigationViewModel.class, (Provider) this.bottomNavigationViewModelProvider).build();
            // The view model factory is wrapped in SingleCheck, so every injection receives the
            // same factory.
            this.offersListProvider = SingleCheck.provider(ViewModelMapFactory.create(this.viewModelMapProvider));
            // OffersLoggerProvider builds a new CardErrorReporter on each get, so the offers and
            // deeplink handlers each receive their own reporter.
            this.offersLoggerProvider = new OffersLoggerProvider(appComponent);
            this.cardsHandlerProvider = OffersCardHandler_Factory.create(this.offersLoggerProvider);
            this.appConfigurationProvider = new AppConfigurationProvider(appComponent);
            // CountryCodeProvider is created inline here because no other binding needs it.
            this.deeplinkCardHandlerProvider = DeeplinkCardHandler_Factory.create(this.applicationProvider, this.offersLoggerProvider, this.appConfigurationProvider, new CountryCodeProvider(appComponent));
            this.pointsFeatureProvider = PointsFeatureFactory.of(this.builderProvider);
            this.pointsCardHandlerProvider = PointsCardHandler_Factory.create(this.pointsFeatureProvider);
            // The only consumer of featureFlagManagerProvider; the TelleNia feature reads both the
            // flag factory and the flag manager.
            this.telleNiaFeatureProvider = ObserverFactory.of(this.builderProvider, this.featureFlagManagerProvider);
            this.offersFactoryProvider = TelleNiaCardHandler_Factory.create(this.telleNiaFeatureProvider);
            this.cardsRepositoryProvider = InitializationOptionsFactory.create(this.builderProvider);
            // Completes the fifth handler provider used by createCardActionMap.
            this.cardsPresenterProvider = FirstTimeCustomerCardHandler_Factory.create(this.cardsRepositoryProvider);
        }

        /**
         * Passes providers, not handler instances, in the order CardsMapModule expects: offers,
         * deeplink, points, TelleNia, then first-time customer.
         */
        private Map<ContentCardType, CardHandler> createCardActionMap() {
            return CardsMapModule.provideCardsMap(this.cardsHandlerProvider, this.deeplinkCardHandlerProvider, this.pointsCardHandlerProvider, this.offersFactoryProvider, this.cardsPresenterProvider);
        }

        /**
         * ImmutableSet keeps this listing order when iterated, and ImmutableSet.of throws on a
         * null element, so each helper here must return a non-null processor.
         */
        private Set<CardProcessor> createCardProcessors() {
            return ImmutableSet.of(
                    this.createCardsRepository(),
                    this.createCardLayoutHandler(),
                    new ActiveCardFilter(),
                    this.createContentCardsSource()
            );
        }

        /**
         * Uses the app's auth state provider directly, not the cardsRepositoryFactory provider
         * built in initialize.
         */
        private AuthCardFilter createCardLayoutHandler() {
            return new AuthCardFilter(Preconditions.checkNotNullFromComponent(this.dependencies.authStateProvider()));
        }

        /**
         * Public entry point; the private helper's returned instance is discarded.
         */
        @Override
        public void injectContentCardList(ContentCardListFragment contentCardListFragment) {
            this.injectContentCardListFragment(contentCardListFragment);
        }

        @Override
        public void injectOffersActivity(OffersActivity offersActivity) {
            this.injectOffersActivity2(offersActivity);
        }

        /**
         * The activity receives only the shared view model factory through ActivityInjector.
         */
        private OffersActivity injectOffersActivity2(OffersActivity instance) {
            ActivityInjector.injectViewModelFactory(instance, this.offersListProvider.get());
            return instance;
        }

        /**
         * Nine injections: the first four come from the AppComponent and the shared factory
         * through ContentCardListFragmentInjector. The last five, through
         * ForYouContentCardListInjector, get the helper-built objects, which are new on every
         * call, plus the country code and image loader.
         */
        private ContentCardListFragment injectContentCardListFragment(ContentCardListFragment instance) {
            ContentCardListFragmentInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.dependencies.crashLogger()));
            ContentCardListFragmentInjector.injectViewModelFactory(instance, this.offersListProvider.get());
            ContentCardListFragmentInjector.injectDestinationRouter(instance, Preconditions.checkNotNullFromComponent(this.dependencies.destinationRouter()));
            ContentCardListFragmentInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(this.dependencies.authEventDispatcher()));
            ForYouContentCardListInjector.injectUpdateHandler(instance, this.createUpdateHandler());
            ForYouContentCardListInjector.injectViewBindingHandler(instance, this.createViewBindingHandler());
            ForYouContentCardListInjector.injectSerpCtaStateProvider(instance, this.createCardsPresenter());
            ForYouContentCardListInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(this.dependencies.countryCode()));
            ForYouContentCardListInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(this.dependencies.imageLoader()));
            return instance;
        }

        /**
         * Adapts AppComponent.featureFlagManager() to Provider. It fetches on every get() without
         * caching and throws if the value is null; the adapters below follow the same pattern for
         * their own getter.
         */
        private static final class AnalyticsProvider implements Provider<FeatureFlagManager> {
            private final AppComponent dependencies;

            AnalyticsProvider(AppComponent appComponent) {
                this.dependencies = appComponent;
            }

            @Override
            public FeatureFlagManager get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.featureFlagManager());
            }
        }

        private static final class ApplicationProvider implements Provider<Application> {
            private final AppComponent dependencies;

            ApplicationProvider(AppComponent appComponent) {
                this.dependencies = appComponent;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.application());
            }
        }

        private static final class SessionProvider implements Provider<AnalyticsListener> {
            private final AppComponent dependencies;

            SessionProvider(AppComponent appComponent) {
                this.dependencies = appComponent;
            }

            @Override
            public AnalyticsListener get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.eventLogger());
            }
        }

        private static final class CardsRepositoryProvider implements Provider<AuthStateProvider> {
            private final AppComponent dependencies;

            CardsRepositoryProvider(AppComponent appComponent) {
                this.dependencies = appComponent;
            }

            @Override
            public AuthStateProvider get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.authStateProvider());
            }
        }

        private static final class DatabaseProvider implements Provider<DestinationRouter> {
            private final AppComponent dependencies;

            DatabaseProvider(AppComponent appComponent) {
                this.dependencies = appComponent;
            }

            @Override
            public DestinationRouter get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.destinationRouter());
            }
        }

        private static final class RemoteConfigProvider implements Provider<RecentSearchManager> {
            private final AppComponent dependencies;

            RemoteConfigProvider(AppComponent appComponent) {
                this.dependencies = appComponent;
            }

            @Override
            public RecentSearchManager get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.recentSearchManager());
            }
        }

        private static final class BuilderProvider implements Provider<FeatureToggle.FeatureFlagFactory> {
            private final AppComponent dependencies;

            BuilderProvider(AppComponent appComponent) {
                this.dependencies = appComponent;
            }

            @Override
            public FeatureToggle.FeatureFlagFactory get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.featureFlagFactory());
            }
        }

        /**
         * Unlike the other adapters, get() constructs a new CardErrorReporter around kirk() on
         * each call instead of returning the AppComponent's object.
         */
        private static final class OffersLoggerProvider implements Provider<CardErrorReporter> {
            private final AppComponent dependencies;

            OffersLoggerProvider(AppComponent appComponent) {
                this.dependencies = appComponent;
            }

            @Override
            public CardErrorReporter get() {
                return new CardErrorReporter(Preconditions.checkNotNullFromComponent(this.dependencies.kirk()));
            }
        }

        private static final class AppConfigurationProvider implements Provider<AppConfiguration> {
            private final AppComponent dependencies;

            AppConfigurationProvider(AppComponent appComponent) {
                this.dependencies = appComponent;
            }

            @Override
            public AppConfiguration get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.appConfiguration());
            }
        }

        /**
         * Used only inline when building the deeplink handler provider.
         */
        private static final class CountryCodeProvider implements Provider<CountryCode> {
            private final AppComponent dependencies;

            CountryCodeProvider(AppComponent appComponent) {
                this.dependencies = appComponent;
            }

            @Override
            public CountryCode get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.countryCode());
            }
        }
    }

    /**
     * Both setters must be called before build; each setter rejects null at once through
     * checkNotNull, and build checks that neither field is still unset.
     */
    private final static class ComponentBuilder implements OffersComponent.Builder {
        private AppCompatActivity activity;
        private AppComponent dependencies;

        @Override
        public OffersComponent build() {
            // checkBuilderRequirement throws an IllegalStateException naming the missing type when
            // a setter was skipped.
            Preconditions.checkBuilderRequirement(this.activity, AppCompatActivity.class);
            Preconditions.checkBuilderRequirement(this.dependencies, AppComponent.class);
            // Each build uses a new BrazeModule and yields an independent graph, so building twice
            // from one builder gives two components sharing the same AppComponent.
            return new OffersComponentImpl(new BrazeModule(), this.dependencies, this.activity);
        }

        @Override
        public ComponentBuilder setActivity(AppCompatActivity appCompatActivity) {
            this.activity = Preconditions.checkNotNull(appCompatActivity);
            return this;
        }

        @Override
        public ComponentBuilder setAppComponent(AppComponent appComponent) {
            this.dependencies = Preconditions.checkNotNull(appComponent);
            return this;
        }


    }



}
