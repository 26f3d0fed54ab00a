package app.helpcentre.di;

import android.app.Activity;
import androidx.lifecycle.ViewModel;
import app.analytics.di.ConsumerReviewRequestFactory;
import app.analytics.di.OrderHistoryMapper;
import app.analytics.di.OrderMapper;
import app.analytics.di.ScoresRequestBodyFactory;
import app.di3.AppComponent;
import app.feature.FeatureToggle;
import app.firebase.TrackerChannel;
import app.helpcentre.article.FaqArticleListViewModel;
import app.language.LanguageSettings;
import app.order.api.OrderApi;
import app.orders.datasource.OrderDataSource;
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
import app.orders5.OrderPickerViewModel;
import app.variant.BrandNameResourcePicker;
import app.variant.BrandStringFormatter;
import app.viewmodel.ViewModelFactory;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renvalio.helpcentre.ui.article.FaqArticleListActivity;
import com.renvalio.helpcentre.ui.article.FaqArticleListActivity_MembersInjector;
import com.renvalio.helpcentre.ui.article.FaqArticleListFragment;
import com.renvalio.helpcentre.ui.article.FaqArticleListFragment_MembersInjector;
import com.renvalio.ordersapi.data.remote.service.OrderOrchestratorService;
import config.CountryCode;
import config.NetworkUrls;
import conversation.request.ConversationRequestFactory;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import help.analytics.HelpArticleRepository;
import help.analytics.HelpArticleRepository_Factory;
import help.analytics.HelpCentreAnalytics;
import java.util.Map;
import javax.annotation.processing.Generated;
import order.factory.OrdersModule_ProvideOrderRepositoryFactory;
import order.factory.OrdersModule_ProvideOrderServiceFactory;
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

    HelpCentreComponentImpl(AppComponent appComponentParam, Activity setActivityParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam, setActivityParam);

    }

    OrderOrchestratorService orderOrchestratorService() {
      return OrdersModule_ProvideOrderServiceFactory.provideOrderService(Preconditions.checkNotNullFromComponent(appComponent.configSource()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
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
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(FaqArticleListViewModel.class, provideFaqArticleListViewModelProvider);
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    HelpCentreAnalytics helpCentreAnalytics() {
      return HelpCentreModule_ProvideHelpCentreAnalyticsFactory.provideHelpCentreAnalytics(Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()), Preconditions.checkNotNullFromComponent(appComponent.kirk()));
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
    }

    @Override
    public void inject(FaqArticleListActivity activity) {
      injectFaqArticleListActivity(activity);
    }

    @Override
    public void inject(FaqArticleListFragment fragment) {
      injectFaqArticleListFragment(fragment);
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
  }
}
