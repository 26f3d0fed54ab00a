package app.points.inject;

import android.webkit.CookieManager;
import androidx.lifecycle.ViewModel;
import app.analytics2.AnalyticsListener;
import app.di3.AppComponent;
import app.ixnerix.CookieConfig;
import app.ixnerix.CookieManagerFactory;
import app.ixnerix.WebPageViewModel;
import app.ixnerix.WebCookieFactory;
import app.viewmodel.ViewModelFactory;
import auth.AuthStateProvider;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.privomex.points.ui.PointsWebPageActivity;
import app.points.injection.PointsWebPageActivityInjector;
import config.AppConfiguration;
import cookies.usecase.GetCookiesPreferenceUseCase;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;
import javax.annotation.processing.Generated;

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
public final class DaggerPointsWebPageInjector {
  private DaggerPointsWebPageInjector() {
  }

  public static PointsWebPageInjector.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PointsWebPageInjector.Factory {
    @Override
    public PointsWebPageInjector create(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      return new PointsWebPageInjectorImpl(new CookieConfig(), appComponent);
    }
  }

  private static final class PointsWebPageInjectorImpl implements PointsWebPageInjector {
    private final AppComponent appComponent;

    private final PointsWebPageInjectorImpl pointsWebPageInjectorImpl = this;

    Provider<CookieManager> getCookieManagerProvider;

    Provider<AppConfiguration> appConfigurationProvider;

    Provider<AuthStateProvider> authStateProvider;

    Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;

    Provider<CoroutineContexts> coroutineContextsProvider;

    Provider<AnalyticsListener> analyticsListenerProvider;

    Provider<WebPageViewModel> webPageViewModelProvider;

    PointsWebPageInjectorImpl(CookieConfig cookieConfigParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(cookieConfigParam, appComponentParam);

    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(WebPageViewModel.class, ((Provider) webPageViewModelProvider));
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CookieConfig cookieConfigParam,
        final AppComponent appComponentParam) {
      this.getCookieManagerProvider = CookieManagerFactory.create(cookieConfigParam);
      this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
      this.authStateProvider = new AuthStateProviderProvider(appComponentParam);
      this.getCookiesPreferenceUseCaseProvider = new GetCookiesPreferenceUseCaseProvider(appComponentParam);
      this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
      this.analyticsListenerProvider = new AnalyticsListenerProvider(appComponentParam);
      this.webPageViewModelProvider = WebCookieFactory.create(getCookieManagerProvider, appConfigurationProvider, authStateProvider, getCookiesPreferenceUseCaseProvider, coroutineContextsProvider, analyticsListenerProvider);
    }

    @Override
    public void inject(PointsWebPageActivity activity) {
      injectPointsWebPageActivity(activity);
    }

    @CanIgnoreReturnValue
    private PointsWebPageActivity injectPointsWebPageActivity(PointsWebPageActivity instance) {
      PointsWebPageActivityInjector.injectAppConfiguration(instance, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
      PointsWebPageActivityInjector.injectLocaleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.languageSettings()));
      PointsWebPageActivityInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      PointsWebPageActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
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

    private static final class GetCookiesPreferenceUseCaseProvider implements Provider<GetCookiesPreferenceUseCase> {
      private final AppComponent appComponent;

      GetCookiesPreferenceUseCaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GetCookiesPreferenceUseCase get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getCookiesPreferenceUseCase());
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
  }
}
