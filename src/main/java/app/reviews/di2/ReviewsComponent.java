package app.reviews.di2;

import app.di3.AppComponent;
import app.feature.DsaContentReportFeature;
import app.feature.MenuRestaurantReviewsLimitFeature;
import app.network.ExecutorProvider;
import app.network.ReviewsServiceProvider;
import app.reviews3.ReviewsRepository;
import app.reviews3.SeoRestaurantRepository;
import app.reviews4.ReviewsActivityInjector;
import app.reviews4.ReviewsContentBinder;
import app.reviews4.ReviewsCountBinder;
import app.reviews4.ReviewsDeepLinkActivityInjector;
import app.reviews5.HelpCenterLinks;
import app.reviews.viewmodel.DeepLinkViewModelFactory;
import app.reviews.viewmodel.RestaurantViewModelFactory;
import app.variant.BrandNameResourcePicker;
import app.variant.BrandStringFormatter;
import app.weblinks.BrowserLauncher;
import app.weblinks.ReportUrlBuilder;
import help.contact.ContactUrlProvider;

import dagger.internal.Preconditions;

import com.renvalio.reviews.network.api.ReviewsService;
import com.renvalio.reviews.ui.ReviewsActivity;
import com.renvalio.reviews.ui.ReviewsDeepLinkActivity;

/**
 * Hand-wired Dagger component; every dependency comes from AppComponent or is constructed right
 * here.
 */
public final class ReviewsComponent {
      public static ReviewsComponent2.ReviewsComponentBuilder builder() {
    return new ReviewsComponent.Builder();
  }
  private static final class Builder implements ReviewsComponent2.ReviewsComponentBuilder {
    private AppComponent appComponent;
        @Override
    public ReviewsComponent.Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected right away rather than when build() is called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
        @Override
    public ReviewsComponent2 build() {
      // build() fails if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ReviewsComponent.ReviewsComponentImpl(appComponent);
    }
  }
  private static final class ReviewsComponentImpl implements ReviewsComponent2 {
    /**
     * Self reference held for use by nested generated code; it always equals this.
     */
    private final ReviewsComponent.ReviewsComponentImpl reviewsComponentImpl = this;
    private final AppComponent appComponent;
    private ReviewsComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    /**
     * Unscoped: every call creates a new ContactUrlProvider.
     */
    private ContactUrlProvider contactUrlProvider() {
      // checkNotNullFromComponent throws if AppComponent returns null for a non-nullable binding.
      return new ContactUrlProvider(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.appVariant()));
    }
    private DeepLinkViewModelFactory deepLinkViewModelFactory() {
      return new DeepLinkViewModelFactory(seoRestaurantRepository());
    }
    private HelpCenterLinks helpCenterLinks() {
      return new HelpCenterLinks(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }
    /**
     * Fields are set in this fixed order, and each helper call builds a new object graph, so
     * nothing is shared between activities.
     */
    private ReviewsActivity injectReviewsActivity(ReviewsActivity instance) {
      ReviewsActivityInjector.injectViewModelFactory(instance, restaurantViewModelFactory());
      ReviewsActivityInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.navigator()));
      ReviewsActivityInjector.injectErrorLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.errorLogger()));
      ReviewsActivityInjector.injectReviewsCountBinder(instance, reviewsCountBinder());
      ReviewsActivityInjector.injectBrandStringFormatter(instance, brandStringFormatter());
      ReviewsActivityInjector.injectAppConfiguration(instance, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
      ReviewsActivityInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker()));
      ReviewsActivityInjector.injectLocaleProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.localeProvider()));
      ReviewsActivityInjector.injectReportUrlBuilder(instance, reportUrlBuilder());
      // ReviewsContentBinder has no dependencies and is built directly.
      ReviewsActivityInjector.injectReviewsContentBinder(instance, new ReviewsContentBinder());
      ReviewsActivityInjector.injectMenuRestaurantReviewsLimitFeature(instance, menuRestaurantReviewsLimitFeature());
      ReviewsActivityInjector.injectDsaContentReportFeature(instance, dsaContentReportFeature());
      ReviewsActivityInjector.injectBrowserLauncher(instance, browserLauncher());
      ReviewsActivityInjector.injectHelpCenterLinks(instance, helpCenterLinks());
      return instance;
    }
    /**
     * The deep-link screen needs only a view model factory and a tracker.
     */
    private ReviewsDeepLinkActivity injectReviewsDeepLinkActivity(ReviewsDeepLinkActivity instance
        ) {
      ReviewsDeepLinkActivityInjector.injectViewModelFactory(instance, deepLinkViewModelFactory());
      ReviewsDeepLinkActivityInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker()));
      return instance;
    }
    private BrowserLauncher browserLauncher() {
      return new BrowserLauncher(Preconditions.checkNotNullFromComponent(appComponent.errorLogger()));
    }
    private DsaContentReportFeature dsaContentReportFeature() {
      return new DsaContentReportFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlags()));
    }
    private MenuRestaurantReviewsLimitFeature menuRestaurantReviewsLimitFeature() {
      return new MenuRestaurantReviewsLimitFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlags()));
    }
    private ReportUrlBuilder reportUrlBuilder() {
      return new ReportUrlBuilder(contactUrlProvider(), Preconditions.checkNotNullFromComponent(appComponent.localeProvider()));
    }
    private ReviewsCountBinder reviewsCountBinder() {
      return new ReviewsCountBinder(Preconditions.checkNotNullFromComponent(appComponent.stringProvider()));
    }
    /**
     * Each repository gets its own ReviewsService instance from reviewsService().
     */
    private ReviewsRepository reviewsRepository() {
      return new ReviewsRepository(reviewsService(), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), ExecutorProvider.provideExecutor(), Preconditions.checkNotNullFromComponent(appComponent.dispatchers()), Preconditions.checkNotNullFromComponent(appComponent.errorLogger()));
    }
    /**
     * The service is built from the shared HTTP client and the app variant on every call.
     */
    private ReviewsService reviewsService() {
      return ReviewsServiceProvider.provideReviewsService(Preconditions.checkNotNullFromComponent(appComponent.httpClient()), Preconditions.checkNotNullFromComponent(appComponent.appVariant()));
    }
    private RestaurantViewModelFactory restaurantViewModelFactory() {
      return new RestaurantViewModelFactory(reviewsRepository());
    }
    /**
     * Uses the cache as well, unlike ReviewsRepository, which uses an executor.
     */
    private SeoRestaurantRepository seoRestaurantRepository() {
      return new SeoRestaurantRepository(reviewsService(), Preconditions.checkNotNullFromComponent(appComponent.cache()), Preconditions.checkNotNullFromComponent(appComponent.appVariant()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.errorLogger()));
    }
    /**
     * The brand name picker is resolved through the app variant.
     */
    private BrandStringFormatter brandStringFormatter() {
      return new BrandStringFormatter(Preconditions.checkNotNullFromComponent(appComponent.stringResources()), brandNameResourcePicker());
    }
    private BrandNameResourcePicker brandNameResourcePicker() {
      return new BrandNameResourcePicker(Preconditions.checkNotNullFromComponent(appComponent.appVariant()));
    }
    @Override
    public void inject(ReviewsActivity activity) {
      injectReviewsActivity(activity);
    }
    @Override
    public void injectDeepLink(ReviewsDeepLinkActivity activity) {
      injectReviewsDeepLinkActivity(activity);
    }
  }
}
