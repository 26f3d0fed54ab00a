/*
 * Dagger-style component that wires the two reviews screens. builder() returns a Builder,
 * appComponent must be set, and build passes the AppComponent to ReviewsComponentImpl. Each
 * private method there builds a new object on every call and pulls shared dependencies from the
 * AppComponent, checking that each one is non-null. Nothing is cached inside the component, so
 * every injection creates its own object graph. inject fills a ReviewsActivity through fourteen
 * setters, and injectDeepLink assigns two fields on ReviewsDeepLinkActivity. The two repositories
 * each call reviewsService separately.
 */
package app.reviews.di2;

import app.di3.AppComponent;
import app.feature.DsaContentReportFeature;
import app.feature.MenuRestaurantReviewsLimitFeature;
import app.network.ExecutorProvider;
import app.network.ReviewsServiceProvider;
import app.reviews3.ReviewsRepository;
import app.reviews3.SeoRestaurantRepository;
import app.reviews4.ReviewsDeclarationPresenter;
import app.reviews4.ReviewsTitlePresenter;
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

public final class ReviewsComponent {
      /**
       * Each call returns a new, empty Builder, typed as the ReviewsComponent2 builder interface
       * so the concrete classes stay private.
       */
      public static ReviewsComponent2.ReviewsComponentBuilder builder() {
    return new ReviewsComponent.Builder();
  }
  /**
   * Holds only the AppComponent; if appComponent is called twice, the last value wins.
   */
  private static final class Builder implements ReviewsComponent2.ReviewsComponentBuilder {
    private AppComponent appComponent;
        @Override
    public ReviewsComponent.Builder appComponent(AppComponent appComponent) {
      // A null is rejected at once when it is set, not later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
        @Override
    public ReviewsComponent2 build() {
      // Throws if appComponent was never set, so a component can never exist with a null parent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ReviewsComponent.ReviewsComponentImpl(appComponent);
    }
  }
  private static final class ReviewsComponentImpl implements ReviewsComponent2 {
    private final ReviewsComponent.ReviewsComponentImpl reviewsComponentImpl = this;
    /**
     * Sole source of outside dependencies; every factory method below reads its inputs from it.
     */
    private final AppComponent appComponent;
    private ReviewsComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    /**
     * Used only by reportUrlBuilder; a new instance is made on each call.
     */
    private ContactUrlProvider contactUrlProvider() {
      return new ContactUrlProvider(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }
    /**
     * Used only for the deep-link screen; it takes the SEO repository, not ReviewsRepository.
     */
    private DeepLinkViewModelFactory deepLinkViewModelFactory() {
      return new DeepLinkViewModelFactory(seoRestaurantRepository());
    }
    private HelpCenterLinks helpCenterLinks() {
      return new HelpCenterLinks(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }
    /**
     * Setters run in a fixed order. If any AppComponent getter returns null,
     * checkNotNullFromComponent throws and the setters after it never run, so the activity is left
     * partly filled.
     */
    private ReviewsActivity injectReviewsActivity(ReviewsActivity instance) {
      // This single call builds a new chain: view model factory, then ReviewsRepository, then
      // ReviewsService.
      instance.setViewModelFactory(restaurantViewModelFactory());
      instance.setNavigator(Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      instance.setCrashLogger(Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
      instance.setReviewsCountBinder(reviewsCountBinder());
      instance.setVariantStringPicker(brandStringFormatter());
      // The country code is read and checked again here; it is also read inside the repository
      // chain and in helpCenterLinks during the same injection.
      instance.setCountryCode(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
      instance.setEventLogger(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
      instance.setAppLocaleManager(Preconditions.checkNotNullFromComponent(appComponent.languageSettings()));
      instance.setReportProblemUrlGenerator(reportUrlBuilder());
      // Built inline from the feature flag manager, whereas the two feature objects below are
      // built from the feature flag factory.
      instance.setReviewsDeclarationBinder(new ReviewsDeclarationPresenter(Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager())));
      instance.setMenuRestaurantReviewsLimitFeature(menuRestaurantReviewsLimitFeature());
      instance.setMenuDsaContentReportFeature(dsaContentReportFeature());
      instance.setLaunchInDefaultBrowser(browserLauncher());
      instance.setHelpArticleIdConfiguration(helpCenterLinks());
      return instance;
    }
    /**
     * The deep-link screen needs only a view model factory and a navigator.
     */
    private ReviewsDeepLinkActivity injectReviewsDeepLinkActivity(ReviewsDeepLinkActivity instance
        ) {
      // Assigned directly as fields, so these members must stay public, because the activity is in
      // another package.
      instance.viewModelFactory = deepLinkViewModelFactory();
      instance.navigator = Preconditions.checkNotNullFromComponent(appComponent.destinationRouter());
      return instance;
    }
    private BrowserLauncher browserLauncher() {
      // Needs only the crash logger; a new launcher is made for each ReviewsActivity injection.
      return new BrowserLauncher(Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    }
    /**
     * Both feature objects are built from the same featureFlagFactory getter, each as a new
     * instance.
     */
    private DsaContentReportFeature dsaContentReportFeature() {
      return new DsaContentReportFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }
    private MenuRestaurantReviewsLimitFeature menuRestaurantReviewsLimitFeature() {
      return new MenuRestaurantReviewsLimitFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }
    /**
     * Combines a new contact URL provider with the same language settings getter the activity
     * receives.
     */
    private ReportUrlBuilder reportUrlBuilder() {
      return new ReportUrlBuilder(contactUrlProvider(), Preconditions.checkNotNullFromComponent(appComponent.languageSettings()));
    }
    /**
     * Takes no dependencies; returns a new presenter on each call.
     */
    private ReviewsTitlePresenter reviewsCountBinder() {
      return new ReviewsTitlePresenter();
    }
    private ReviewsRepository reviewsRepository() {
      // Uses ExecutorProvider's executor and the network status; arguments must keep the order of
      // the ReviewsRepository constructor.
      return new ReviewsRepository(reviewsService(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), ExecutorProvider.provideExecutor(), Preconditions.checkNotNullFromComponent(appComponent.networkStatus()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    }
    /**
     * The service is built from the REST APIs' Retrofit and the app configuration on every call.
     */
    private ReviewsService reviewsService() {
      // Called separately by reviewsRepository and seoRestaurantRepository, so the two never share
      // one call's result.
      return ReviewsServiceProvider.provideReviewsService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }
    /**
     * Called only from injectReviewsActivity.
     */
    private RestaurantViewModelFactory restaurantViewModelFactory() {
      return new RestaurantViewModelFactory(reviewsRepository());
    }
    /**
     * Runs on the coroutine contexts, unlike ReviewsRepository, which uses an executor.
     */
    private SeoRestaurantRepository seoRestaurantRepository() {
      return new SeoRestaurantRepository(reviewsService(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    }
    /**
     * The brand name picker is resolved through the app configuration.
     */
    private BrandStringFormatter brandStringFormatter() {
      return new BrandStringFormatter(Preconditions.checkNotNullFromComponent(appComponent.resources()), brandNameResourcePicker());
    }
    private BrandNameResourcePicker brandNameResourcePicker() {
      return new BrandNameResourcePicker(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }
    /**
     * Both public entry points return nothing and fill the passed activity in place.
     */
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
