/*
 * Builds the dependency graph behind BraneNexActivity and fills the activity's fields from it.
 * newFactory hands out a ComponentFactory whose create null-checks the AppComponent and
 * SwitchCountryDestination.Args and constructs BraneNexComponentImpl. That constructor wires every
 * provider once, in initialize. Each provider either forwards to an AppComponent getter, wraps the
 * args, or builds a new object from other providers on each get(). Only the ViewModelFactory is
 * cached. inject then sets the activity's args, the ViewModelFactory, a new RestartDispatcher and
 * the navigator taken from the AppComponent.
 */
package branenex;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import account.store.AuthProvider;
import app.analytics2.AnalyticsListener;
import app.crashlog.CrashLogger;
import app.di3.AppComponent;
import app.preferences.AppPreferences;
import app.preferences.DebugPreferences;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelMapFactory;
import appconfig.JetBuildConfig;
import app.auth.AuthEventDispatcher;
import xs.AuthEventLogger;
import xs.AuthEventLogger_Factory;
import auth.AuthStateProvider;
import com.renvalio.dalvetro.ui.BraneNexActivity;
import com.renvalio.navigation.destinations.branenex.SwitchCountryDestination;
import config.Brand2;
import config.CountryCode;
import debug.ConfigStore;
import dalvetro.AssembleCountriesUseCase;
import dalvetro.CountryCodeMapper;
import dalvetro.CountryFlagMapper;
import dalvetro.CountryMapper;
import dalvetro.config.SupportedExternalBraneNexConfig;
import dalvetro.config.SupportedInternalBraneNexConfig;
import presentation.BraneNexViewModel;
import coroutines.CoroutineContexts;
import app.analytics.facebook.FacebookWrapper;
import app.restart.RestartDispatcher;
import app.auth.repository.DependencyBundleFactory;
import app.auth.repository.LogoutRepository;
import session.SessionCleaner;
import session.SessionCleaner_Factory;
import app.tracking4.BraneNexNavigator;
import kirk.logging.Kirk;

public final class BraneNexComponent {

    /**
     * The only way to reach BraneNexComponentImpl, whose constructor is private.
     */
    public static BraneNexSubcomponent.SubcomponentFactory newFactory() {
        return new ComponentFactory();
    }

    /**
     * Holds no state, so one factory can create any number of independent components.
     */
    private static final class ComponentFactory implements BraneNexSubcomponent.SubcomponentFactory {
        @Override
        public BraneNexSubcomponent create(AppComponent appComponent, SwitchCountryDestination.Args args) {
            // Both inputs go through dagger.internal.Preconditions.checkNotNull before any provider is built from them.
            dagger.internal.Preconditions.checkNotNull(appComponent);
            dagger.internal.Preconditions.checkNotNull(args);
            // Each call yields a separate component with its own providers, so its cached
            // ViewModelFactory is never shared with components made by other calls.
            return new BraneNexComponentImpl(appComponent, args);
        }
    }

    /**
     * Besides the provider fields it keeps the AppComponent and the args, because injectMembers
     * reads both directly rather than through providers.
     */
    private static final class BraneNexComponentImpl implements BraneNexSubcomponent {
        /**
         * None of the providers that wrap AppComponent getters cache their result; every get()
         * calls the getter again.
         */
        private dagger.internal.Provider<CountryCode> countryCodeProvider;

        private dagger.internal.Provider<CoroutineContexts> coroutineContextsProvider;

        private dagger.internal.Provider<SwitchCountryDestination.Args> argsProvider;

        private dagger.internal.Provider<Brand2> brandProvider;

        private dagger.internal.Provider<JetBuildConfig> buildConfigProvider;

        private dagger.internal.Provider<SupportedInternalBraneNexConfig> supportedInternalConfigProvider;

        private dagger.internal.Provider<SupportedExternalBraneNexConfig> supportedExternalConfigProvider;

        private dagger.internal.Provider<AssembleCountriesUseCase> braneNexRepositoryProvider;

        private dagger.internal.Provider<AnalyticsListener> analyticsListenerProvider;

        private dagger.internal.Provider<BraneNexNavigator> braneNexNavigatorProvider;

        private dagger.internal.Provider<AuthStateProvider> authStateProvider;

        private dagger.internal.Provider<AuthProvider> authProvider;

