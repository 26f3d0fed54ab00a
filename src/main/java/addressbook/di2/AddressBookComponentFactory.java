/*
 * Builds the address-book dependency graph for one activity. The builder collects an Activity and
 * an AppComponent, and build() checks both before constructing the implementation. The
 * implementation's initialize() chains providers from AppComponent getters into a consumer
 * repository, a tracker, a config and a two-entry view-model map, all behind one cached
 * ViewModelFactory. inject(...) then sets fields on AddressBookActivity or AddressBookFragment
 * through injector helpers, passing that shared factory plus objects built fresh per call. Both
 * builder setters must be called before build().
 */
package addressbook.di2;

import android.app.Activity;

import addressbook.AddressBookFragmentViewModel;
import addressbook.AddressBookInjector;
import addressbook.ScreenFactory;

import address.form.AddressFields;
import address.form.PostcodeHelpFeature;
import address.form2.AddressFieldStatesProvider;

import addressbook.AddressBookActivityInjector;
import addressbook.AddressBookCountryConfig;
import addressbook.AddressBookViewModel;
import addressbook.AddressBookViewModelFactory;

import app.analytics2.AnalyticsListener;
import app.consumer.local.RestaurantMapModule;
import app.consumer.local.RestaurantMapModule_Factory;
import app.consumer.repository.ConsumerRepository;
import app.consumer.repository.ConsumerRepository_Factory;
import app.consumer.uk.ConsumerClient;
import app.di3.AppComponent;
import app.di.provider.SingletonFactory;
import app.di4.DataModule;
import app.di4.DataModule_ProvideConsumerClientFactory;
import app.preferences.AppPreferences;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelMapFactory;

import com.renvalio.addressbook.ui.addressbook.activity.AddressBookActivity;
import com.renvalio.addressbook.ui.addressbook.fragment.AddressBookFragment;

import config.AddressBookConfig;
import config.AppConfiguration;
import config.CountryCode;

import retrofit2.Retrofit;

import coroutines.CoroutineContexts;

import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import tracking.AddressBookTracker;
import tracking.AddressBookTrackerFactory;

/**
 * Exposes only builder(), and each call returns a new builder, so separately built components
 * share no providers or cached factory.
 */
public final class AddressBookComponentFactory {

    public static AddressBookComponent.Builder builder() {
        return new AddressBookComponentBuilder();
    }

