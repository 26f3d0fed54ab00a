package redirect.di;

import android.app.Activity;
import androidx.lifecycle.ViewModel;
import app.di3.AppComponent;
import app.feature.FeatureToggle;
import app.feature.GooglePlacesSearchFeature;
import app.feature.GooglePlacesSearchFeature_Factory;
import app.viewmodel.ViewModelFactory;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renvalio.navigation.redirect.GetRedirectEvent;
import com.renvalio.navigation.redirect.GetRedirectEvent_Factory;
import com.renvalio.navigation.redirect.NavigationRedirectActivity;
import com.renvalio.navigation.redirect.NavigationRedirectActivity_MembersInjector;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;
import javax.annotation.processing.Generated;
import recentsearch.RecentSearchManager;
import redirect.RedirectScreenViewModel;
import redirect.RedirectScreenViewModel_Factory;
import usecase.GetLatestRecentSearchUseCase;
import usecase.GetLatestRecentSearchUseCase_Factory;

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
public final class DaggerNavigationRedirectComponent {
  private DaggerNavigationRedirectComponent() {
  }

  public static NavigationRedirectComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NavigationRedirectComponent.Builder {
    private AppComponent appComponent;

    private Activity withActivity;

    @Override
    public Builder withContainer(AppComponent container) {
      this.appComponent = Preconditions.checkNotNull(container);
      return this;
    }

    @Override
    public Builder withActivity(Activity activity) {
      this.withActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public NavigationRedirectComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(withActivity, Activity.class);
      return new NavigationRedirectComponentImpl(appComponent, withActivity);
    }
  }

  private static final class NavigationRedirectComponentImpl implements NavigationRedirectComponent {
    private final AppComponent appComponent;

    private final NavigationRedirectComponentImpl navigationRedirectComponentImpl = this;

    Provider<RecentSearchManager> recentSearchManagerProvider;

    Provider<GetLatestRecentSearchUseCase> getLatestRecentSearchUseCaseProvider;

    Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

    Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider;

    Provider<CoroutineContexts> coroutineContextsProvider;

    Provider<GetRedirectEvent> getRedirectEventProvider;

    Provider<RedirectScreenViewModel> redirectScreenViewModelProvider;

    Provider<ViewModel> redirectScreenViewModelProvider2;

    NavigationRedirectComponentImpl(AppComponent appComponentParam, Activity withActivityParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam, withActivityParam);

    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(RedirectScreenViewModel.class, redirectScreenViewModelProvider2);
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final Activity withActivityParam) {
      this.recentSearchManagerProvider = new RecentSearchManagerProvider(appComponentParam);
      this.getLatestRecentSearchUseCaseProvider = GetLatestRecentSearchUseCase_Factory.create(recentSearchManagerProvider);
      this.featureFlagFactoryProvider = new FeatureFlagFactoryProvider(appComponentParam);
      this.googlePlacesSearchFeatureProvider = GooglePlacesSearchFeature_Factory.create(featureFlagFactoryProvider);
      this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
      this.getRedirectEventProvider = GetRedirectEvent_Factory.create(getLatestRecentSearchUseCaseProvider, googlePlacesSearchFeatureProvider, coroutineContextsProvider);
      this.redirectScreenViewModelProvider = RedirectScreenViewModel_Factory.create(getRedirectEventProvider);
      this.redirectScreenViewModelProvider2 = NavigationRedirectModule_RedirectScreenViewModelFactory.create(redirectScreenViewModelProvider);
    }

    @Override
    public void redirect(NavigationRedirectActivity activity) {
      injectNavigationRedirectActivity(activity);
    }

    @CanIgnoreReturnValue
    private NavigationRedirectActivity injectNavigationRedirectActivity(
        NavigationRedirectActivity instance) {
      NavigationRedirectActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      NavigationRedirectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private static final class RecentSearchManagerProvider implements Provider<RecentSearchManager> {
      private final AppComponent appComponent;

      RecentSearchManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RecentSearchManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager());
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
  }
}