        private dagger.internal.Provider<AuthEventDispatcher> authEventDispatcherProvider;

        private dagger.internal.Provider<Application> applicationProvider;

        private dagger.internal.Provider<CrashLogger> crashLoggerProvider;

        private dagger.internal.Provider<FacebookWrapper> facebookWrapperProvider;

        private dagger.internal.Provider<SessionCleaner> sessionCleanerProvider;

        private dagger.internal.Provider<Kirk> eventTrackerProvider;

        private dagger.internal.Provider<AuthEventLogger> authEventLoggerProvider;

        private dagger.internal.Provider<LogoutRepository> logoutRepositoryProvider;

        private dagger.internal.Provider<AppPreferences> appPreferencesProvider;

        private dagger.internal.Provider<SharedPreferences> sharedPreferencesProvider;

        private dagger.internal.Provider<DebugPreferences> debugPreferencesProvider;

        private dagger.internal.Provider<Context> contextProvider;

        private dagger.internal.Provider<ConfigStore> configStoreProvider;

        private dagger.internal.Provider<CountryMapper> countryMapperProvider;

        private dagger.internal.Provider<BraneNexViewModel> braneNexViewModelFactoryProvider;

        private dagger.internal.Provider destinationMap;

        private dagger.internal.Provider<ViewModelFactory> activityInjector;

        private final BraneNexComponentImpl self = this;

        /**
         * Read only by injectMembers, which fetches the navigator from it on every injection.
         */
        private final AppComponent owner;

        /**
         * The same object that argsProvider wraps, so the activity and AssembleCountriesUseCase
         * receive identical args.
         */
        private final SwitchCountryDestination.Args args;

        // Wires the provider graph of the country switch screen.
        private void initialize(final AppComponent appComponent, final SwitchCountryDestination.Args args) {
            // A provider object passed into a Factory.create call is captured at that moment, so
            // it must be assigned earlier. The lambdas read sibling fields only when get() runs,
            // which happens after initialize returns.
            this.countryCodeProvider = new ContextProvider(appComponent);
            this.coroutineContextsProvider = new ConnectivityProvider(appComponent);
            // InstanceFactory hands back this same args object on every get().
            this.argsProvider = dagger.internal.InstanceFactory.create(args);
            this.brandProvider = new ConfigProvider(appComponent);
            this.buildConfigProvider = new ResourcesProvider(appComponent);
            // Creates a new config on each get(). One ViewModel build creates it twice: once for
            // the use case directly and once inside the external config.
            this.supportedInternalConfigProvider = () -> new SupportedInternalBraneNexConfig(brandProvider.get(), buildConfigProvider.get());
            this.supportedExternalConfigProvider = () -> new SupportedExternalBraneNexConfig(countryCodeProvider.get(), supportedInternalConfigProvider.get(), buildConfigProvider.get());
            // CountryCodeMapper and CountryFlagMapper are constructed here rather than taken from
            // providers. One get() reaches countryCode() twice (directly and via the external
            // config) and buildConfig() three times (internal config, the external config's own
            // argument, and the external config's inner internal config).
            this.braneNexRepositoryProvider = () -> new AssembleCountriesUseCase(new CountryCodeMapper(), countryCodeProvider.get(), coroutineContextsProvider.get(), argsProvider.get(), supportedInternalConfigProvider.get(), supportedExternalConfigProvider.get(), new CountryFlagMapper());
            this.analyticsListenerProvider = new SessionProvider(appComponent);
            // Builds a new navigator on each get(), each time on a freshly fetched
            // AnalyticsListener.
            this.braneNexNavigatorProvider = () -> new BraneNexNavigator(analyticsListenerProvider.get());
            this.authStateProvider = new ApiProvider(appComponent);
            this.authProvider = new AnalyticsProvider(appComponent);
            this.authEventDispatcherProvider = new LocalizationProvider(appComponent);
            this.applicationProvider = new ApplicationProvider(appComponent);
            this.crashLoggerProvider = new AccountProvider2(appComponent);
            this.facebookWrapperProvider = new CountryProvider(appComponent);
            // Captures applicationProvider, crashLoggerProvider and facebookWrapperProvider as
            // they stand now. Placed before their assignments, it would receive nulls.
            this.sessionCleanerProvider = SessionCleaner_Factory.create(applicationProvider, crashLoggerProvider, facebookWrapperProvider);
            this.eventTrackerProvider = new SettingsProvider(appComponent);
            // Needs eventTrackerProvider and crashLoggerProvider already set. crashLoggerProvider
            // is the same provider object the session cleaner factory received.
            this.authEventLoggerProvider = AuthEventLogger_Factory.create(eventTrackerProvider, crashLoggerProvider);
            // Must come after sessionCleanerProvider and authEventLoggerProvider are assigned,
            // since both provider objects are captured by this call.
            this.logoutRepositoryProvider = DependencyBundleFactory.create(authProvider, authEventDispatcherProvider, sessionCleanerProvider, coroutineContextsProvider, authEventLoggerProvider);
            this.appPreferencesProvider = new TrackerProvider(appComponent);
            this.sharedPreferencesProvider = new PreferencesProvider(appComponent);
            this.debugPreferencesProvider = new LoggerProvider(appComponent);
            this.contextProvider = new ContextProviderImpl(appComponent);
            // Creates a new ConfigStore on each get(), built on the Context fetched from the
            // AppComponent.
            this.configStoreProvider = () -> new ConfigStore(contextProvider.get());
            // Pulls all eight inputs anew on each get(): auth state, logout repository, three
            // preference sources, the config store (itself new), coroutine contexts and build
            // config.
            this.countryMapperProvider = () -> new CountryMapper(authStateProvider.get(), logoutRepositoryProvider.get(), appPreferencesProvider.get(), sharedPreferencesProvider.get(), debugPreferencesProvider.get(), configStoreProvider.get(), coroutineContextsProvider.get(), buildConfigProvider.get());
            // Each get() builds a whole new object graph: use case, navigator and CountryMapper.
            // Across it, buildConfig() is called four times, three by the use case and once by
            // CountryMapper.
            this.braneNexViewModelFactoryProvider = () -> new BraneNexViewModel(braneNexRepositoryProvider.get(), braneNexNavigatorProvider.get(), countryMapperProvider.get());
            // The map holds a single entry, keyed by the BraneNexViewModel class.
            this.destinationMap = dagger.internal.MapProviderFactory.builder(1).put(BraneNexViewModel.class, (dagger.internal.Provider) braneNexViewModelFactoryProvider).build();
            // SingleCheck keeps the first ViewModelFactory it returns, so repeated injections on
            // this component share one factory. The map's BraneNexViewModel provider still builds
            // a new ViewModel on each get().
            this.activityInjector = dagger.internal.SingleCheck.provider(ViewModelMapFactory.create(destinationMap));
        }

