/*
 * Builds the object graph behind deep-link dispatching and injects it into a
 * GlobalDeepLinkDispatcherActivity. A caller gets a builder, supplies an AppComponent and an
 * Activity, and builds a component whose inject call fills six fields of the dispatcher activity.
 * Application-wide values come from AppComponent provision methods, each wrapped in a null check.
 * Local objects come from private factory methods that call one another and end in
 * globalDeepLinkIntegration. Nothing is cached, so every inject call builds a fresh graph, and
 * helpers such as OrderMapper are created once per place that uses them.
 */
package app.deeplink4;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.app.Activity;

import com.renvalio.basketapi.network.api.BasketService;
import com.renvalio.links.GlobalDeepLinkDispatcherActivity;
import com.renvalio.links.GlobalDeepLinkIntegration;
import com.renvalio.ordersapi.data.remote.service.OrderOrchestratorService;

import app.links.commands.OffersAndRewardsCommand;
import app.links.commands.PointsDeepLinkCommand;
import app.links.commands.RewardsCommand;
import app.links.commands.TelleNiaCommand;

import app.feature.BraneNexFeature;
import app.feature.DineInMenuFeature;
import app.feature.LanraLiaFeature;
import app.feature.MenuBasketSubstitutionFeature;
import app.feature.MenuGroupOrderParticipantFeature;
import app.feature.MenuMultiLanguageFeature;
import app.feature.PointsFeature;
import app.feature.RewardsFeature;
import app.feature.TelleNiaFeature;

import app.analytics.di.ConsumerReviewRequestFactory;
import app.analytics.di.OrderHistoryMapper;
import app.analytics.di.OrderMapper;
import app.analytics.di.ScoresRequestBodyFactory;

import app.orders.mapper2.AddressInfoMapper;
import app.orders.mapper2.AdjustmentMapper;
import app.orders.mapper2.BasketInfoItemMapper;
import app.orders.mapper2.BasketInfoMapper;
import app.orders.mapper2.BasketSummaryItemMapper;
import app.orders.mapper2.BasketSummaryMapper;
import app.orders.mapper2.BulkDiscountItemMapper;
import app.orders.mapper2.CapabilitiesMapper;
import app.orders.mapper2.ConsumerInfoMapper;
import app.orders.mapper2.CuisineMapper;
import app.orders.mapper2.DateTimeRangeMapper;
import app.orders.mapper2.DineInInformationMapper;
import app.orders.mapper2.DiscountItemMapper;
import app.orders.mapper2.DiscountsMapper;
import app.orders.mapper2.DriverTrackingMapper;
import app.orders.mapper2.FeesMapper;
import app.orders.mapper2.GeoPositionMapper;
import app.orders.mapper2.GroupSummaryMapper;
import app.orders.mapper2.ImageMapper;
import app.orders.mapper2.MealAccessoryMapper;
import app.orders.mapper2.MealPartMapper;
import app.orders.mapper2.NotesMapper;
import app.orders.mapper2.NotificationsInfoMapper;
import app.orders.mapper2.OfferMapper;
import app.orders.mapper2.OrderInformationMapper;
import app.orders.mapper2.OrderRouteActivityMapper;
import app.orders.mapper2.ParticipantMapper;
import app.orders.mapper2.PaymentAdjustmentMapper;
import app.orders.mapper2.PaymentInfoMapper;
import app.orders.mapper2.PaymentItemMapper;
import app.orders.mapper2.RefundDetailsMapper;
import app.orders.mapper2.RestaurantImagesMapper;
import app.orders.mapper2.RestaurantInfoMapper;
import app.orders.mapper2.ReviewInfoMapper;
import app.orders.mapper2.RouteMapper;
import app.orders.mapper2.ScoresMapper;
import app.orders.mapper2.StatusHistoryItemMapper;
import app.orders.mapper2.StatusInfoMapper;
import app.orders.mapper2.StatusMapper;
import app.orders.mapper2.StatusUpcomingItemMapper;
import app.orders.mapper2.TaxItemMapper;
import app.orders.mapper2.TipItemMapper;
import app.orders.mapper2.TotalsMapper;
import app.orders.mapper2.TrackingInfoMapper;

import app.orders.datasource.OrderDataSource;
import app.order.api.OrderApi;
import order.factory.OrderOrchestratorServiceFactory;
import order.factory.OrderServiceFactory;

