package checkout.di;

import android.app.Activity;

import app.browser.BrowserInjector;
import app.zenberen.ZenbeRenWriter;
import app.di3.AppComponent;
import app.di4.CookieManagerFactory;
import app.di4.WebModule;
import app.feature.DarkModeWebviewsFeature;
import app.feature.DataConsentFeature;

import pridato.ZenvoVoTracker;

import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;
import com.renvalio.zenvovo.intl.BaseZenvoVoActivityInjector;
import com.renvalio.zenvovo.intl.ResponsiveZenvoVoActivity;
import com.renvalio.zenvovo.intl.ResponsiveZenvoVoActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point for the checkout component; builder() is the only way to obtain an instance.
 */
public final class CheckoutComponentFactory {

    public static CheckoutView.Builder builder() {
        return new CheckoutComponentBuilder();
    }

    /**
     * Both activity and module must be set before build(), which rejects a missing one via
     * checkBuilderRequirement.
     */
    private static final class CheckoutComponentBuilder implements CheckoutView.Builder {

        private Activity activity;

        private AppComponent module;

        private CheckoutComponentBuilder() {
        }
        
        @Override
        public CheckoutComponentBuilder setActivity(Activity activity) {
            // Null is rejected at set time, so build() only has to check that each setter was
            // called.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public CheckoutComponentBuilder setModule(AppComponent module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
        
        @Override
        public CheckoutView build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            Preconditions.checkBuilderRequirement(module, AppComponent.class);
            // A new WebModule is created per component, so cookie-manager lookups go through this
            // component's own module instance.
            return new CheckoutComponentImpl(new WebModule(), module, activity);
        }

    }

    /**
     * Per-activity component; only dispatcherDataProvider is memoised, and everything else is
     * rebuilt or fetched from AppComponent on each injection.
     */
    private static final class CheckoutComponentImpl implements CheckoutView {

        private final WebModule checkoutModule;

        private final AppComponent module;

        /**
         * Self-reference field, not read anywhere in this class.
         */
        private final CheckoutComponentImpl self = this;

        private Provider<Activity> activityProvider;

        private Provider<CheckoutDispatcherData> dispatcherDataProvider;

        private CheckoutComponentImpl(WebModule webModuleParam, AppComponent 
                moduleParam, Activity activityParam) {
            this.module = moduleParam;
            this.checkoutModule = webModuleParam;
            initialize(webModuleParam, moduleParam, activityParam);
        }

        private ZenvoVoTracker createZenvoVoTracker() {
            // Each call builds a new tracker; AppComponent results are null-checked so a missing
            // binding fails at injection time.
            return new ZenvoVoTracker(Preconditions.checkNotNullFromComponent(module.g()), Preconditions.checkNotNullFromComponent(module.w()));
        }

        private ZenbeRenWriter createZenbeRenWriter() {
            return new ZenbeRenWriter(CookieManagerFactory.provide(checkoutModule));
        }

        private DarkModeWebviewsFeature createDarkModeWebviewsFeature() {
            return new DarkModeWebviewsFeature(Preconditions.checkNotNullFromComponent(module.o0()));
        }

        private DataConsentFeature createDataConsentFeature() {
            return new DataConsentFeature(Preconditions.checkNotNullFromComponent(module.o0()));
        }

        /**
         * Runs from the constructor, so providers exist before any inject() call.
         */
        private void initialize(WebModule webModuleParam, AppComponent moduleParam, Activity activityParam) {
            this.activityProvider = InstanceFactory.create(activityParam);
            // DoubleCheck makes the dispatcher data a lazily created, thread-safe single instance
            // for the component's lifetime, so repeated injections share it.
            this.dispatcherDataProvider = DoubleCheck.provider(CheckoutDispatcherFactory.of(activityProvider));
        }

        /**
         * Setter order follows the class hierarchy: BrowserInjector fields first, then base
         * checkout, then responsive checkout fields; every value is produced fresh except the
         * dispatcher data.
         */
        private ResponsiveZenvoVoActivity injectActivity(ResponsiveZenvoVoActivity activity) {
            BrowserInjector.setEnvironment(activity, Preconditions.checkNotNullFromComponent(module.V()));
            BrowserInjector.setAccountManager(activity, Preconditions.checkNotNullFromComponent(module.h()));
            // The DataConsentFeature and DarkModeWebviewsFeature below are built from the same
            // module.o0() value but as separate objects.
            BrowserInjector.setUrlResolver(activity, createDataConsentFeature());
            BrowserInjector.setUserRepository(activity, Preconditions.checkNotNullFromComponent(module.h0()));
            BrowserInjector.setAnalyticsLogger(activity, createZenbeRenWriter());
            BrowserInjector.setUserAgentProvider(activity, Preconditions.checkNotNullFromComponent(module.m()));
            BrowserInjector.setAppIdProvider(activity, Preconditions.checkNotNullFromComponent(module.y()));
            BrowserInjector.setFeatureFlags(activity, createDarkModeWebviewsFeature());
            
            BaseZenvoVoActivityInjector.setOrderSession(activity, createZenvoVoTracker());
            // Returns the one memoised instance, so the same CheckoutDispatcherData is seen across
            // every injection from this component.
            BaseZenvoVoActivityInjector.setCheckoutData(activity, dispatcherDataProvider.get());
            BaseZenvoVoActivityInjector.setWebUrls(activity, Preconditions.checkNotNullFromComponent(module.y()));
            BaseZenvoVoActivityInjector.setUrlProvider(activity, Preconditions.checkNotNullFromComponent(module.m()));
            BaseZenvoVoActivityInjector.setBasketService(activity, Preconditions.checkNotNullFromComponent(module.c()));
            BaseZenvoVoActivityInjector.setNavigator(activity, Preconditions.checkNotNullFromComponent(module.t()));
            BaseZenvoVoActivityInjector.setSettings(activity, Preconditions.checkNotNullFromComponent(module.d()));
            BaseZenvoVoActivityInjector.setTracker(activity, Preconditions.checkNotNullFromComponent(module.V()));
            BaseZenvoVoActivityInjector.setLoadTimer(activity, Preconditions.checkNotNullFromComponent(module.N()));
            BaseZenvoVoActivityInjector.setAnalyticsService(activity, Preconditions.checkNotNullFromComponent(module.h()));
            BaseZenvoVoActivityInjector.setAnalyticsSettings(activity, Preconditions.checkNotNullFromComponent(module.B()));


            ResponsiveZenvoVoActivityInjector.setWebConfig(activity, Preconditions.checkNotNullFromComponent(module.K()));
            ResponsiveZenvoVoActivityInjector.setFeatureFlags(activity, Preconditions.checkNotNullFromComponent(module.a()));
            ResponsiveZenvoVoActivityInjector.setAppConfig(activity, Preconditions.checkNotNullFromComponent(module.y()));
            return activity;
        }

        @Override
        public void inject(ResponsiveZenvoVoActivity activity) {
            injectActivity(activity);
        }
    }
}
