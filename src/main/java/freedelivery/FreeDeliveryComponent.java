/*
 * Wires the free-delivery screens to bindings exported by an AppComponent. factory() returns a
 * stateless factory whose create null-checks the AppComponent and builds one component. That
 * component's initialize prepares providers for a cookie manager, the component bindings, two view
 * models, a class-keyed map of those view-model providers and one shared ViewModelFactory. The
 * three inject methods then fill activity fields. The management activity gets only the factory;
 * the info web activity gets configuration, app info, country code, locale settings and the
 * factory; the unlinking activity gets freshly built helpers plus bindings read from the
 * AppComponent at injection time.
 */
package freedelivery;

import android.webkit.CookieManager;

import app.analytics2.AnalyticsListener;
import auth.AuthStateProvider;
import config.AppConfiguration;
import cookies.usecase.GetCookiesPreferenceUseCase;
import coroutines.CoroutineContexts;
import app.di3.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import freedeliveryunlinking.FreeDeliveryUnlinkingActivityInjector;
import app.freedelivery.inject2.FreeDeliveryInfoWebActivityInjector;
import app.variant.BrandNameResourcePicker;
import app.variant.VariantDrawableSelector;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelMapFactory;
import app.weblinks.BrowserLauncher;
import app.ixnerix.CookieConfig;
import app.ixnerix.CookieManagerFactory;
import app.ixnerix.WebCookieFactory;
import app.ixnerix.WebPageViewModel;
import app.networking.FreeDeliveryServiceFactory;

import com.privomex.freedelivery.management.BaseFreeDeliveryManagementActivity;
import com.privomex.freedelivery.management.FreeDeliveryManagementViewModel;
import com.privomex.freedelivery.unlinking.FreeDeliveryUnlinkingActivity;
import com.privomex.freedelivery.ui.web.FreeDeliveryInfoWebActivity;

public final class FreeDeliveryComponent {
  /**
   * Returns a new factory on each call; the factory holds no state, so all per-screen state lives
   * in the components it creates.
   */
  public static FreeDeliveryInjector.Factory factory() {
    return new FreeDeliveryComponentFactory();
  }

  private static final class FreeDeliveryComponentFactory
      implements FreeDeliveryInjector.Factory {
    @Override
    public FreeDeliveryInjector create(AppComponent appComponent) {
      // Dagger's checkNotNull throws NullPointerException, so a null AppComponent fails before any
      // provider is built.
      Preconditions.checkNotNull(appComponent);
      // Each component gets its own CookieConfig module, from which its cookie manager provider is
      // built.
      return new FreeDeliveryComponentImpl(new CookieConfig(), appComponent);
    }
  }

  /**
   * Provider fields are assigned once by initialize during construction and afterwards only read
   * by the inject methods.
   */
  private static final class FreeDeliveryComponentImpl implements FreeDeliveryInjector {
    private final AppComponent appComponent;

    private final FreeDeliveryComponentImpl component = this;

    private Provider<CookieManager> cookieManagerProvider;

    /**
     * Field names here do not match what they hold: eventTrackerProvider supplies an
     * AuthStateProvider, settingsProvider the cookie preference use case, configProvider the
     * coroutine contexts.
     */
    private Provider<AppConfiguration> siteConfigProvider;

    private Provider<AuthStateProvider> eventTrackerProvider;

    private Provider<GetCookiesPreferenceUseCase> settingsProvider;

    private Provider<CoroutineContexts> configProvider;

    private Provider<AnalyticsListener> analyticsListenerProvider;

    private Provider<WebPageViewModel> webPageViewModelProvider;

    private Provider<FreeDeliveryManagementViewModel> managementViewModelProvider;