import app.basket4.BasketErrorReporter;
import app.basket4.BasketRepository;
import app.basket4.BasketStore;
import app.basket4.BasketSummaryUpdater;
import basket2.BasketErrorMapper;
import app.basket.inject.BasketServiceFactory;
import app.platform.ServiceAvailabilityChecker;
import app.util3.LegacyDomainResolver;
import app.di3.AppComponent;
import app.links.validation.ValidateDeeplinkIntent;
import app.deeplink3.DeepLinkRouterController;
import deeplink.adjust.AdjustCampaignTracker;
import deeplink.adjust.AdjustDeepLinkHandler;
import applocale.LanguageTagProvider;
import conversation.request.ConversationRequestFactory;
import dalvetro.config.SupportedInternalBraneNexConfig;
import config.BrandedCrossSell;
import app.errors.AddressModule;
import postcode.PostcodeConfiguration;
import linklogging.LinksLogger;
import links.dispatcher.GlobalDeepLinkDispatcherActivityInjector;

/**
 * Exposes only the static builder entry point; the component type callers work with is
 * DeepLinkComponent2, implemented privately below.
 */
public final class DeepLinkComponent {
    /**
     * Returns a new builder on every call, typed as the DeepLinkComponent2.Builder interface so
     * callers never reach the private implementation.
     */
    public static DeepLinkComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two inputs the component needs; both setters return this so calls can chain,
     * and if a setter is called twice the last value wins.
     */
    private static final class Builder implements DeepLinkComponent2.Builder {
        private AppComponent appComponent;
        private Activity activity;

        @Override
        public Builder setContainer(AppComponent containerAppComponent) {
            // checkNotNull rejects a null container at once with NullPointerException, so build
            // never sees a field that was set to null.
            this.appComponent = checkNotNull(containerAppComponent);
            return this;
        }

        @Override
        public Builder setActivity(Activity act) {
            // Same null rejection as setContainer; the activity kept here is later passed to both
            // the router builder and the dispatcher factory.
            this.activity = checkNotNull(act);
            return this;
        }

        @Override
        public DeepLinkComponent2 build() {
            // Throws IllegalStateException naming AppComponent if setContainer was never called,
            // and the next line does the same for the activity, so build fails before any graph
            // work starts.
            checkBuilderRequirement(appComponent, AppComponent.class);
            checkBuilderRequirement(activity, Activity.class);
            // Each build returns a separate component; two builds from one builder share the same
            // AppComponent and Activity references.
            return new DeepLinkComponent.ComponentImpl(appComponent, activity);
        }
    }

    /**
     * Every private method below constructs new objects on each call and keeps none of them, so
     * repeated calls, even within one inject, yield distinct instances.
     */
    private static final class ComponentImpl implements DeepLinkComponent2 {
        private final ComponentImpl self = this;
        /**
         * Source of all application-wide dependencies; each read goes through
         * checkNotNullFromComponent, which throws NullPointerException if a provision method
         * returns null, so a missing value surfaces where it is first needed.
         */
        private final AppComponent appComponent;
        private final Activity activity;

        @Override
        public void inject(GlobalDeepLinkDispatcherActivity dispatcherActivity) {
            // Discards the activity that injectActivity returns; each call rebuilds the whole
            // dependency graph for the given activity.
            this.injectActivity(dispatcherActivity);
        }

        private ComponentImpl(AppComponent containerAppComponent, Activity activityInstance) {
            appComponent = containerAppComponent;
            activity = activityInstance;
        }

        /**
         * Gets its own MealAccessoryMapper; basketInfoItemMapper and basketSummaryItemMapper each
         * create further separate instances.
         */
        private MealPartMapper mealPartMapper() {
            return new MealPartMapper(new MealAccessoryMapper());
        }

        private MenuBasketSubstitutionFeature menuBasketSubstitutionFeature() {
            // Feature objects re-read featureFlagFactory() from the container each time they are
            // built; one inject triggers eleven such reads, eight through the router builder's
            // features and three through the BraneNex chain.
            return new MenuBasketSubstitutionFeature(checkNotNullFromComponent(appComponent.featureFlagFactory()));
        }

        private DineInMenuFeature dineInMenuFeature() {
            return new DineInMenuFeature(checkNotNullFromComponent(appComponent.featureFlagFactory()));
        }

        private MenuGroupOrderParticipantFeature menuGroupOrderParticipantFeature() {
            return new MenuGroupOrderParticipantFeature(checkNotNullFromComponent(appComponent.featureFlagFactory()));
        }

