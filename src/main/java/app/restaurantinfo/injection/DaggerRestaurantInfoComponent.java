package app.restaurantinfo.injection;

import android.app.Activity;
import app.di3.AppComponent;
import app.hours.StatusKeyProvider;
import app.platform.ServiceAvailabilityChecker;
import app.restaurantinfo.RestaurantInfoViewModelFactory;
import app.util3.ContactInfoConfig;
import app.variant.BrandNameResourcePicker;
import app.variant.BrandStringFormatter;
import app.weblinks.BrowserLauncher;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renvalio.restaurantinfo.network.api.HygieneService;
import com.renvalio.restaurantinfo.network.api.RestaurantInfoService;
import com.renvalio.restaurantinfo.ui.RestaurantInfoActivity;
import com.renvalio.restaurantinfo.ui.RestaurantInfoActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;
import restaurantinfo.ui.RestaurantInfoPresenter;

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
public final class DaggerRestaurantInfoComponent {
  private DaggerRestaurantInfoComponent() {
  }

  public static RestaurantInfoComponent.RestaurantInfoComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements RestaurantInfoComponent.RestaurantInfoComponentBuilder {
    private AppComponent appComponent;

    private Activity activity;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public RestaurantInfoComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new RestaurantInfoComponentImpl(appComponent, activity);
    }
  }

  private static final class RestaurantInfoComponentImpl implements RestaurantInfoComponent {
    private final AppComponent appComponent;

    private final RestaurantInfoComponentImpl restaurantInfoComponentImpl = this;

    RestaurantInfoComponentImpl(AppComponent appComponentParam, Activity activityParam) {
      this.appComponent = appComponentParam;

    }

    RestaurantInfoService restaurantInfoService() {
      return RestaurantInfoModule_RestaurantInfoServiceFactory.restaurantInfoService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
    }

    HygieneService hygieneService() {
      return RestaurantInfoModule_HygieneServiceFactory.hygieneService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    RestaurantInfoViewModelFactory restaurantInfoViewModelFactory() {
      return RestaurantInfoModule_ViewModelFactoryFactory.viewModelFactory(restaurantInfoService(), hygieneService(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), ClockModule_Companion_ClockProviderFactory.clockProvider());
    }

    ServiceAvailabilityChecker serviceAvailabilityChecker() {
      return new ServiceAvailabilityChecker(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.appInfo()), Preconditions.checkNotNullFromComponent(appComponent.debugPreferences()));
    }

    BrandNameResourcePicker brandNameResourcePicker() {
      return new BrandNameResourcePicker(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    BrandStringFormatter brandStringFormatter() {
      return new BrandStringFormatter(Preconditions.checkNotNullFromComponent(appComponent.resources()), brandNameResourcePicker());
    }

    RestaurantInfoPresenter restaurantInfoPresenter() {
      return RestaurantInfoModule_PresenterFactory.presenter(Preconditions.checkNotNullFromComponent(appComponent.context()), serviceAvailabilityChecker(), brandStringFormatter(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.languageSettings()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    BrowserLauncher browserLauncher() {
      return RestaurantInfoModule_BrowserLauncherFactory.browserLauncher(Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    }

    ContactInfoConfig contactInfoConfig() {
      return RestaurantInfoModule_ContactInfoConfigFactory.contactInfoConfig(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    StatusKeyProvider statusKeyProvider() {
      return RestaurantInfoModule_StatusKeyProviderFactory.statusKeyProvider(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    @Override
    public void inject(RestaurantInfoActivity infoActivity) {
      injectRestaurantInfoActivity(infoActivity);
    }

    @CanIgnoreReturnValue
    private RestaurantInfoActivity injectRestaurantInfoActivity(RestaurantInfoActivity instance) {
      RestaurantInfoActivity_MembersInjector.injectViewModelFactory(instance, restaurantInfoViewModelFactory());
      RestaurantInfoActivity_MembersInjector.injectInfoBinder(instance, restaurantInfoPresenter());
      RestaurantInfoActivity_MembersInjector.injectIconFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.iconFactory()));
      RestaurantInfoActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
      RestaurantInfoActivity_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
      RestaurantInfoActivity_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
      RestaurantInfoActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      RestaurantInfoActivity_MembersInjector.injectRestaurantInfoConfig(instance, RestaurantInfoModule_RatingsSourcesFactory.ratingsSources());
      RestaurantInfoActivity_MembersInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
      RestaurantInfoActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      RestaurantInfoActivity_MembersInjector.injectLaunchInDefaultBrowser(instance, browserLauncher());
      RestaurantInfoActivity_MembersInjector.injectVariantStringPicker(instance, brandStringFormatter());
      RestaurantInfoActivity_MembersInjector.injectInfoEmailCountryConfig(instance, contactInfoConfig());
      RestaurantInfoActivity_MembersInjector.injectHelpArticleIdConfiguration(instance, statusKeyProvider());
      return instance;
    }
  }
}
