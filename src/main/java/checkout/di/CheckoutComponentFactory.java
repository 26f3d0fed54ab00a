/*
 * Builds the checkout dependency graph for one ResponsiveZenvoVoActivity. The builder collects an
 * Activity and an AppComponent, and build() also creates a new CookieManagerModule for the
 * component. inject() fills the activity through three injector classes in turn, mostly with
 * values read straight from AppComponent getters. It also uses helper-built objects and dispatcher
 * data that is computed from the activity once and then reused.
 */
package checkout.di;

import android.app.Activity;

import app.browser.BrowserInjector;
import app.zenberen.ZenbeRenWriter;
import app.di3.AppComponent;
import app.di4.CookieManagerModule;
import app.di4.CookieManagerModule_ProvideCookieManagerFactory;
import app.basket4.BasketStore;
import app.feature.DarkModeWebviewsFeature;
import app.feature.DataConsentFeature;

import checkoutdi.CheckoutComponent;

import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;
import com.renvalio.zenvovo.intl.BaseZenvoVoActivityInjector;
import com.renvalio.zenvovo.intl.ResponsiveZenvoVoActivity;
import com.renvalio.zenvovo.intl.ResponsiveZenvoVoActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each builder() call starts a separate component, so dispatcher data cached in one is never seen
 * by another.
 */
public final class CheckoutComponentFactory {

    public static CheckoutComponent.Builder builder() {
        return new CheckoutComponentBuilder();
    }

    /**
     * Like the address-book builder, setters reject null immediately, and build() fails with
     * IllegalStateException if either setter was skipped.
     */
    private static final class CheckoutComponentBuilder implements CheckoutComponent.Builder {

        private Activity activity;

        private AppComponent module;

        private CheckoutComponentBuilder() {
        }
        
        @Override
        public CheckoutComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public CheckoutComponentBuilder appComponent(AppComponent module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
        
        @Override
        public CheckoutComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            Preconditions.checkBuilderRequirement(module, AppComponent.class);
            // The CookieManagerModule is not supplied by callers; every build creates its own
            // instance.
            return new CheckoutComponentImpl(new CookieManagerModule(), module, activity);
        }

    }

    /**
     * Holds the cookie-manager module and the AppComponent for per-injection lookups, plus two
     * providers set once in initialize().
     */
    private static final class CheckoutComponentImpl implements CheckoutComponent {

        private final CookieManagerModule checkoutModule;

        private final AppComponent module;

        private final CheckoutComponentImpl self = this;

        private Provider<Activity> activityProvider;

        /**
         * DoubleCheck makes this a thread-safe lazy value: the first get() reads the dispatcher
         * data from the activity, and later gets return the same object.
         */
        private Provider<CheckoutDispatcherData> dispatcherDataProvider;

        private CheckoutComponentImpl(CookieManagerModule webModuleParam, AppComponent 
                moduleParam, Activity activityParam) {
            this.module = moduleParam;
            this.checkoutModule = webModuleParam;
            initialize(webModuleParam, moduleParam, activityParam);
        }

        /**
         * A new BasketStore per injection, built from the application and the basket state holder;
         * either null getter result throws.
         */
        private BasketStore createZenvoVoTracker() {
            return new BasketStore(Preconditions.checkNotNullFromComponent(module.application()), Preconditions.checkNotNullFromComponent(module.basketStateHolder()));
        }

        /**
         * Wraps the cookie manager obtained from checkoutModule in a new ZenbeRenWriter each time
         * it is called.
         */
        private ZenbeRenWriter createZenbeRenWriter() {
            return new ZenbeRenWriter(CookieManagerModule_ProvideCookieManagerFactory.provideCookieManager(checkoutModule));
        }

        private DarkModeWebviewsFeature createDarkModeWebviewsFeature() {
            return new DarkModeWebviewsFeature(Preconditions.checkNotNullFromComponent(module.featureFlagFactory()));
        }

        private DataConsentFeature createDataConsentFeature() {
            return new DataConsentFeature(Preconditions.checkNotNullFromComponent(module.featureFlagFactory()));
        }