        private MenuMultiLanguageFeature menuMultiLanguageFeature() {
            return new MenuMultiLanguageFeature(checkNotNullFromComponent(appComponent.featureFlagFactory()));
        }

        /**
         * Called by both the Huawei and Play Store variants, so each inject builds two checkers
         * from the same application, appInfo and debugPreferences values.
         */
        private ServiceAvailabilityChecker serviceAvailabilityChecker() {
            return new ServiceAvailabilityChecker(
                    checkNotNullFromComponent(appComponent.application()),
                    checkNotNullFromComponent(appComponent.appInfo()),
                    checkNotNullFromComponent(appComponent.debugPreferences())
            );
        }

        /**
         * Pairs a fresh TelleNiaFeature, which also reads featureFlagManager(), with the
         * destination router; the router builder is its only consumer.
         */
        private TelleNiaCommand telleNiaCommand() {
            return new TelleNiaCommand(
                    this.telleNiaFeature(),
                    checkNotNullFromComponent(appComponent.destinationRouter())
            );
        }

        /**
         * Combines the orchestrator service with four mappers and a review request factory;
         * orderHistoryMapper wraps its own OrderMapper, so one data source holds two independent
         * OrderMapper trees.
         */
        private OrderDataSource orderDataSource() {
            return new OrderDataSource(
                    this.orderOrchestratorService(),
                    checkNotNullFromComponent(appComponent.crashLogger()),
                    checkNotNullFromComponent(appComponent.coroutineContexts()),
                    checkNotNullFromComponent(appComponent.countryCode()),
                    this.orderHistoryMapper(),
                    this.orderMapper(),
                    this.statusMapper(),
                    this.routeMapper(),
                    this.consumerReviewRequestFactory()
            );
        }

        /**
         * Assembles seven sub-mappers, several of which build deeper trees for basket, restaurant
         * and status data, plus a ConversationRequestFactory created inline.
         */
        private OrderMapper orderMapper() {
            return new OrderMapper(
                    this.orderInformationMapper(),
                    this.basketInfoMapper(),
                    this.restaurantInfoMapper(),
                    this.reviewInfoMapper(),
                    this.statusInfoMapper(),
                    this.consumerInfoMapper(),
                    this.paymentInfoMapper(),
                    new ConversationRequestFactory()
            );
        }

        private OrderHistoryMapper orderHistoryMapper() {
            return new OrderHistoryMapper(this.orderMapper());
        }

        /**
         * The notes and dine-in mappers are created inline and belong to this mapper alone.
         */
        private OrderInformationMapper orderInformationMapper() {
            return new OrderInformationMapper(
                    new NotesMapper(),
                    new DineInInformationMapper()
            );
        }

        /**
         * Builds a new service from the container's retrofit and appConfiguration on each call, as
         * basketService does below; neither is reused between calls.
         */
        private OrderOrchestratorService orderOrchestratorService() {
            return OrderOrchestratorServiceFactory.provideService(
                    checkNotNullFromComponent(appComponent.retrofit()),
                    checkNotNullFromComponent(appComponent.appConfiguration())
            );
        }

        /**
         * Wraps the data source with network status, auth state and crash logger through
         * OrderServiceFactory; deepLinkRouterBuilder is its only caller.
         */
        private OrderApi orderApi() {
            return OrderServiceFactory.provideService(
                    this.orderDataSource(),
                    checkNotNullFromComponent(appComponent.networkStatus()),
                    checkNotNullFromComponent(appComponent.authStateProvider()),
                    checkNotNullFromComponent(appComponent.crashLogger())
            );
        }

        /**
         * Its FeesMapper is a separate instance from the one basketInfoMapper creates.
         */
        private PaymentInfoMapper paymentInfoMapper() {
            return new PaymentInfoMapper(
                    new TotalsMapper(),
                    new PaymentItemMapper(),
                    new FeesMapper(),
                    new TaxItemMapper(),
                    new PaymentAdjustmentMapper()
            );
        }

        /**
         * Takes the feature flag factory and its own serviceAvailabilityChecker; braneNexFeature
         * combines it with the Play Store variant.
         */
        private BraneNexFeature.HuaweiBraneNexFeature huaweiBraneNexFeature() {
            return new BraneNexFeature.HuaweiBraneNexFeature(
                    checkNotNullFromComponent(appComponent.featureFlagFactory()),
                    this.serviceAvailabilityChecker()
            );
        }

