package app.factories2;

import account.store.AuthProvider;
import android.app.Application;
import android.webkit.CookieManager;
import androidx.lifecycle.ViewModel;
import app.analytics.buffer.AnalyticsEventBuffer;
import app.analytics.facebook.FacebookWrapper;
import app.analytics2.AnalyticsListener;
import app.auth.AuthEventDispatcher;
import app.auth.repository.LogoutRepository;
import app.auth.repository.LogoutRepository_Factory;
import app.auth.session.AuthSessionGuard;
import app.consumer.local.RestaurantMapModule_Factory;
import app.consumer.repository.ConsumerRepository;
import app.consumer.repository.ConsumerRepository_Factory;
import app.consumer.uk.ConsumerClient;
import app.core.di.CoreModuleFactory;
import app.core.di.RestaurantAnalytics;
import app.crashlog.CrashLogger;
import app.crashlog.TimeProvider;
import app.di3.AppComponent;
import app.di4.DataModule;
import app.di4.DataModule_ProvideConsumerClientFactory;
import app.elbevik.WeldeTorLinks;
import app.feature.FeatureToggle;
import app.format.MoneyFormatter;
import app.ixnerix.CookieConfig;
import app.ixnerix.CookieManagerFactory;
import app.ixnerix.WebPageViewModel;
import app.ixnerix.WebCookieFactory;
import app.language.LanguageSettings;
import app.preferences.AppPreferences;
import app.repository.factory.GetAllTelleNiaUseCase;
import app.repository.factory.RepositoryFactory;
import app.repository.factory.GetSerpDestinationUseCase;
import app.repository.factory.ClientFactory;
import app.repository.factory.SingletonFactory;
import app.tellenia.inject.WeldeTorStatusRepository;
import app.tellenia.inject.TelleNiaFactory;
import app.viewmodel.ViewModelFactory;
import appconfig.AppComponentConfig;
import applocale.LanguageTagProvider;
import applocale.LanguageTagProvider_Factory;
import auth.AuthStateProvider;
import auth.tracking.IdentifyEventLogger;
import auth.tracking.IdentifyEventLogger_Factory;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.privomex.tellenia.TelleNiaActivity;
import app.selrotra.TelleNiaActivityInjector;
import com.privomex.tellenia.TelleNiaViewModel;
import app.selrotra.TelleNiaPresenterFactory;
import com.privomex.tellenia.TelleNiaWebPageActivity;
import app.selrotra.TelleNiaWebPageActivityInjector;
import com.privomex.tellenia.api.network.TelleNiaService;
import config.AppConfiguration;
import config.CountryCode;
import cookies.usecase.GetCookiesPreferenceUseCase;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;
import kotlinx.coroutines.CoroutineScope;
import providers.TelleNiaEventTracker;
import providers.UserProviderFactory;
import recentsearch.RecentSearchManager;
import retrofit2.Retrofit;
import session.SessionCleaner;
import session.SessionCleaner_Factory;
import tellenia.network.TelleNiaApiFactory_CreateTelleNiaServiceFactory;
import usecase.GetLatestRecentSearchUseCase;
import usecase.GetLatestRecentSearchUseCase_Factory;
import xs.AuthEventLogger;
import xs.AuthEventLogger_Factory;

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
public final class DaggerTelleNiaComponent {
  private DaggerTelleNiaComponent() {
  }

