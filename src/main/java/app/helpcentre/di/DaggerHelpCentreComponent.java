package app.helpcentre.di;

import android.app.Activity;
import androidx.lifecycle.ViewModel;
import app.analytics.di.ConsumerReviewRequestFactory;
import app.analytics.di.ConsumerReviewRequestFactory_Factory;
import app.analytics.di.OrderHistoryMapper;
import app.analytics.di.OrderHistoryMapper_Factory;
import app.analytics.di.OrderMapper;
import app.analytics.di.OrderMapper_Factory;
import app.analytics.di.ScoresRequestBodyFactory;
import app.analytics.di.ScoresRequestBodyFactory_Factory;
import app.analytics2.AnalyticsListener;
import app.crashlog.CrashLogger;
import app.di3.AppComponent;
import app.factories.ZendeskViewModel;
import app.factory.third.ZendeskMessagingFeature;
import app.factory.third.ZendeskMessagingFeatureEnabled;
import app.factory.third.ZendeskMessagingFeatureEnabled_Factory;
import app.factory.third.ZendeskMessagingFeature_Factory;
import app.feature.FeatureToggle;
import app.firebase.TrackerChannel;
import app.helpcentre.article.ArticleViewerViewModel;
import app.helpcentre.article.FaqArticleListViewModel;
import app.language.LanguageSettings;
import app.order.api.OrderApi;
import app.orders.datasource.OrderDataSource;
import app.orders.datasource.OrderDataSource_Factory;
import app.orders.mapper2.AddressInfoMapper;
import app.orders.mapper2.AddressInfoMapper_Factory;
import app.orders.mapper2.AdjustmentMapper;
import app.orders.mapper2.AdjustmentMapper_Factory;
import app.orders.mapper2.BasketInfoItemMapper;
import app.orders.mapper2.BasketInfoItemMapper_Factory;
import app.orders.mapper2.BasketInfoMapper;
import app.orders.mapper2.BasketInfoMapper_Factory;
import app.orders.mapper2.BasketSummaryItemMapper;
import app.orders.mapper2.BasketSummaryItemMapper_Factory;
import app.orders.mapper2.BasketSummaryMapper;
import app.orders.mapper2.BasketSummaryMapper_Factory;
import app.orders.mapper2.BulkDiscountItemMapper;
import app.orders.mapper2.BulkDiscountItemMapper_Factory;
import app.orders.mapper2.CapabilitiesMapper;
import app.orders.mapper2.CapabilitiesMapper_Factory;
import app.orders.mapper2.ConsumerInfoMapper;
import app.orders.mapper2.ConsumerInfoMapper_Factory;
import app.orders.mapper2.CuisineMapper;
import app.orders.mapper2.CuisineMapper_Factory;
import app.orders.mapper2.DateTimeRangeMapper;
import app.orders.mapper2.DateTimeRangeMapper_Factory;
import app.orders.mapper2.DineInInformationMapper;
import app.orders.mapper2.DineInInformationMapper_Factory;
import app.orders.mapper2.DiscountItemMapper;
import app.orders.mapper2.DiscountItemMapper_Factory;
import app.orders.mapper2.DiscountsMapper;
import app.orders.mapper2.DiscountsMapper_Factory;
import app.orders.mapper2.DriverTrackingMapper;
import app.orders.mapper2.DriverTrackingMapper_Factory;
import app.orders.mapper2.FeesMapper;
import app.orders.mapper2.FeesMapper_Factory;
import app.orders.mapper2.GeoPositionMapper;
import app.orders.mapper2.GeoPositionMapper_Factory;
import app.orders.mapper2.GroupSummaryMapper;
import app.orders.mapper2.GroupSummaryMapper_Factory;
import app.orders.mapper2.ImageMapper;
import app.orders.mapper2.ImageMapper_Factory;
import app.orders.mapper2.MealAccessoryMapper;
import app.orders.mapper2.MealAccessoryMapper_Factory;
import app.orders.mapper2.MealPartMapper;
import app.orders.mapper2.MealPartMapper_Factory;
import app.orders.mapper2.NotesMapper;
import app.orders.mapper2.NotesMapper_Factory;
import app.orders.mapper2.NotificationsInfoMapper;
import app.orders.mapper2.NotificationsInfoMapper_Factory;
import app.orders.mapper2.OfferMapper;
import app.orders.mapper2.OfferMapper_Factory;
import app.orders.mapper2.OrderInformationMapper;
import app.orders.mapper2.OrderInformationMapper_Factory;
import app.orders.mapper2.OrderRouteActivityMapper;
import app.orders.mapper2.OrderRouteActivityMapper_Factory;
import app.orders.mapper2.ParticipantMapper;
import app.orders.mapper2.ParticipantMapper_Factory;
import app.orders.mapper2.PaymentAdjustmentMapper;
import app.orders.mapper2.PaymentAdjustmentMapper_Factory;
import app.orders.mapper2.PaymentInfoMapper;
import app.orders.mapper2.PaymentInfoMapper_Factory;
import app.orders.mapper2.PaymentItemMapper;
import app.orders.mapper2.PaymentItemMapper_Factory;
import app.orders.mapper2.RefundDetailsMapper;
import app.orders.mapper2.RefundDetailsMapper_Factory;
import app.orders.mapper2.RestaurantImagesMapper;
import app.orders.mapper2.RestaurantImagesMapper_Factory;
import app.orders.mapper2.RestaurantInfoMapper;
import app.orders.mapper2.RestaurantInfoMapper_Factory;
import app.orders.mapper2.ReviewInfoMapper;
import app.orders.mapper2.ReviewInfoMapper_Factory;
import app.orders.mapper2.RouteMapper;
import app.orders.mapper2.RouteMapper_Factory;
import app.orders.mapper2.ScoresMapper;
import app.orders.mapper2.ScoresMapper_Factory;
import app.orders.mapper2.StatusHistoryItemMapper;
import app.orders.mapper2.StatusHistoryItemMapper_Factory;
import app.orders.mapper2.StatusInfoMapper;
import app.orders.mapper2.StatusInfoMapper_Factory;
import app.orders.mapper2.StatusMapper;
import app.orders.mapper2.StatusMapper_Factory;
import app.orders.mapper2.StatusUpcomingItemMapper;
import app.orders.mapper2.StatusUpcomingItemMapper_Factory;
import app.orders.mapper2.TaxItemMapper;
import app.orders.mapper2.TaxItemMapper_Factory;
import app.orders.mapper2.TipItemMapper;
import app.orders.mapper2.TipItemMapper_Factory;
import app.orders.mapper2.TotalsMapper;
import app.orders.mapper2.TotalsMapper_Factory;
import app.orders.mapper2.TrackingInfoMapper;
import app.orders.mapper2.TrackingInfoMapper_Factory;
import app.orders5.OrderPickerViewModel;
import app.settings.AppSettingsDispatcher;
import app.util3.NetworkStatus;
import app.variant.BrandNameResourcePicker;
import app.variant.BrandStringFormatter;
import app.viewmodel.ViewModelFactory;
import auth.AuthStateProvider;
import chatsession.ZendeskSessionDataSource;
import chatsession.ZendeskSessionDataSource_Factory;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renvalio.helpcentre.ui.article.ArticleViewerFragment;
import com.renvalio.helpcentre.ui.article.ArticleViewerFragment_MembersInjector;
import com.renvalio.helpcentre.ui.article.FaqArticleListActivity;
import com.renvalio.helpcentre.ui.article.FaqArticleListActivity_MembersInjector;
import com.renvalio.helpcentre.ui.article.FaqArticleListFragment;
import com.renvalio.helpcentre.ui.article.FaqArticleListFragment_MembersInjector;
import com.renvalio.ordersapi.data.remote.service.OrderOrchestratorService;
import config.AppConfiguration;
import config.CountryCode;
import config.HelpCentreConfiguration;
import config.NetworkUrls;
import conversation.request.ConversationRequestFactory;
import conversation.request.ConversationRequestFactory_Factory;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import features.HelpChatVisibilityFeature;
import features.HelpChatVisibilityFeature_Factory;
import garleren.config.CustomerServiceConfig;
import help.analytics.HelpArticleRepository;
import help.analytics.HelpArticleRepository_Factory;
import help.analytics.HelpCentreAnalytics;
import helpcentre.api.GarleRenService;
import helpcentre.res.HelpCentreIntentCreator;
import java.util.Map;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;
import order.factory.OrdersModule_ProvideOrderRepositoryFactory;
import order.factory.OrdersModule_ProvideOrderServiceFactory;
import order.messages.GeneratedMessageFormatter;
import repository.ArticleRepository;
import retrofit2.Retrofit;
import source.ArticleSource;
import viewutils.StateViewHelper;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerHelpCentreComponent {
  private DaggerHelpCentreComponent() {
  }

  public static HelpCentreComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements HelpCentreComponent.Builder {
    private AppComponent appComponent;

    private Activity setActivity;

    @Override
    public Builder setAppModule(AppComponent appModule) {
      this.appComponent = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public Builder setActivity(Activity activity) {
      this.setActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HelpCentreComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(setActivity, Activity.class);
      return new HelpCentreComponentImpl(appComponent, setActivity);
    }
  }

  private static final class HelpCentreComponentImpl implements HelpCentreComponent {
    private final AppComponent appComponent;

    private final Activity setActivity;

    private final HelpCentreComponentImpl helpCentreComponentImpl = this;

    Provider<CoroutineContexts> coroutineContextsProvider;

    Provider<Retrofit> retrofitProvider;

    Provider<NetworkUrls> serviceUrlsProvider;

    Provider<CountryCode> countryCodeProvider;

    Provider<LanguageSettings> languageSettingsProvider;

    Provider<ArticleSource> provideNetworkArticleSourceProvider;

    Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

    Provider<ArticleRepository> provideArticleRepositoryProvider;

    Provider<TrackerChannel> trackerChannelProvider;

    Provider<HelpArticleRepository> helpArticleRepositoryProvider;

    Provider<ViewModel> provideFaqArticleListViewModelProvider;

    Provider<HelpCentreConfiguration> provideHelpCentreConfigurationProvider;

    Provider<CrashLogger> crashLoggerProvider;

    Provider<AnalyticsListener> analyticsListenerProvider;

    Provider<Kirk> kirkProvider;

    Provider<HelpCentreAnalytics> provideHelpCentreAnalyticsProvider;

    Provider<GarleRenService> provideGarleRenServiceProvider;

    Provider<AppConfiguration> appConfigurationProvider;

    Provider<OrderOrchestratorService> provideOrderServiceProvider;

    Provider<OrderInformationMapper> orderInformationMapperProvider;

    Provider<MealPartMapper> mealPartMapperProvider;

    Provider<BasketInfoItemMapper> basketInfoItemMapperProvider;

    Provider<BasketSummaryItemMapper> basketSummaryItemMapperProvider;

    Provider<BasketSummaryMapper> basketSummaryMapperProvider;

    Provider<GroupSummaryMapper> groupSummaryMapperProvider;

    Provider<BasketInfoMapper> basketInfoMapperProvider;

    Provider<RestaurantImagesMapper> restaurantImagesMapperProvider;

    Provider<AddressInfoMapper> addressInfoMapperProvider;

    Provider<CapabilitiesMapper> capabilitiesMapperProvider;

    Provider<RestaurantInfoMapper> restaurantInfoMapperProvider;

    Provider<ReviewInfoMapper> reviewInfoMapperProvider;

    Provider<StatusInfoMapper> statusInfoMapperProvider;

    Provider<ConsumerInfoMapper> consumerInfoMapperProvider;

    Provider<PaymentInfoMapper> paymentInfoMapperProvider;

    Provider<OrderMapper> orderMapperProvider;

    Provider<OrderHistoryMapper> orderHistoryMapperProvider;

    Provider<StatusMapper> statusMapperProvider;

    Provider<RouteMapper> routeMapperProvider;

    Provider<ConsumerReviewRequestFactory> consumerReviewRequestFactoryProvider;

    Provider<OrderDataSource> orderDataSourceProvider;

    Provider<NetworkStatus> networkStatusProvider;

    Provider<AuthStateProvider> authStateProvider;

    Provider<OrderApi> provideOrderRepositoryProvider;

    Provider<HelpChatVisibilityFeature> helpChatVisibilityFeatureProvider;

    Provider<ViewModel> provideArticleViewerViewModelProvider;

    Provider<ZendeskMessagingFeature> zendeskMessagingFeatureProvider;

    Provider<ZendeskMessagingFeatureEnabled> zendeskMessagingFeatureEnabledProvider;

    Provider<Activity> setActivityProvider;

    Provider<ZendeskSessionDataSource> zendeskSessionDataSourceProvider;

    Provider<ViewModel> provideZendeskViewModelProvider;

    HelpCentreComponentImpl(AppComponent appComponentParam, Activity setActivityParam) {
      this.appComponent = appComponentParam;
      this.setActivity = setActivityParam;
      initialize(appComponentParam, setActivityParam);
      initialize2(appComponentParam, setActivityParam);

    }

    OrderOrchestratorService orderOrchestratorService() {
      return OrdersModule_ProvideOrderServiceFactory.provideOrderService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    OrderInformationMapper orderInformationMapper() {
      return new OrderInformationMapper(new NotesMapper(), new DineInInformationMapper());
    }

    MealPartMapper mealPartMapper() {
      return new MealPartMapper(new MealAccessoryMapper());
    }

    BasketInfoItemMapper basketInfoItemMapper() {
      return new BasketInfoItemMapper(mealPartMapper(), new MealAccessoryMapper(), new DiscountItemMapper(), new BulkDiscountItemMapper());
    }

    BasketSummaryItemMapper basketSummaryItemMapper() {
      return new BasketSummaryItemMapper(new MealAccessoryMapper());
    }

    BasketSummaryMapper basketSummaryMapper() {
      return new BasketSummaryMapper(basketSummaryItemMapper());
    }

    GroupSummaryMapper groupSummaryMapper() {
      return new GroupSummaryMapper(new ParticipantMapper());
    }

    BasketInfoMapper basketInfoMapper() {
      return new BasketInfoMapper(new DiscountsMapper(), new FeesMapper(), basketInfoItemMapper(), new OfferMapper(), new TipItemMapper(), basketSummaryMapper(), new AdjustmentMapper(), new RefundDetailsMapper(), groupSummaryMapper());
    }

    RestaurantImagesMapper restaurantImagesMapper() {
      return new RestaurantImagesMapper(new ImageMapper());
    }

    AddressInfoMapper addressInfoMapper() {
      return new AddressInfoMapper(new GeoPositionMapper());
    }

    CapabilitiesMapper capabilitiesMapper() {
      return new CapabilitiesMapper(new DriverTrackingMapper());
    }

    RestaurantInfoMapper restaurantInfoMapper() {
      return new RestaurantInfoMapper(restaurantImagesMapper(), addressInfoMapper(), capabilitiesMapper(), new CuisineMapper());
    }

    ReviewInfoMapper reviewInfoMapper() {
      return new ReviewInfoMapper(new ScoresMapper());
    }

    StatusInfoMapper statusInfoMapper() {
      return new StatusInfoMapper(new DateTimeRangeMapper(), new TrackingInfoMapper(), new StatusHistoryItemMapper(), new StatusUpcomingItemMapper(), new NotificationsInfoMapper());
    }

    ConsumerInfoMapper consumerInfoMapper() {
      return new ConsumerInfoMapper(addressInfoMapper());
    }

    PaymentInfoMapper paymentInfoMapper() {
      return new PaymentInfoMapper(new TotalsMapper(), new PaymentItemMapper(), new FeesMapper(), new TaxItemMapper(), new PaymentAdjustmentMapper());
    }

    OrderMapper orderMapper() {
      return new OrderMapper(orderInformationMapper(), basketInfoMapper(), restaurantInfoMapper(), reviewInfoMapper(), statusInfoMapper(), consumerInfoMapper(), paymentInfoMapper(), new ConversationRequestFactory());
    }

    OrderHistoryMapper orderHistoryMapper() {
      return new OrderHistoryMapper(orderMapper());
    }

    StatusMapper statusMapper() {
      return new StatusMapper(statusInfoMapper());
    }

    RouteMapper routeMapper() {
      return new RouteMapper(new OrderRouteActivityMapper());
    }

    ConsumerReviewRequestFactory consumerReviewRequestFactory() {
      return new ConsumerReviewRequestFactory(new ScoresRequestBodyFactory());
    }

    OrderDataSource orderDataSource() {
      return new OrderDataSource(orderOrchestratorService(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), orderHistoryMapper(), orderMapper(), statusMapper(), routeMapper(), consumerReviewRequestFactory());
    }

    OrderApi orderApi() {
      return OrdersModule_ProvideOrderRepositoryFactory.provideOrderRepository(orderDataSource(), Preconditions.checkNotNullFromComponent(appComponent.networkStatus()), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    }

    BrandNameResourcePicker brandNameResourcePicker() {
      return new BrandNameResourcePicker(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    BrandStringFormatter brandStringFormatter() {
      return new BrandStringFormatter(Preconditions.checkNotNullFromComponent(appComponent.resources()), brandNameResourcePicker());
    }

    HelpArticleRepository helpArticleRepository() {
      return new HelpArticleRepository(Preconditions.checkNotNullFromComponent(appComponent.trackerChannel()));
    }

    OrderPickerViewModel orderPickerViewModel() {
      return HelpCentreModule_ProvideOrderPickerViewModelFactory.provideOrderPickerViewModel(orderApi(), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()), brandStringFormatter(), helpArticleRepository());
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(FaqArticleListViewModel.class, provideFaqArticleListViewModelProvider, ArticleViewerViewModel.class, provideArticleViewerViewModelProvider, ZendeskViewModel.class, provideZendeskViewModelProvider);
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    HelpCentreAnalytics helpCentreAnalytics() {
      return HelpCentreModule_ProvideHelpCentreAnalyticsFactory.provideHelpCentreAnalytics(Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()), Preconditions.checkNotNullFromComponent(appComponent.kirk()));
    }

    CustomerServiceConfig customerServiceConfig() {
      return HelpCentreModule_ProvideCustomerServiceConfigFactory.provideCustomerServiceConfig(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    GeneratedMessageFormatter generatedMessageFormatter() {
      return HelpCentreModule_ProvideGeneratedMessageFormatterFactory.provideGeneratedMessageFormatter(setActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final Activity setActivityParam) {
      this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
      this.retrofitProvider = new RetrofitProvider(appComponentParam);
      this.serviceUrlsProvider = new ServiceUrlsProvider(appComponentParam);
      this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
      this.languageSettingsProvider = new LanguageSettingsProvider(appComponentParam);
      this.provideNetworkArticleSourceProvider = HelpCentreModule_ProvideNetworkArticleSourceFactory.create(retrofitProvider, serviceUrlsProvider, countryCodeProvider, languageSettingsProvider);
      this.featureFlagFactoryProvider = new FeatureFlagFactoryProvider(appComponentParam);
      this.provideArticleRepositoryProvider = HelpCentreModule_ProvideArticleRepositoryFactory.create(coroutineContextsProvider, HelpCentreModule_ProvideMemoryArticleSourceFactory.create(), provideNetworkArticleSourceProvider, featureFlagFactoryProvider, languageSettingsProvider);
      this.trackerChannelProvider = new TrackerChannelProvider(appComponentParam);
      this.helpArticleRepositoryProvider = HelpArticleRepository_Factory.create(trackerChannelProvider);
      this.provideFaqArticleListViewModelProvider = HelpCentreModule_ProvideFaqArticleListViewModelFactory.create(provideArticleRepositoryProvider, helpArticleRepositoryProvider);
      this.provideHelpCentreConfigurationProvider = DoubleCheck.provider(HelpCentreModule_ProvideHelpCentreConfigurationFactory.create(featureFlagFactoryProvider, countryCodeProvider));
      this.crashLoggerProvider = new CrashLoggerProvider(appComponentParam);
      this.analyticsListenerProvider = new AnalyticsListenerProvider(appComponentParam);
      this.kirkProvider = new KirkProvider(appComponentParam);
      this.provideHelpCentreAnalyticsProvider = HelpCentreModule_ProvideHelpCentreAnalyticsFactory.create(analyticsListenerProvider, kirkProvider);
      this.provideGarleRenServiceProvider = HelpCentreModule_ProvideGarleRenServiceFactory.create(countryCodeProvider, provideHelpCentreConfigurationProvider, crashLoggerProvider, provideHelpCentreAnalyticsProvider, coroutineContextsProvider, retrofitProvider, serviceUrlsProvider);
      this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
      this.provideOrderServiceProvider = OrdersModule_ProvideOrderServiceFactory.create(retrofitProvider, appConfigurationProvider);
      this.orderInformationMapperProvider = OrderInformationMapper_Factory.create(NotesMapper_Factory.create(), DineInInformationMapper_Factory.create());
      this.mealPartMapperProvider = MealPartMapper_Factory.create(MealAccessoryMapper_Factory.create());
      this.basketInfoItemMapperProvider = BasketInfoItemMapper_Factory.create(mealPartMapperProvider, MealAccessoryMapper_Factory.create(), DiscountItemMapper_Factory.create(), BulkDiscountItemMapper_Factory.create());
      this.basketSummaryItemMapperProvider = BasketSummaryItemMapper_Factory.create(MealAccessoryMapper_Factory.create());
      this.basketSummaryMapperProvider = BasketSummaryMapper_Factory.create(basketSummaryItemMapperProvider);
      this.groupSummaryMapperProvider = GroupSummaryMapper_Factory.create(ParticipantMapper_Factory.create());
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final AppComponent appComponentParam,
        final Activity setActivityParam) {
      this.basketInfoMapperProvider = BasketInfoMapper_Factory.create(DiscountsMapper_Factory.create(), FeesMapper_Factory.create(), basketInfoItemMapperProvider, OfferMapper_Factory.create(), TipItemMapper_Factory.create(), basketSummaryMapperProvider, AdjustmentMapper_Factory.create(), RefundDetailsMapper_Factory.create(), groupSummaryMapperProvider);
      this.restaurantImagesMapperProvider = RestaurantImagesMapper_Factory.create(ImageMapper_Factory.create());
      this.addressInfoMapperProvider = AddressInfoMapper_Factory.create(GeoPositionMapper_Factory.create());
      this.capabilitiesMapperProvider = CapabilitiesMapper_Factory.create(DriverTrackingMapper_Factory.create());
      this.restaurantInfoMapperProvider = RestaurantInfoMapper_Factory.create(restaurantImagesMapperProvider, addressInfoMapperProvider, capabilitiesMapperProvider, CuisineMapper_Factory.create());
      this.reviewInfoMapperProvider = ReviewInfoMapper_Factory.create(ScoresMapper_Factory.create());
      this.statusInfoMapperProvider = StatusInfoMapper_Factory.create(DateTimeRangeMapper_Factory.create(), TrackingInfoMapper_Factory.create(), StatusHistoryItemMapper_Factory.create(), StatusUpcomingItemMapper_Factory.create(), NotificationsInfoMapper_Factory.create());
      this.consumerInfoMapperProvider = ConsumerInfoMapper_Factory.create(addressInfoMapperProvider);
      this.paymentInfoMapperProvider = PaymentInfoMapper_Factory.create(TotalsMapper_Factory.create(), PaymentItemMapper_Factory.create(), FeesMapper_Factory.create(), TaxItemMapper_Factory.create(), PaymentAdjustmentMapper_Factory.create());
      this.orderMapperProvider = OrderMapper_Factory.create(orderInformationMapperProvider, basketInfoMapperProvider, restaurantInfoMapperProvider, reviewInfoMapperProvider, statusInfoMapperProvider, consumerInfoMapperProvider, paymentInfoMapperProvider, ConversationRequestFactory_Factory.create());
      this.orderHistoryMapperProvider = OrderHistoryMapper_Factory.create(orderMapperProvider);
      this.statusMapperProvider = StatusMapper_Factory.create(statusInfoMapperProvider);
      this.routeMapperProvider = RouteMapper_Factory.create(OrderRouteActivityMapper_Factory.create());
      this.consumerReviewRequestFactoryProvider = ConsumerReviewRequestFactory_Factory.create(ScoresRequestBodyFactory_Factory.create());
      this.orderDataSourceProvider = OrderDataSource_Factory.create(provideOrderServiceProvider, crashLoggerProvider, coroutineContextsProvider, countryCodeProvider, orderHistoryMapperProvider, orderMapperProvider, statusMapperProvider, routeMapperProvider, consumerReviewRequestFactoryProvider);
      this.networkStatusProvider = new NetworkStatusProvider(appComponentParam);
      this.authStateProvider = new AuthStateProviderProvider(appComponentParam);
      this.provideOrderRepositoryProvider = OrdersModule_ProvideOrderRepositoryFactory.create(orderDataSourceProvider, networkStatusProvider, authStateProvider, crashLoggerProvider);
      this.helpChatVisibilityFeatureProvider = HelpChatVisibilityFeature_Factory.create(featureFlagFactoryProvider);
      this.provideArticleViewerViewModelProvider = HelpCentreModule_ProvideArticleViewerViewModelFactory.create(provideHelpCentreConfigurationProvider, provideArticleRepositoryProvider, provideGarleRenServiceProvider, provideOrderRepositoryProvider, featureFlagFactoryProvider, countryCodeProvider, helpChatVisibilityFeatureProvider, helpArticleRepositoryProvider);
      this.zendeskMessagingFeatureProvider = ZendeskMessagingFeature_Factory.create(featureFlagFactoryProvider);
      this.zendeskMessagingFeatureEnabledProvider = ZendeskMessagingFeatureEnabled_Factory.create(featureFlagFactoryProvider);
      this.setActivityProvider = InstanceFactory.create(setActivityParam);
      this.zendeskSessionDataSourceProvider = ZendeskSessionDataSource_Factory.create(setActivityProvider);
      this.provideZendeskViewModelProvider = HelpCentreModule_ProvideZendeskViewModelFactory.create(zendeskMessagingFeatureProvider, zendeskMessagingFeatureEnabledProvider, zendeskSessionDataSourceProvider, authStateProvider, coroutineContextsProvider);
    }

    @Override
    public void inject(FaqArticleListActivity activity) {
      injectFaqArticleListActivity(activity);
    }

    @Override
    public void inject(FaqArticleListFragment fragment) {
      injectFaqArticleListFragment(fragment);
    }

    @Override
    public void inject(ArticleViewerFragment fragment) {
      injectArticleViewerFragment(fragment);
    }

    @CanIgnoreReturnValue
    private FaqArticleListActivity injectFaqArticleListActivity(FaqArticleListActivity instance) {
      FaqArticleListActivity_MembersInjector.injectInjector(instance, orderPickerViewModel());
      return instance;
    }

    @CanIgnoreReturnValue
    private FaqArticleListFragment injectFaqArticleListFragment(FaqArticleListFragment instance2) {
      FaqArticleListFragment_MembersInjector.injectViewModelFactory(instance2, viewModelFactory());
      FaqArticleListFragment_MembersInjector.injectHelpCentreAnalytics(instance2, helpCentreAnalytics());
      FaqArticleListFragment_MembersInjector.injectScreenTracker(instance2, new StateViewHelper());
      FaqArticleListFragment_MembersInjector.injectNavigator(instance2, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      FaqArticleListFragment_MembersInjector.injectEventLogger(instance2, Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
      FaqArticleListFragment_MembersInjector.injectJetEventTracker(instance2, helpArticleRepository());
      return instance2;
    }

    @CanIgnoreReturnValue
    private ArticleViewerFragment injectArticleViewerFragment(ArticleViewerFragment instance3) {
      ArticleViewerFragment_MembersInjector.injectJetEventTracker(instance3, helpArticleRepository());
      ArticleViewerFragment_MembersInjector.injectCustomerServiceConfig(instance3, customerServiceConfig());
      ArticleViewerFragment_MembersInjector.injectAppSettings(instance3, new AppSettingsDispatcher());
      ArticleViewerFragment_MembersInjector.injectHelpCentreConfiguration(instance3, provideHelpCentreConfigurationProvider.get());
      ArticleViewerFragment_MembersInjector.injectAnalytics(instance3, helpCentreAnalytics());
      ArticleViewerFragment_MembersInjector.injectCrashLogger(instance3, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
      ArticleViewerFragment_MembersInjector.injectMessageGenerator(instance3, generatedMessageFormatter());
      ArticleViewerFragment_MembersInjector.injectHelpCentreIntentCreator(instance3, new HelpCentreIntentCreator());
      ArticleViewerFragment_MembersInjector.injectViewModelFactory(instance3, viewModelFactory());
      return instance3;
    }

    private static final class CoroutineContextsProvider implements Provider<CoroutineContexts> {
      private final AppComponent appComponent;

      CoroutineContextsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CoroutineContexts get() {
        return Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
      }
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final AppComponent appComponent;

      RetrofitProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(appComponent.retrofit());
      }
    }

    private static final class ServiceUrlsProvider implements Provider<NetworkUrls> {
      private final AppComponent appComponent;

      ServiceUrlsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public NetworkUrls get() {
        return Preconditions.checkNotNullFromComponent(appComponent.serviceUrls());
      }
    }

    private static final class CountryCodeProvider implements Provider<CountryCode> {
      private final AppComponent appComponent;

      CountryCodeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CountryCode get() {
        return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
      }
    }

    private static final class LanguageSettingsProvider implements Provider<LanguageSettings> {
      private final AppComponent appComponent;

      LanguageSettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LanguageSettings get() {
        return Preconditions.checkNotNullFromComponent(appComponent.languageSettings());
      }
    }

    private static final class FeatureFlagFactoryProvider implements Provider<FeatureToggle.FeatureFlagFactory> {
      private final AppComponent appComponent;

      FeatureFlagFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FeatureToggle.FeatureFlagFactory get() {
        return Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory());
      }
    }

    private static final class TrackerChannelProvider implements Provider<TrackerChannel> {
      private final AppComponent appComponent;

      TrackerChannelProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TrackerChannel get() {
        return Preconditions.checkNotNullFromComponent(appComponent.trackerChannel());
      }
    }

    private static final class CrashLoggerProvider implements Provider<CrashLogger> {
      private final AppComponent appComponent;

      CrashLoggerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CrashLogger get() {
        return Preconditions.checkNotNullFromComponent(appComponent.crashLogger());
      }
    }

    private static final class AnalyticsListenerProvider implements Provider<AnalyticsListener> {
      private final AppComponent appComponent;

      AnalyticsListenerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsListener get() {
        return Preconditions.checkNotNullFromComponent(appComponent.analyticsListener());
      }
    }

    private static final class KirkProvider implements Provider<Kirk> {
      private final AppComponent appComponent;

      KirkProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Kirk get() {
        return Preconditions.checkNotNullFromComponent(appComponent.kirk());
      }
    }

    private static final class AppConfigurationProvider implements Provider<AppConfiguration> {
      private final AppComponent appComponent;

      AppConfigurationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
      }
    }

    private static final class NetworkStatusProvider implements Provider<NetworkStatus> {
      private final AppComponent appComponent;

      NetworkStatusProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public NetworkStatus get() {
        return Preconditions.checkNotNullFromComponent(appComponent.networkStatus());
      }
    }

    private static final class AuthStateProviderProvider implements Provider<AuthStateProvider> {
      private final AppComponent appComponent;

      AuthStateProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthStateProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
      }
    }
  }
}