        private PointsDeepLinkCommand pointsDeepLinkCommand() {
            return new PointsDeepLinkCommand(
                    checkNotNullFromComponent(appComponent.destinationRouter()),
                    this.pointsFeature()
            );
        }

        private PointsFeature pointsFeature() {
            return new PointsFeature(checkNotNullFromComponent(appComponent.featureFlagFactory()));
        }

        private PostcodeConfiguration postcodeConfiguration() {
            return new PostcodeConfiguration(checkNotNullFromComponent(appComponent.countryCode()));
        }

        /**
         * Reads languageSettings() once per construction; basketRepository is its only consumer.
         */
        private LanguageTagProvider languageTagProvider() {
            return new LanguageTagProvider(checkNotNullFromComponent(appComponent.languageSettings()));
        }

        private RestaurantImagesMapper restaurantImagesMapper() {
            return new RestaurantImagesMapper(new ImageMapper());
        }

        /**
         * Uses its own AddressInfoMapper; consumerInfoMapper creates another, so the two share no
         * mapper instance.
         */
        private RestaurantInfoMapper restaurantInfoMapper() {
            return new RestaurantInfoMapper(
                    this.restaurantImagesMapper(),
                    this.addressInfoMapper(),
                    this.capabilitiesMapper(),
                    new CuisineMapper()
            );
        }

        private ReviewInfoMapper reviewInfoMapper() {
            return new ReviewInfoMapper(new ScoresMapper());
        }

        /**
         * Needs only the destination router; unlike RewardsCommand it receives no feature object
         * and no country code.
         */
        private OffersAndRewardsCommand offersAndRewardsCommand() {
            return new OffersAndRewardsCommand(checkNotNullFromComponent(appComponent.destinationRouter()));
        }

        private RewardsFeature rewardsFeature() {
            return new RewardsFeature(checkNotNullFromComponent(appComponent.featureFlagFactory()));
        }

        private RouteMapper routeMapper() {
            return new RouteMapper(new OrderRouteActivityMapper());
        }

        private TelleNiaFeature telleNiaFeature() {
            return new TelleNiaFeature(
                    checkNotNullFromComponent(appComponent.featureFlagFactory()),
                    checkNotNullFromComponent(appComponent.featureFlagManager())
            );
        }

        /**
         * statusMapper wraps a fresh one of these and orderMapper builds another directly, so the
         * StatusMapper and each OrderMapper hold separate instances.
         */
        private StatusInfoMapper statusInfoMapper() {
            return new StatusInfoMapper(
                    new DateTimeRangeMapper(),
                    new TrackingInfoMapper(),
                    new StatusHistoryItemMapper(),
                    new StatusUpcomingItemMapper(),
                    new NotificationsInfoMapper()
            );
        }

        /**
         * Unlike the points and TelleNia commands, this one also receives the country code
         * alongside its feature.
         */
        private RewardsCommand rewardsCommand() {
            return new RewardsCommand(
                    checkNotNullFromComponent(appComponent.destinationRouter()),
                    checkNotNullFromComponent(appComponent.countryCode()),
                    this.rewardsFeature()
            );
        }

        private StatusMapper statusMapper() {
            return new StatusMapper(this.statusInfoMapper());
        }

        private AddressInfoMapper addressInfoMapper() {
            return new AddressInfoMapper(new GeoPositionMapper());
        }

        /**
         * Combines brand and build configuration from the container; validateDeeplinkIntent is its
         * only consumer.
         */
        private SupportedInternalBraneNexConfig supportedInternalBraneNexConfig() {
            return new SupportedInternalBraneNexConfig(
                    checkNotNullFromComponent(appComponent.brand()),
                    checkNotNullFromComponent(appComponent.buildConfig())
            );
        }

        /**
         * Reads basketStateHolder() here and basketRepository reads it again, so store and
         * repository each get whatever that provision method returns on its call.
         */
        private BasketStore basketStore() {
            return new BasketStore(
                    checkNotNullFromComponent(appComponent.application()),
                    checkNotNullFromComponent(appComponent.basketStateHolder())
            );
        }

        /**
         * Gathers eight dependencies, including the BraneNex feature chain and a new LinksLogger;
         * it feeds the dispatcher factory, not the router builder.
         */
        private ValidateDeeplinkIntent validateDeeplinkIntent() {
            return new ValidateDeeplinkIntent(
                    checkNotNullFromComponent(appComponent.countryCode()),
                    checkNotNullFromComponent(appComponent.crashLogger()),
                    this.brandedCrossSell(),
                    this.legacyDomainResolver(),
                    this.braneNexFeature(),
                    this.deepLinkTracker(),
                    this.supportedInternalBraneNexConfig(),
                    checkNotNullFromComponent(appComponent.coroutineContexts())
            );
        }