        /**
         * The args are injected directly as passed to create, not through argsProvider. Each
         * injection gets a new RestartDispatcher, and the navigator comes from the owner.
         */
        private BraneNexActivity injectMembers(final BraneNexActivity instance) {
            instance.args = args;
            // Comes from the SingleCheck cache, so every activity injected by this component gets
            // the same factory.
            instance.viewModelFactory = activityInjector.get();
            // A new RestartDispatcher for each injected activity, not shared with other
            // activities.
            instance.restartDispatcher = new RestartDispatcher();
            // Fetched at injection time. checkNotNullFromComponent throws if destinationRouter()
            // returns null, so the activity never receives a null navigator from here.
            instance.navigator = dagger.internal.Preconditions.checkNotNullFromComponent(owner.destinationRouter());
            return instance;
        }

        @Override
        public void inject(final BraneNexActivity activity) {
            // The instance returned by injectMembers is dropped. Its fields are set on the passed
            // activity itself.
            injectMembers(activity);
        }

        private BraneNexComponentImpl(final AppComponent appComponent, final SwitchCountryDestination.Args args) {
            // args and owner are set before initialize runs, although initialize works from its
            // parameters rather than from these fields.
            this.args = args;
            this.owner = appComponent;
            initialize(appComponent, args);
        }

        /**
         * Supplies the country code consumed by SupportedExternalBraneNexConfig and
         * AssembleCountriesUseCase.
         */
        private static final class ContextProvider implements dagger.internal.Provider<CountryCode> {
            private final AppComponent appComponent;

            ContextProvider(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CountryCode get() {
                // The getter's result goes through dagger.internal.Preconditions.checkNotNullFromComponent before it is returned; every provider
                // below follows the same pattern.
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.countryCode());
            }
        }