  public static TelleNiaComponent.TelleNiaComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements TelleNiaComponent.TelleNiaComponentBuilder {
    private AppComponent appComponent;

    @Override
    public Builder setAppComponent(AppComponent container) {
      this.appComponent = Preconditions.checkNotNull(container);
      return this;
    }

    @Override
    public TelleNiaComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TelleNiaComponentImpl(new TelleNiaModule(), new CookieConfig(), new DataModule(), appComponent);
    }
  }

  private static final class TelleNiaComponentImpl implements TelleNiaComponent {
    private final AppComponent appComponent;

    private final TelleNiaModule telleNiaModule;

    private final TelleNiaComponentImpl telleNiaComponentImpl = this;

    Provider<AuthEventDispatcher> authEventDispatcherProvider;

    Provider<AuthStateProvider> authStateProvider;

    Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

    Provider<AuthProvider> authProvider;

    Provider<Application> applicationProvider;

    Provider<CrashLogger> crashLoggerProvider;

    Provider<FacebookWrapper> facebookWrapperProvider;

    Provider<SessionCleaner> sessionCleanerProvider;

    Provider<CoroutineContexts> coroutineContextsProvider;

    Provider<Kirk> kirkProvider;

    Provider<AuthEventLogger> authEventLoggerProvider;

    Provider<LogoutRepository> logoutRepositoryProvider;

    Provider<AnalyticsListener> analyticsListenerProvider;

    Provider<CountryCode> countryCodeProvider;

    Provider<Retrofit> retrofitProvider;

    Provider<AppConfiguration> appConfigurationProvider;

    Provider<ConsumerClient> provideConsumerClientProvider;

    Provider<AppPreferences> appPreferencesProvider;

    Provider<ConsumerRepository> consumerRepositoryProvider;

    Provider<CoroutineScope> coroutineScopeProvider;

    Provider<AnalyticsEventBuffer> failedAnalyticsEventBufferProvider;

    Provider<IdentifyEventLogger> identifyEventLoggerProvider;

    Provider<auth.tracking.AuthEventLogger> authEventLoggerProvider2;

    Provider<AuthSessionGuard> authSessionGuardProvider;

    Provider<TelleNiaService> createTelleNiaServiceProvider;

    Provider<LanguageSettings> languageSettingsProvider;

    Provider<LanguageTagProvider> languageTagProvider;

    Provider<TelleNiaEventTracker> telleNiaEventTrackerProvider;

    Provider<WeldeTorStatusRepository> weldeTorStatusRepositoryProvider;

    Provider<GetAllTelleNiaUseCase> getAllTelleNiaUseCaseProvider;

    Provider<RecentSearchManager> recentSearchManagerProvider;

    Provider<GetLatestRecentSearchUseCase> getLatestRecentSearchUseCaseProvider;

    Provider<GetSerpDestinationUseCase> getSerpDestinationUseCaseProvider;

    Provider<MoneyFormatter> moneyFormatterProvider;

    Provider<TimeProvider> provideTelleNiaServiceProvider;

    Provider<RestaurantAnalytics> analyticsProvider;

    Provider<AppComponentConfig> appComponentConfigProvider;

    Provider<TelleNiaViewModel> telleNiaViewModelProvider;

    Provider<ViewModel> provideViewModelProvider;

    Provider<CookieManager> getCookieManagerProvider;

    Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;

    Provider<WebPageViewModel> webPageViewModelProvider;

    TelleNiaComponentImpl(TelleNiaModule telleNiaModuleParam, CookieConfig cookieConfigParam,
        DataModule dataModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.telleNiaModule = telleNiaModuleParam;
      initialize(telleNiaModuleParam, cookieConfigParam, dataModuleParam, appComponentParam);
      initialize2(telleNiaModuleParam, cookieConfigParam, dataModuleParam, appComponentParam);

    }

    WeldeTorLinks weldeTorLinks() {
      return TelleNiaModule_WeldeTorLinksFactory.weldeTorLinks(telleNiaModule, Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(TelleNiaViewModel.class, provideViewModelProvider, WebPageViewModel.class, ((Provider) webPageViewModelProvider));
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TelleNiaModule telleNiaModuleParam,
        final CookieConfig cookieConfigParam, final DataModule dataModuleParam,
        final AppComponent appComponentParam) {
      this.authEventDispatcherProvider = new AuthEventDispatcherProvider(appComponentParam);
      this.authStateProvider = new AuthStateProviderProvider(appComponentParam);
      this.featureFlagFactoryProvider = new FeatureFlagFactoryProvider(appComponentParam);
      this.authProvider = new AuthProviderProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.crashLoggerProvider = new CrashLoggerProvider(appComponentParam);
      this.facebookWrapperProvider = new FacebookWrapperProvider(appComponentParam);
      this.sessionCleanerProvider = SessionCleaner_Factory.create(applicationProvider, crashLoggerProvider, facebookWrapperProvider);
      this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
      this.kirkProvider = new KirkProvider(appComponentParam);
      this.authEventLoggerProvider = AuthEventLogger_Factory.create(kirkProvider, crashLoggerProvider);
      this.logoutRepositoryProvider = LogoutRepository_Factory.create(authProvider, authEventDispatcherProvider, sessionCleanerProvider, coroutineContextsProvider, authEventLoggerProvider);
      this.analyticsListenerProvider = new AnalyticsListenerProvider(appComponentParam);
      this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
      this.retrofitProvider = new RetrofitProvider(appComponentParam);
      this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
      this.provideConsumerClientProvider = DataModule_ProvideConsumerClientFactory.create(dataModuleParam, countryCodeProvider, retrofitProvider, appConfigurationProvider);
      this.appPreferencesProvider = new AppPreferencesProvider(appComponentParam);
      this.consumerRepositoryProvider = ConsumerRepository_Factory.create(provideConsumerClientProvider, RestaurantMapModule_Factory.create(), coroutineContextsProvider, appPreferencesProvider);
      this.coroutineScopeProvider = new CoroutineScopeProvider(appComponentParam);
      this.failedAnalyticsEventBufferProvider = new FailedAnalyticsEventBufferProvider(appComponentParam);
      this.identifyEventLoggerProvider = IdentifyEventLogger_Factory.create(coroutineContextsProvider, analyticsListenerProvider, authStateProvider, consumerRepositoryProvider, crashLoggerProvider, coroutineScopeProvider, failedAnalyticsEventBufferProvider);
      this.authEventLoggerProvider2 = TelleNiaModule_AuthEventLoggerFactory.create(telleNiaModuleParam, analyticsListenerProvider, identifyEventLoggerProvider, coroutineContextsProvider, crashLoggerProvider);
      this.authSessionGuardProvider = TelleNiaModule_AuthSessionGuardFactory.create(telleNiaModuleParam, authStateProvider, featureFlagFactoryProvider, logoutRepositoryProvider, authEventLoggerProvider2);
      this.createTelleNiaServiceProvider = TelleNiaApiFactory_CreateTelleNiaServiceFactory.create(retrofitProvider, appConfigurationProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final TelleNiaModule telleNiaModuleParam,
        final CookieConfig cookieConfigParam, final DataModule dataModuleParam,
        final AppComponent appComponentParam) {
      this.languageSettingsProvider = new LanguageSettingsProvider(appComponentParam);
      this.languageTagProvider = LanguageTagProvider_Factory.create(languageSettingsProvider);
      this.telleNiaEventTrackerProvider = UserProviderFactory.create(analyticsListenerProvider);
      this.weldeTorStatusRepositoryProvider = TelleNiaFactory.create(createTelleNiaServiceProvider, coroutineContextsProvider, countryCodeProvider, languageTagProvider, telleNiaEventTrackerProvider);
      this.getAllTelleNiaUseCaseProvider = RepositoryFactory.create(weldeTorStatusRepositoryProvider, SingletonFactory.instance());
      this.recentSearchManagerProvider = new RecentSearchManagerProvider(appComponentParam);
      this.getLatestRecentSearchUseCaseProvider = GetLatestRecentSearchUseCase_Factory.create(recentSearchManagerProvider);
      this.getSerpDestinationUseCaseProvider = ClientFactory.create(countryCodeProvider, getLatestRecentSearchUseCaseProvider);
      this.moneyFormatterProvider = new MoneyFormatterProvider(appComponentParam);
      this.provideTelleNiaServiceProvider = ModuleServiceFactory.create(telleNiaModuleParam);
      this.analyticsProvider = CoreModuleFactory.create(analyticsListenerProvider, moneyFormatterProvider, provideTelleNiaServiceProvider);
      this.appComponentConfigProvider = new AppComponentConfigProvider(appComponentParam);
      this.telleNiaViewModelProvider = TelleNiaPresenterFactory.create(authEventDispatcherProvider, authSessionGuardProvider, getAllTelleNiaUseCaseProvider, getSerpDestinationUseCaseProvider, analyticsProvider, coroutineContextsProvider, appComponentConfigProvider);
      this.provideViewModelProvider = WeldeTorViewModelFactory.create(telleNiaModuleParam, telleNiaViewModelProvider);
      this.getCookieManagerProvider = CookieManagerFactory.create(cookieConfigParam);
      this.getCookiesPreferenceUseCaseProvider = new GetCookiesPreferenceUseCaseProvider(appComponentParam);
      this.webPageViewModelProvider = WebCookieFactory.create(getCookieManagerProvider, appConfigurationProvider, authStateProvider, getCookiesPreferenceUseCaseProvider, coroutineContextsProvider, analyticsListenerProvider);
    }

    @Override
    public void injectTelleNia(TelleNiaActivity activity) {
      injectTelleNiaActivity(activity);
    }

    @Override
    public void injectWebPage(TelleNiaWebPageActivity activity) {
      injectTelleNiaWebPageActivity(activity);
    }

    @CanIgnoreReturnValue
    private TelleNiaActivity injectTelleNiaActivity(TelleNiaActivity instance) {
      TelleNiaActivityInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      TelleNiaActivityInjector.injectTracker(instance, weldeTorLinks());
      TelleNiaActivityInjector.injectProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      TelleNiaActivityInjector.injectErrorHandler(instance, viewModelFactory());
      TelleNiaActivityInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
      TelleNiaActivityInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()));
      TelleNiaActivityInjector.injectConfig(instance, ModuleServiceFactory.provide(telleNiaModule));
      TelleNiaActivityInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
      return instance;
    }

    @CanIgnoreReturnValue
    private TelleNiaWebPageActivity injectTelleNiaWebPageActivity(
        TelleNiaWebPageActivity instance2) {
      TelleNiaWebPageActivityInjector.injectFirstProvider(instance2, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
      TelleNiaWebPageActivityInjector.injectSecondProvider(instance2, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      TelleNiaWebPageActivityInjector.injectThirdProvider(instance2, Preconditions.checkNotNullFromComponent(appComponent.languageSettings()));
      TelleNiaWebPageActivityInjector.injectErrorHandler(instance2, viewModelFactory());
      return instance2;
    }

    private static final class AuthEventDispatcherProvider implements Provider<AuthEventDispatcher> {
      private final AppComponent appComponent;

      AuthEventDispatcherProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthEventDispatcher get() {
        return Preconditions.checkNotNullFromComponent(appComponent.authEventDispatcher());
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

    private static final class AuthProviderProvider implements Provider<AuthProvider> {
      private final AppComponent appComponent;

      AuthProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.authProvider());
      }
    }

    private static final class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(appComponent.application());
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

    private static final class FacebookWrapperProvider implements Provider<FacebookWrapper> {
      private final AppComponent appComponent;

      FacebookWrapperProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FacebookWrapper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.facebookWrapper());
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

    private static final class AppPreferencesProvider implements Provider<AppPreferences> {
      private final AppComponent appComponent;

      AppPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppPreferences get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appPreferences());
      }
    }

    private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      private final AppComponent appComponent;

      CoroutineScopeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(appComponent.coroutineScope());
      }
    }

    private static final class FailedAnalyticsEventBufferProvider implements Provider<AnalyticsEventBuffer> {
      private final AppComponent appComponent;

      FailedAnalyticsEventBufferProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsEventBuffer get() {
        return Preconditions.checkNotNullFromComponent(appComponent.failedAnalyticsEventBuffer());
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

    private static final class MoneyFormatterProvider implements Provider<MoneyFormatter> {
      private final AppComponent appComponent;

      MoneyFormatterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MoneyFormatter get() {
        return Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter());
      }
    }

    private static final class AppComponentConfigProvider implements Provider<AppComponentConfig> {
      private final AppComponent appComponent;

      AppComponentConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppComponentConfig get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appComponentConfig());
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
  }
}