        private BasketInfoItemMapper basketInfoItemMapper() {
            return new BasketInfoItemMapper(
                    this.mealPartMapper(),
                    new MealAccessoryMapper(),
                    new DiscountItemMapper(),
                    new BulkDiscountItemMapper()
            );
        }

        /**
         * Takes nine collaborators; the basket-item, summary and group-summary mappers come from
         * their own factory methods, the rest are created inline.
         */
        private BasketInfoMapper basketInfoMapper() {
            return new BasketInfoMapper(
                    new DiscountsMapper(),
                    new FeesMapper(),
                    this.basketInfoItemMapper(),
                    new OfferMapper(),
                    new TipItemMapper(),
                    this.basketSummaryMapper(),
                    new AdjustmentMapper(),
                    new RefundDetailsMapper(),
                    this.groupSummaryMapper()
            );
        }

        private BasketErrorReporter basketErrorReporter() {
            return new BasketErrorReporter(checkNotNullFromComponent(appComponent.kirk()));
        }

        /**
         * Largest node, with thirteen dependencies: a new basket service and store, a clock from
         * ClockFactory, an address module, two menu features and a language tag provider among
         * them. Built once per inject, for the router builder only.
         */
        private BasketRepository basketRepository() {
            return new BasketRepository(
                    this.basketService(),
                    this.basketStore(),
                    checkNotNullFromComponent(appComponent.coroutineContexts()),
                    ClockFactory.provideClock(),
                    new BasketErrorMapper(),
                    this.basketErrorReporter(),
                    this.addressModule(),
                    checkNotNullFromComponent(appComponent.basketStateHolder()),
                    this.menuMultiLanguageFeature(),
                    this.menuBasketSubstitutionFeature(),
                    this.languageTagProvider(),
                    new BasketSummaryUpdater(),
                    checkNotNullFromComponent(appComponent.sensitiveInformationConsentDelegate())
            );
        }

        private BasketService basketService() {
            return BasketServiceFactory.provideBasketService(
                    checkNotNullFromComponent(appComponent.retrofit()),
                    checkNotNullFromComponent(appComponent.appConfiguration())
            );
        }

        private BasketSummaryItemMapper basketSummaryItemMapper() {
            return new BasketSummaryItemMapper(new MealAccessoryMapper());
        }

        private BasketSummaryMapper basketSummaryMapper() {
            return new BasketSummaryMapper(this.basketSummaryItemMapper());
        }

        private CapabilitiesMapper capabilitiesMapper() {
            return new CapabilitiesMapper(new DriverTrackingMapper());
        }

        private ConsumerInfoMapper consumerInfoMapper() {
            return new ConsumerInfoMapper(this.addressInfoMapper());
        }

        /**
         * ScoresRequestBodyFactory is created inline; the resulting factory goes only to
         * orderDataSource.
         */
        private ConsumerReviewRequestFactory consumerReviewRequestFactory() {
            return new ConsumerReviewRequestFactory(new ScoresRequestBodyFactory());
        }

        /**
         * Each call builds both platform variants, and with them two ServiceAvailabilityChecker
         * instances.
         */
        private BraneNexFeature braneNexFeature() {
            return new BraneNexFeature(
                    checkNotNullFromComponent(appComponent.featureFlagFactory()),
                    this.huaweiBraneNexFeature(),
                    this.playStoreBraneNexFeature(),
                    checkNotNullFromComponent(appComponent.brand())
            );
        }

        /**
         * Uses analytics and application from the container plus a new AdjustDeepLinkHandler; the
         * dispatcher factory is its only consumer.
         */
        private AdjustCampaignTracker adjustCampaignTracker() {
            return new AdjustCampaignTracker(
                    checkNotNullFromComponent(appComponent.analytics()),
                    checkNotNullFromComponent(appComponent.application()),
                    new AdjustDeepLinkHandler()
            );
        }

        /**
         * Depends only on the country code; like brandedCrossSell, it is used only by
         * validateDeeplinkIntent.
         */
        private LegacyDomainResolver legacyDomainResolver() {
            return new LegacyDomainResolver(checkNotNullFromComponent(appComponent.countryCode()));
        }