    /**
     * Raw type holding the map from view-model class to view-model provider; it is consumed only
     * by ViewModelMapFactory below.
     */
    private Provider viewModelMapProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private FreeDeliveryComponentImpl(CookieConfig cookieConfigModule,
        AppComponent appComponentParam) {
      // Kept so the inject methods can read bindings from the component on each injection instead
      // of caching them.
      this.appComponent = appComponentParam;
      initialize(cookieConfigModule, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CookieConfig cookieConfigModule,
        final AppComponent appComponentParam) {
      // Order matters: the five provider fields must be set before WebCookieFactory.create
      // receives them, or it would get nulls.
      this.cookieManagerProvider = CookieManagerFactory.create(cookieConfigModule);
      // Each wrapper re-reads its binding from the AppComponent on every get() and throws if the
      // component returns null; none caches the value.
      this.siteConfigProvider = new SiteConfigProvider(appComponentParam);
      this.eventTrackerProvider = new EventTrackerProvider(appComponentParam);
      this.settingsProvider = new SettingsProvider(appComponentParam);
      this.configProvider = new ConfigProvider(appComponentParam);
      // The class named SessionProvider supplies the AnalyticsListener.
      this.analyticsListenerProvider = new SessionProvider(appComponentParam);
      this.webPageViewModelProvider = WebCookieFactory.create(cookieManagerProvider,siteConfigProvider,eventTrackerProvider,settingsProvider,configProvider,analyticsListenerProvider);
      // Unscoped: every get() builds a new membership service from the component's Retrofit and
      // current app configuration, then a new view model with the country code and coroutine
      // contexts read at that moment.
      this.managementViewModelProvider = () -> new FreeDeliveryManagementViewModel(
          FreeDeliveryServiceFactory.INSTANCE.createMembershipService(Preconditions.checkNotNullFromComponent(appComponentParam.retrofit()), siteConfigProvider.get()),
          Preconditions.checkNotNullFromComponent(appComponentParam.countryCode()), configProvider.get());
      // The capacity matches the two entries; adding a view model means raising this count and
      // adding a put.
      this.viewModelMapProvider = MapProviderFactory.builder(2).put(WebPageViewModel.class, (Provider) webPageViewModelProvider).put(FreeDeliveryManagementViewModel.class, (Provider) managementViewModelProvider).build();
      // DoubleCheck means every web activity injected by this component receives the same
      // ViewModelFactory, while each WebPageViewModel is still created through its own provider.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelMapFactory.create(viewModelMapProvider));
    }

    @Override
    public void injectWebActivity(FreeDeliveryInfoWebActivity freeDeliveryInfoWebActivity) {
      injectWebActivityMembers(freeDeliveryInfoWebActivity);
    }

    @Override
    public void injectUnlinkingActivity(
        FreeDeliveryUnlinkingActivity freeDeliveryUnlinkingActivity) {
      injectUnlinkingActivityMembers(freeDeliveryUnlinkingActivity);
    }

    @Override
    public void injectManagementActivity(BaseFreeDeliveryManagementActivity activity) {
      // Only the view-model factory is injected here, written straight to the activity's field
      // rather than through an injector helper.
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }

    private FreeDeliveryInfoWebActivity injectWebActivityMembers(
        FreeDeliveryInfoWebActivity instance) {
      // Each binding is read and null-checked at injection time; a null from the component throws
      // and leaves the later fields of the activity unset.
      FreeDeliveryInfoWebActivityInjector.injectAppConfiguration(instance, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
      FreeDeliveryInfoWebActivityInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      FreeDeliveryInfoWebActivityInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
      FreeDeliveryInfoWebActivityInjector.injectLocaleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.languageSettings()));
      FreeDeliveryInfoWebActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private FreeDeliveryUnlinkingActivity injectUnlinkingActivityMembers(
        FreeDeliveryUnlinkingActivity instance) {
      FreeDeliveryUnlinkingActivityInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
      // Both pickers and the browser launcher are constructed anew on each injection, so no two
      // activities share them.
      FreeDeliveryUnlinkingActivityInjector.injectBrandLogoPicker(instance, variantDrawableSelector());
      FreeDeliveryUnlinkingActivityInjector.injectBrandNamePicker(instance, brandNameResourcePicker());
      FreeDeliveryUnlinkingActivityInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      FreeDeliveryUnlinkingActivityInjector.injectLaunchInDefaultBrowser(instance, browserLauncher());
      return instance;
    }

    private BrowserLauncher browserLauncher() {
      // A null crash logger from the component throws here, before the launcher exists.
      return new BrowserLauncher(Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    }

    private VariantDrawableSelector variantDrawableSelector() {
      // Both pickers read the same AppConfiguration binding but remain separate objects.
      return new VariantDrawableSelector(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    private BrandNameResourcePicker brandNameResourcePicker() {
      return new BrandNameResourcePicker(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    private static final class SiteConfigProvider implements Provider<AppConfiguration> {
      private final AppComponent appComponent;

      SiteConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
      }
    }

    /**
     * Supplies the component's AuthStateProvider on each get().
     */
    private static final class EventTrackerProvider implements Provider<AuthStateProvider> {
      private final AppComponent appComponent;

      EventTrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthStateProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
      }
    }

    /**
     * Supplies the component's cookie preference use case, used by the web page view model.
     */
    private static final class SettingsProvider implements Provider<GetCookiesPreferenceUseCase> {
      private final AppComponent appComponent;

      SettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GetCookiesPreferenceUseCase get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getCookiesPreferenceUseCase());
      }
    }

    private static final class ConfigProvider implements Provider<CoroutineContexts> {
      private final AppComponent appComponent;

      ConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CoroutineContexts get() {
        return Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
      }
    }

    /**
     * Supplies the component's AnalyticsListener on each get().
     */
    private static final class SessionProvider implements Provider<AnalyticsListener> {
      private final AppComponent appComponent;

      SessionProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsListener get() {
        return Preconditions.checkNotNullFromComponent(appComponent.analyticsListener());
      }
    }
  }
}