        /**
         * Supplies CoroutineContexts to AssembleCountriesUseCase, the logout repository factory
         * and CountryMapper.
         */
        private static final class ConnectivityProvider implements dagger.internal.Provider<CoroutineContexts> {
            private final AppComponent appComponent;

            ConnectivityProvider(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CoroutineContexts get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
            }
        }

        /**
         * Supplies the Brand2 that SupportedInternalBraneNexConfig is built from.
         */
        private static final class ConfigProvider implements dagger.internal.Provider<Brand2> {
            private final AppComponent appComponent;

            ConfigProvider(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Brand2 get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.brand());
            }
        }

        /**
         * Supplies JetBuildConfig to both supported configs and to CountryMapper. It is called
         * anew each time, four times per ViewModel build.
         */
        private static final class ResourcesProvider implements dagger.internal.Provider<JetBuildConfig> {
            private final AppComponent appComponent;

            ResourcesProvider(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public JetBuildConfig get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.buildConfig());
            }
        }

        /**
         * Supplies the AnalyticsListener that each new BraneNexNavigator wraps.
         */
        private static final class SessionProvider implements dagger.internal.Provider<AnalyticsListener> {
            private final AppComponent appComponent;

            SessionProvider(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AnalyticsListener get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.analyticsListener());
            }
        }

        /**
         * Supplies the AuthStateProvider passed to CountryMapper.
         */
        private static final class ApiProvider implements dagger.internal.Provider<AuthStateProvider> {
            private final AppComponent appComponent;

            ApiProvider(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AuthStateProvider get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
            }
        }

        /**
         * Supplies the AuthProvider handed to the logout repository factory.
         */
        private static final class AnalyticsProvider implements dagger.internal.Provider<AuthProvider> {
            private final AppComponent appComponent;

            AnalyticsProvider(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AuthProvider get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.authProvider());
            }
        }

        /**
         * Supplies the AuthEventDispatcher handed to the logout repository factory.
         */
        private static final class LocalizationProvider implements dagger.internal.Provider<AuthEventDispatcher> {
            private final AppComponent appComponent;

            LocalizationProvider(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AuthEventDispatcher get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.authEventDispatcher());
            }
        }

        /**
         * Supplies the Application consumed by the session cleaner factory.
         */
        private static final class ApplicationProvider implements dagger.internal.Provider<Application> {
            private final AppComponent appComponent;

            ApplicationProvider(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Application get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.application());
            }
        }

        /**
         * Supplies the CrashLogger shared by the session cleaner and auth event logger factories.
         */
        private static final class AccountProvider2 implements dagger.internal.Provider<CrashLogger> {
            private final AppComponent appComponent;

            AccountProvider2(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CrashLogger get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.crashLogger());
            }
        }

        /**
         * Supplies the FacebookWrapper consumed by the session cleaner factory.
         */
        private static final class CountryProvider implements dagger.internal.Provider<FacebookWrapper> {
            private final AppComponent appComponent;

            CountryProvider(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public FacebookWrapper get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.facebookWrapper());
            }
        }

        /**
         * Supplies the Kirk instance given to the auth event logger factory.
         */
        private static final class SettingsProvider implements dagger.internal.Provider<Kirk> {
            private final AppComponent appComponent;

            SettingsProvider(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Kirk get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.kirk());
            }
        }

        /**
         * Supplies AppPreferences to CountryMapper.
         */
        private static final class TrackerProvider implements dagger.internal.Provider<AppPreferences> {
            private final AppComponent appComponent;

            TrackerProvider(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppPreferences get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.appPreferences());
            }
        }

        /**
         * Supplies SharedPreferences to CountryMapper.
         */
        private static final class PreferencesProvider implements dagger.internal.Provider<SharedPreferences> {
            private final AppComponent appComponent;

            PreferencesProvider(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SharedPreferences get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences());
            }
        }

        /**
         * Supplies DebugPreferences to CountryMapper.
         */
        private static final class LoggerProvider implements dagger.internal.Provider<DebugPreferences> {
            private final AppComponent appComponent;

            LoggerProvider(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public DebugPreferences get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.debugPreferences());
            }
        }

        /**
         * Supplies the Context that each new ConfigStore is built on.
         */
        private static final class ContextProviderImpl implements dagger.internal.Provider<Context> {
            private final AppComponent appComponent;

            ContextProviderImpl(final AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Context get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.context());
            }
        }
    }
}