        private void initialize(CookieManagerModule webModuleParam, AppComponent moduleParam, Activity activityParam) {
            // Wraps the builder's Activity as a provider so CheckoutDispatcherFactory can read it
            // later rather than at construction.
            this.activityProvider = InstanceFactory.create(activityParam);
            this.dispatcherDataProvider = DoubleCheck.provider(CheckoutDispatcherFactory.of(activityProvider));
        }

        private ResponsiveZenvoVoActivity injectActivity(ResponsiveZenvoVoActivity activity) {
            // Getters are called separately at each use, so appConfiguration() is read three times
            // and appInfo(), environment() and analyticsListener() twice each. A null from any of
            // them aborts injection partway, leaving earlier fields already set.
            BrowserInjector.setEnvironment(activity, Preconditions.checkNotNullFromComponent(module.environment()));
            BrowserInjector.setAccountManager(activity, Preconditions.checkNotNullFromComponent(module.analyticsListener()));
            // The DataConsentFeature and DarkModeWebviewsFeature below are built from the same
            // module.featureFlagFactory() value but as separate objects.
            BrowserInjector.setUrlResolver(activity, createDataConsentFeature());
            BrowserInjector.setUserRepository(activity, Preconditions.checkNotNullFromComponent(module.getCookiesPreferenceUseCase()));
            BrowserInjector.setAnalyticsLogger(activity, createZenbeRenWriter());
            BrowserInjector.setUserAgentProvider(activity, Preconditions.checkNotNullFromComponent(module.appInfo()));
            BrowserInjector.setAppIdProvider(activity, Preconditions.checkNotNullFromComponent(module.appConfiguration()));
            BrowserInjector.setFeatureFlags(activity, createDarkModeWebviewsFeature());
            
            BaseZenvoVoActivityInjector.setOrderSession(activity, createZenvoVoTracker());
            // The first injection triggers the DoubleCheck read of dispatcher data; reinjecting
            // through the same component reuses that value.
            BaseZenvoVoActivityInjector.setCheckoutData(activity, dispatcherDataProvider.get());
            BaseZenvoVoActivityInjector.setWebUrls(activity, Preconditions.checkNotNullFromComponent(module.appConfiguration()));
            BaseZenvoVoActivityInjector.setUrlProvider(activity, Preconditions.checkNotNullFromComponent(module.appInfo()));
            BaseZenvoVoActivityInjector.setBasketService(activity, Preconditions.checkNotNullFromComponent(module.appPreferences()));
            BaseZenvoVoActivityInjector.setNavigator(activity, Preconditions.checkNotNullFromComponent(module.destinationRouter()));
            BaseZenvoVoActivityInjector.setSettings(activity, Preconditions.checkNotNullFromComponent(module.countryCode()));
            BaseZenvoVoActivityInjector.setTracker(activity, Preconditions.checkNotNullFromComponent(module.environment()));
            BaseZenvoVoActivityInjector.setLoadTimer(activity, Preconditions.checkNotNullFromComponent(module.timerNotifier()));
            BaseZenvoVoActivityInjector.setAnalyticsService(activity, Preconditions.checkNotNullFromComponent(module.analyticsListener()));
            BaseZenvoVoActivityInjector.setAnalyticsSettings(activity, Preconditions.checkNotNullFromComponent(module.crashLogger()));


            ResponsiveZenvoVoActivityInjector.setWebConfig(activity, Preconditions.checkNotNullFromComponent(module.authStateProvider()));
            // This setFeatureFlags receives featureFlagManager(), unlike the BrowserInjector call
            // above, which receives a DarkModeWebviewsFeature.
            ResponsiveZenvoVoActivityInjector.setFeatureFlags(activity, Preconditions.checkNotNullFromComponent(module.featureFlagManager()));
            ResponsiveZenvoVoActivityInjector.setAppConfig(activity, Preconditions.checkNotNullFromComponent(module.appConfiguration()));
            return activity;
        }

        @Override
        public void inject(ResponsiveZenvoVoActivity activity) {
            injectActivity(activity);
        }
    }
}