    /**
     * Setters reject null at once and return this for chaining. Calling a setter twice keeps the
     * last value, and build() fails if either setter was never called.
     */
    private static final class AddressBookComponentBuilder
            implements AddressBookComponent.Builder {

        private Activity activity;

        private AppComponent module;

        private AddressBookComponentBuilder() {
        }
        
        @Override
        public AddressBookComponentBuilder activity(Activity activity) {
            // checkNotNull throws NullPointerException on a null argument, so the field is either
            // unset or holds a real Activity.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AddressBookComponentBuilder appComponent(AppComponent module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
        
        @Override
        public AddressBookComponent build() {
            // Both fields start null, so these checks are what turn a skipped setter into an
            // IllegalStateException instead of a broken component.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            Preconditions.checkBuilderRequirement(module, AppComponent.class);
            // The constructor takes the AppComponent first and the Activity second, the reverse of
            // the checks above.
            return new AddressBookComponentImpl(module, activity);
        }

    }

    /**
     * Holds the AppComponent for per-injection lookups and a set of providers wired once in
     * initialize(). All provider fields are assigned only in initialize() and never reassigned
     * afterwards.
     */
    private static final class AddressBookComponentImpl implements AddressBookComponent {

        /**
         * Kept because createCountryConfig, createRepository, createAddressFieldStatesProvider and
         * injectAddressBookFragment call its getters on every injection, long after construction.
         */
        private final AppComponent module;

        private final AddressBookComponentImpl self = this;

        private Provider<Retrofit> dependencyProvider;

        private Provider<ConsumerClient> repositoryProvider;

        private Provider<RestaurantMapModule> clientProvider;

        private Provider<CoroutineContexts> serviceProvider;

        private Provider<AppPreferences> sessionProvider;

        private Provider<AppConfiguration> accountProvider;

        private Provider<ConsumerRepository> gatewayProvider;

        private Provider<AnalyticsListener> httpClientProvider;

        private Provider<CountryCode> configProvider;

        private Provider<AddressBookTracker> activityPresenterProvider;

        private Provider<Activity> activityContext;

        private Provider<AddressBookConfig> flowProvider;

        private Provider<AddressBookFragmentViewModel> webPresenterProvider;

        /**
         * Yields the map from view-model class to its provider. It is read only by
         * ViewModelMapFactory in initialize().
         */
        private Provider multibindingBuilder;

        /**
         * Wrapped in SingleCheck, so the first get() builds the ViewModelFactory and every later
         * activity or fragment injection on this component receives that same instance.
         */
        private Provider<ViewModelFactory> injectorProvider;

        private AddressBookComponentImpl(AppComponent moduleParam, Activity activityParam) {
            // Must come before initialize(), because the suppliers created there are passed the
            // module field rather than moduleParam; swapping these lines would give them null.
            this.module = moduleParam;
            initialize(moduleParam, activityParam);
        }

        /**
         * Builds a new AddressBookCountryConfig on each call. It throws NullPointerException if
         * module.countryCode() returns null.
         */
        private AddressBookCountryConfig createCountryConfig() {
            return new AddressBookCountryConfig(Preconditions.checkNotNullFromComponent(module.countryCode()));
        }

        /**
         * Builds a new PostcodeHelpFeature from module.featureFlagManager() on each call,
         * null-checked the same way.
         */
        private PostcodeHelpFeature createRepository() {
            return new PostcodeHelpFeature(Preconditions.checkNotNullFromComponent(module.featureFlagManager()));
        }

        /**
         * Order matters: each assignment reads fields set above it, such as repositoryProvider needing
         * configProvider and gatewayProvider needing four earlier providers. Reordering would pass
         * null providers into the factories.
         */
        private void initialize(AppComponent moduleParam, Activity activityParam) {
            // These suppliers re-read the AppComponent on every get(), so any caching of country
            // code, configuration or Retrofit happens only in the AppComponent itself.
            this.configProvider = new ConfigSupplier(module);
            this.accountProvider = new AccountSupplier(module);
            this.dependencyProvider = new SessionRepositorySupplier(module);
            // Argument order follows DataModule.provideConsumerClient: country, REST Retrofit,
            // app configuration.
            this.repositoryProvider = DataModule_ProvideConsumerClientFactory.create(new DataModule(),
                    configProvider, dependencyProvider, accountProvider);
            // The RestaurantMapModule factory takes no inputs, so it can be created at any point
            // in this sequence.
            this.clientProvider = RestaurantMapModule_Factory.create();
            this.serviceProvider = new ServiceSupplier(module);
            this.sessionProvider = new SessionSupplier(module);
            // The argument order is consumer client, restaurant map module, coroutine contexts,
            // then preferences; all four providers must already be assigned above.
            this.gatewayProvider = ConsumerRepository_Factory.create(repositoryProvider, clientProvider, serviceProvider,
                    sessionProvider);
            this.httpClientProvider = new ClientSupplier(module);
            // The tracker depends only on the analytics-listener supplier created on the previous
            // line.
            this.activityPresenterProvider = AddressBookTrackerFactory.create(httpClientProvider);
            // Exposes the builder's Activity as a provider so FlowFactory can request it; it
            // returns the same instance on every get().
            this.activityContext = InstanceFactory.create(activityParam);
            // The config is derived from the activity plus SingletonFactory.instance(), and a new
            // one is built per FlowFactory.get().
            this.flowProvider = FlowFactory.of(activityContext, SingletonFactory.instance());
            // The fragment view-model provider combines the repository, tracker and config
            // providers, which is why those three must be set first.
            this.webPresenterProvider = ScreenFactory.of(gatewayProvider,
                    activityPresenterProvider, flowProvider);
            // The expected size 2 matches the two put calls. The AddressBookViewModel entry comes
            // from a factory with no inputs, while the fragment view-model entry reuses
            // webPresenterProvider. Both are cast to raw Provider to fit the map's value type.
            this.multibindingBuilder = MapProviderFactory.builder(2)
                    .put(AddressBookViewModel.class,
                            (Provider) AddressBookViewModelFactory.create())
                    .put(AddressBookFragmentViewModel.class, (Provider) webPresenterProvider).build();
            this.injectorProvider = SingleCheck
                    .provider(ViewModelMapFactory.create(multibindingBuilder));
        }

        /**
         * Country config is built fresh per injection from module.countryCode(), while the view model
         * factory is the shared cached one.
         */
        private AddressBookActivity injectAddressBookActivity(AddressBookActivity activity) {
            // Set before the country config; both calls target the activity passed in, and that
            // same activity is returned.
            AddressBookActivityInjector.setViewModelFactory(activity, injectorProvider.get());
            AddressBookActivityInjector.setCountryConfig(activity, createCountryConfig());
            return activity;
        }

        private AddressBookFragment injectAddressBookFragment(AddressBookFragment fragment) {
            // Receives the same SingleCheck-cached factory as the activity, so view models of both
            // types come from one map.
            AddressBookInjector.injectFormatter(fragment, injectorProvider.get());
            // The destination router is taken directly from the AppComponent on each injection and
            // throws if it is null.
            AddressBookInjector.injectLocationPresenter(fragment, Preconditions.checkNotNullFromComponent(module.destinationRouter()));
            // Each fragment injection gets a new AddressFields, built through createPresenter,
            // then createAddressFieldStatesProvider, then createRepository.
            AddressBookInjector.injectSelector(fragment, createPresenter());
            return fragment;
        }

        /**
         * Takes the country code from module.countryCode() plus a new PostcodeHelpFeature built from
         * module.featureFlagManager().
         */
        private AddressFieldStatesProvider createAddressFieldStatesProvider() {
            return new AddressFieldStatesProvider(Preconditions.checkNotNullFromComponent(module.countryCode()), createRepository());
        }

        /**
         * Routes through GatewayFactory so the result passes the checkNotNullFromProvides check on
         * AddressBookProvidersModule.Providers.provideAddressFields.
         */
        private AddressFields createPresenter() {
            return GatewayFactory.create(createAddressFieldStatesProvider());
        }

        @Override
        public void inject(AddressBookActivity activity) {
            injectAddressBookActivity(activity);
        }

        @Override
        public void inject(AddressBookFragment fragment) {
            injectAddressBookFragment(fragment);
        }

        /**
         * Adapts an AppComponent getter to a Provider. Each get() calls module.countryCode() again and
         * throws if it returns null; nothing is cached here.
         */
        private static final class ConfigSupplier implements Provider<CountryCode> {

            private final AppComponent module;

            ConfigSupplier(AppComponent module) {
                this.module = module;
            }

            @Override
            public CountryCode get() {
                return Preconditions.checkNotNullFromComponent(module.countryCode());
            }
        }

        /**
         * Delegates to module.retrofit() on every get(), null-checked.
         */
        private static final class SessionRepositorySupplier implements Provider<Retrofit> {

            private final AppComponent module;

            SessionRepositorySupplier(AppComponent module) {
                this.module = module;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(module.retrofit());
            }
        }

        /**
         * Delegates to module.appConfiguration() on every get(), null-checked.
         */
        private static final class AccountSupplier implements Provider<AppConfiguration> {

            private final AppComponent module;

            AccountSupplier(AppComponent module) {
                this.module = module;
            }

            @Override
            public AppConfiguration get() {
                return Preconditions.checkNotNullFromComponent(module.appConfiguration());
            }
        }

        /**
         * Delegates to module.coroutineContexts() on every get(), null-checked.
         */
        private static final class ServiceSupplier implements Provider<CoroutineContexts> {

            private final AppComponent module;

            ServiceSupplier(AppComponent module) {
                this.module = module;
            }

            @Override
            public CoroutineContexts get() {
                return Preconditions.checkNotNullFromComponent(module.coroutineContexts());
            }
        }

        /**
         * Delegates to module.appPreferences() on every get(), null-checked.
         */
        private static final class SessionSupplier implements Provider<AppPreferences> {

            private final AppComponent module;

            SessionSupplier(AppComponent module) {
                this.module = module;
            }

            @Override
            public AppPreferences get() {
                return Preconditions.checkNotNullFromComponent(module.appPreferences());
            }
        }

        /**
         * Delegates to module.analyticsListener() on every get(), null-checked.
         */
        private static final class ClientSupplier implements Provider<AnalyticsListener> {

            private final AppComponent module;

            ClientSupplier(AppComponent module) {
                this.module = module;
            }

            @Override
            public AnalyticsListener get() {
                return Preconditions.checkNotNullFromComponent(module.analyticsListener());
            }
        }
    }
}