        /**
         * Passes sixteen arguments positionally to LinkComponentBuilderFactory.create, in the same
         * order as its parameter list; orderApi and basketRepository, the two heaviest subgraphs,
         * are built during this call.
         */
        private DeepLinkRouterController.DeepLinkRouterBuilder deepLinkRouterBuilder() {
            return LinkComponentBuilderFactory.create(
                    checkNotNullFromComponent(appComponent.appComponentConfig()),
                    this.activity,
                    checkNotNullFromComponent(appComponent.countryCode()),
                    this.orderApi(),
                    checkNotNullFromComponent(appComponent.crashLogger()),
                    this.dineInMenuFeature(),
                    this.menuGroupOrderParticipantFeature(),
                    this.lanraLiaFeature(),
                    checkNotNullFromComponent(appComponent.destinationRouter()),
                    this.pointsDeepLinkCommand(),
                    this.telleNiaCommand(),
                    this.postcodeConfiguration(),
                    checkNotNullFromComponent(appComponent.appPreferences()),
                    this.rewardsCommand(),
                    this.offersAndRewardsCommand(),
                    this.basketRepository()
            );
        }

        /**
         * Built from networkStatus(); basketRepository is its only consumer.
         */
        private AddressModule addressModule() {
            return new AddressModule(checkNotNullFromComponent(appComponent.networkStatus()));
        }

        /**
         * Root of the local graph: building it builds the router builder, Adjust tracker and
         * intent validator, so every order, basket and feature object comes into being here.
         */
        private GlobalDeepLinkIntegration globalDeepLinkIntegration() {
            return DeepLinkDispatcherFactory.create(
                    this.activity,
                    this.deepLinkRouterBuilder(),
                    this.adjustCampaignTracker(),
                    checkNotNullFromComponent(appComponent.crashLogger()),
                    checkNotNullFromComponent(appComponent.destinationRouter()),
                    this.validateDeeplinkIntent()
            );
        }

        private GroupSummaryMapper groupSummaryMapper() {
            return new GroupSummaryMapper(new ParticipantMapper());
        }

        private BraneNexFeature.PlayStoreBraneNexFeature playStoreBraneNexFeature() {
            return new BraneNexFeature.PlayStoreBraneNexFeature(
                    checkNotNullFromComponent(appComponent.featureFlagFactory()),
                    this.serviceAvailabilityChecker()
            );
        }

        /**
         * Sets six fields through the injector's static methods. Only the deep-link integration
         * comes from this component's factories; the other five are container values. The
         * user-session field receives networkStatus(), analytics receives featureConfiguration()
         * and user account receives authStateProvider().
         */
        private GlobalDeepLinkDispatcherActivity injectActivity(GlobalDeepLinkDispatcherActivity dispatcherActivity) {
            GlobalDeepLinkDispatcherActivityInjector.injectUserSession(dispatcherActivity, checkNotNullFromComponent(appComponent.networkStatus()));
            GlobalDeepLinkDispatcherActivityInjector.injectCrashLogger(dispatcherActivity, checkNotNullFromComponent(appComponent.crashLogger()));
            // This one call constructs the whole local graph; an exception from any factory or
            // null check stops injection after the first two fields have already been set.
            GlobalDeepLinkDispatcherActivityInjector.injectDeepLinkIntegration(dispatcherActivity, this.globalDeepLinkIntegration());
            GlobalDeepLinkDispatcherActivityInjector.injectAnalytics(dispatcherActivity, checkNotNullFromComponent(appComponent.featureConfiguration()));
            GlobalDeepLinkDispatcherActivityInjector.injectUserAccount(dispatcherActivity, checkNotNullFromComponent(appComponent.authStateProvider()));
            GlobalDeepLinkDispatcherActivityInjector.injectDestinationRouter(dispatcherActivity, checkNotNullFromComponent(appComponent.destinationRouter()));
            return dispatcherActivity;
        }

        private BrandedCrossSell brandedCrossSell() {
            return new BrandedCrossSell(checkNotNullFromComponent(appComponent.countryCode()));
        }

        private LanraLiaFeature lanraLiaFeature() {
            return new LanraLiaFeature(checkNotNullFromComponent(appComponent.featureFlagFactory()));
        }

        /**
         * Returns a new LinksLogger on each call, built with no dependencies.
         */
        private LinksLogger deepLinkTracker() {
            return new LinksLogger();
        }
    }
}
