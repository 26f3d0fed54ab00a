/*
 * Wires the address screen's object graph for one Activity with Dagger. A builder collects the
 * Activity and the app-wide AppComponent, and the component implementation turns them into a chain
 * of providers in initialize. App-level objects such as country code, Retrofit and preferences are
 * pulled from AppComponent on demand, screen-level objects come from the addressbook.di factories,
 * and most of those are wrapped in DoubleCheck so each exists once per component.
 * inject(AddressFragment) then copies six of these objects into the fragment's fields, and nothing
 * is built until a provider's get() is first called.
 */
package addressbook.di;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;

import com.renvalio.addressbook.ui.address.ui.activity.AddressActivity;
import com.renvalio.addressbook.ui.address.ui.fragment.AddressFragment;

import address.form.AddressFields;
import address.form.AccountManagerFactory;
import address.form.AccountSessionFactory;
import address.form.AddressValidator;
import address.form.HintProvider;
import address.form.IntentScreenStateResolver;
import address.form.PostcodeHelpFeature;
import address.form.ResolveScreenStateUseCase;
import address.form.ScreenStateContainer;
import address.form2.AddressFieldStatesProvider;
import address.form2.AddressFieldValidationRules;
import address.form2.AddressHintsByCountry;
import address.form2.AddressSearchStrategies;
import address.form2.ConfigHolderFactory;
import address.form2.ResourceFactory;
import address.form2.SessionFactory;
import address.form2.StringsProviderFactory;
import app.analytics2.AnalyticsListener;
import app.address.AddressErrorMessageSelector;
import app.address.AddressFieldErrorMessages;
import app.address.tracking.AddressScreenTracker;
import app.consumer.repository.ConsumerRepository;
import app.consumer.repository.ConsumerRepository_Factory;
import app.consumer.uk.ConsumerClient;
import app.di4.DataModule;
import app.di4.DataModule_ProvideConsumerClientFactory;
import app.di3.AppComponent;
import app.preferences.AppPreferences;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelMapFactory;
import addressbook.ui.fragment.AddressFragmentViewModel;
import config.AppConfiguration;
import config.CountryCode;
import retrofit2.Retrofit;
import coroutines.CoroutineContexts;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import featureflags.FeatureFlagManager;
import recentsearch.RecentSearchManager;
import app.consumer.local.RestaurantMapModule;
import app.consumer.local.RestaurantMapModule_Factory;
import usecase.GetLatestRecentSearchUseCase;
import usecase.GetLatestRecentSearchUseCase_Factory;
import postcode.ValidationExpressionProvider;
import galdera.GaldeRaResolver;

public final class DaggerAddressComponent {

    /**
     * Returns a new builder on each call; both activity and appComponent must be set before
     * build().
     */
    public static AddressComponent.Builder builder() {
        return new AddressComponentBuilder();
    }

    /**
     * Holds the two inputs until build(). Each setter rejects null at once with
     * NullPointerException and returns the same builder, so calls can be chained in any order.
     */
    private static final class AddressComponentBuilder implements AddressComponent.Builder {
        private Activity activity;
        private AppComponent appComponent;

        @Override
        public AddressComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type, so a
            // forgotten activity(...) or appComponent(...) call fails at build time instead of
            // yielding a half-wired graph.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AddressComponentImpl(appComponent, activity);
        }

        @Override
        public AddressComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AddressComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * One object graph per Activity. It keeps the AppComponent for the helper methods and one
     * provider field per binding, all filled once by initialize from the constructor.
     */
    private static final class AddressComponentImpl implements AddressComponent {
        private final AppComponent appComponent;
        private final AddressComponentImpl addressComponent = this;
        /**
         * These three adapt AppComponent accessors and cache nothing, so each get() calls the
         * matching AppComponent method again.
         */
        private Provider<CountryCode> countryCodeProvider;
        private Provider<AppConfiguration> appConfigurationProvider;
        private Provider<Retrofit> configSourceProvider;

        private Provider<ConsumerClient> consumerClientProvider;
        private Provider<Application> applicationProvider;

        private Provider<RestaurantMapModule> restaurantMapModuleProvider;
        private Provider<CoroutineContexts> coroutineContextsProvider;
        private Provider<AppPreferences> preferencesProvider;
        private Provider<ConsumerRepository> consumerRepositoryProvider;
        private Provider<Activity> activityProvider;

        private Provider<RecentSearchManager> recentSearchManagerProvider;
        private Provider<GetLatestRecentSearchUseCase> getLatestRecentSearchUseCaseProvider;
        private Provider<Resources> resourcesProvider;
        private Provider<AddressSearchStrategies> addressSearchStrategiesProvider;

        private Provider<ResolveScreenStateUseCase> resolveScreenStateUseCaseProvider;
        private Provider<IntentScreenStateResolver> intentScreenStateResolverProvider;
        private Provider<ScreenStateContainer> screenStateContainerProvider;
        private Provider<AnalyticsListener> analyticsListenerProvider;
        private Provider<AddressScreenTracker> addressScreenTrackerProvider;
        private Provider<AddressFragmentViewModel> addressFragmentViewModelProvider;


        /**
         * Map provider with a single entry keyed by AddressFragmentViewModel.class, built in
         * initialize; it is the only input to viewModelFactoryProvider.
         */
        private Provider viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private Provider<FeatureFlagManager> featureFlagManagerProvider;
        private Provider<PostcodeHelpFeature> postcodeHelpFeatureProvider;
        private Provider<AddressFieldStatesProvider> addressFieldStatesProvider;

        private Provider<AddressFields> addressFieldsProvider;
        private Provider<ValidationExpressionProvider> validationExpressionProvider;
        private Provider<AddressFieldValidationRules> addressFieldValidationRulesProvider;
        private Provider<AddressValidator> addressValidatorProvider;

        private Provider<AddressHintsByCountry> addressHintsByCountryProvider;
        /**
         * There are two HintProvider bindings. routerProvider gives the country hints alone, and
         * navigatorProvider wraps routerProvider together with a GaldeRaResolver. The fragment
         * receives the wrapped one, while the error messages use the plain one.
         */
        private Provider<HintProvider> routerProvider;
        private Provider<GaldeRaResolver> galdeRaResolverProvider;
        private Provider<HintProvider> navigatorProvider;

        private AddressComponentImpl(AppComponent appComponent, Activity activity) {
            this.appComponent = appComponent;
            // Runs in the constructor because every helper and inject call reads the provider
            // fields that initialize sets.
            initialize(appComponent, activity);
        }

        /**
         * Not cached: each call builds new error messages with a fresh
         * AddressFieldValidationRules, while the HintProvider and Resources come from their scoped
         * providers and are shared.
         */
        private AddressFieldErrorMessages getAddressFieldErrorMessages() {
            return new AddressFieldErrorMessages(routerProvider.get(), getAddressFieldValidationRules(), resourcesProvider.get());
        }

        /**
         * Builds the rules directly from AppComponent's country code rather than through
         * addressFieldValidationRulesProvider, so each call returns a new instance; a null country
         * code throws NullPointerException.
         */
        private AddressFieldValidationRules getAddressFieldValidationRules() {
            return new AddressFieldValidationRules(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
        }

        /**
         * Each call assembles a new selector. It ends up with two separate
         * AddressFieldValidationRules instances, one inside the error messages and one passed
         * directly, plus the single scoped AddressValidator.
         */
        private AddressErrorMessageSelector getAddressErrorMessageSelector() {
            return new AddressErrorMessageSelector(getAddressFieldErrorMessages(), getAddressFieldValidationRules(), addressValidatorProvider.get());
        }

        /**
         * Order matters here. Each factory keeps the provider object it is given at create time,
         * so a provider must be assigned before any line that passes it on. Moving a line earlier
         * would hand a null provider to its consumer, and the failure would appear only when get()
         * is first called.
         */
        private void initialize(final AppComponent appComponent, final Activity activity) {
            this.countryCodeProvider = new ConfigProvider(appComponent);
            this.appConfigurationProvider = new TokenProvider(appComponent);

            this.configSourceProvider = new SessionProvider(appComponent);
            this.consumerClientProvider = DataModule_ProvideConsumerClientFactory.create(new DataModule(), countryCodeProvider, configSourceProvider, appConfigurationProvider);

            this.applicationProvider = new ApplicationProvider(appComponent);
            this.restaurantMapModuleProvider = RestaurantMapModule_Factory.create();

            this.coroutineContextsProvider = new LocaleProvider(appComponent);
            this.preferencesProvider = new StorageProvider(appComponent);
            this.consumerRepositoryProvider = ConsumerRepository_Factory.create(consumerClientProvider, restaurantMapModuleProvider, coroutineContextsProvider, this.preferencesProvider);

            // Wraps the Activity passed to the builder so it can be injected like any other
            // binding; get() always returns that same instance.
            this.activityProvider = InstanceFactory.create(activity);
            this.recentSearchManagerProvider = new ThemeProvider(appComponent);
            this.getLatestRecentSearchUseCaseProvider = GetLatestRecentSearchUseCase_Factory.create(recentSearchManagerProvider);
            // DoubleCheck caches the first result, so every consumer shares one Resources for this
            // Activity; each DoubleCheck-wrapped binding below behaves the same way.
            this.resourcesProvider = DoubleCheck.provider(ResourcesFactory.create(activityProvider));

            this.addressSearchStrategiesProvider = StringsProviderFactory.create(countryCodeProvider, resourcesProvider);
            // Screen-state chain: the recent-search lookup and the search strategies feed
            // ResolveScreenStateUseCase, that feeds the intent resolver, and the resolver together
            // with the Activity builds the one shared ScreenStateContainer.
            this.resolveScreenStateUseCaseProvider = DoubleCheck.provider(RepositoryFactory.create(getLatestRecentSearchUseCaseProvider, addressSearchStrategiesProvider));
            // Not wrapped, so each get() builds a new IntentScreenStateResolver. Its only consumer
            // is the scoped container below, so it is read just once, when that container is first
            // built.
            this.intentScreenStateResolverProvider = AccountSessionFactory.create(resolveScreenStateUseCaseProvider);
            this.screenStateContainerProvider = DoubleCheck.provider(ActivityManagerFactory.create(activityProvider, intentScreenStateResolverProvider));

            this.analyticsListenerProvider = new CustomerProvider(appComponent);
            this.addressScreenTrackerProvider = DoubleCheck.provider(CheckoutServiceFactory.create(analyticsListenerProvider, screenStateContainerProvider));

            // Unscoped lambda: each get() builds a new AddressFragmentViewModel, but its container
            // and tracker are the component-wide scoped instances.
            this.addressFragmentViewModelProvider = () -> new AddressFragmentViewModel(consumerRepositoryProvider.get(), screenStateContainerProvider.get(), addressScreenTrackerProvider.get());
            // builder(1) sizes the map for one entry, and AddressFragmentViewModel.class is the
            // only key registered here.
            this.viewModelMapProvider = MapProviderFactory.builder(1).put(AddressFragmentViewModel.class, (Provider) addressFragmentViewModelProvider).build();
            // SingleCheck caches the first ViewModelFactory it gets, without locking, so that
            // factory is reused across injections.
            this.viewModelFactoryProvider = SingleCheck.provider(ViewModelMapFactory.create(viewModelMapProvider));

            this.featureFlagManagerProvider = new NetworkProvider(appComponent);
            this.postcodeHelpFeatureProvider = AccountManagerFactory.create(featureFlagManagerProvider);

            this.addressFieldStatesProvider = SessionFactory.create(countryCodeProvider, postcodeHelpFeatureProvider);
            // AddressFields is cached once per component, and its inputs, the country code and the
            // postcode help feature, are read only on that first call.
            this.addressFieldsProvider = DoubleCheck.provider(InteractorFactory.create(addressFieldStatesProvider));

            // Lambda provider: each get() returns a new ValidationExpressionProvider built from
            // the current country code.
            this.validationExpressionProvider = () -> new ValidationExpressionProvider(countryCodeProvider.get());
            this.addressFieldValidationRulesProvider = ConfigHolderFactory.create(countryCodeProvider);
            // The validator is scoped, so the unscoped expression and rules providers above are
            // read only once, when it is first requested.
            this.addressValidatorProvider = DoubleCheck.provider(PresenterFactory.create(validationExpressionProvider, addressFieldValidationRulesProvider));

            this.addressHintsByCountryProvider = ResourceFactory.create(countryCodeProvider, resourcesProvider);
            this.routerProvider = DoubleCheck.provider(RouterFactory.create(addressHintsByCountryProvider));
            // Each get() returns a new GaldeRaResolver, which shares the scoped AddressFields
            // instance.
            this.galdeRaResolverProvider = () -> new GaldeRaResolver(addressFieldsProvider.get());
            // Scoped wrapper around the router hints. routerProvider is scoped too, so each of the
            // two HintProvider bindings holds exactly one instance.
            this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(routerProvider, galdeRaResolverProvider));
        }

        /**
         * Every dependency is set before the fragment is returned.
         */
        private AddressFragment injectFragment(AddressFragment instance) {
            instance.viewModelFactory = viewModelFactoryProvider.get();
            instance.viewsConfiguration = addressFieldsProvider.get();
            instance.userInputValidator = addressValidatorProvider.get();
            instance.addressScreenConfiguration = screenStateContainerProvider.get();
            // This is the only field built fresh on every injection. The others come from scoped
            // or memoized providers and are shared by every fragment injected through this
            // component.
            instance.addressFieldsErrorMessagesProvider = getAddressErrorMessageSelector();
            instance.formattedHintProvider = navigatorProvider.get();
            return instance;
        }

        @Override
        public void inject(AddressActivity activity) {

        }

        @Override
        public void inject(AddressFragment addressFragment) {
            // The value returned by injectFragment is discarded; the fragment is changed in place.
            injectFragment(addressFragment);
        }

        /**
         * Adapts AppComponent.countryCode() to a Provider. Each get() calls it again and throws
         * NullPointerException if it returns null. The nested providers below follow the same
         * pattern, each for one AppComponent accessor.
         */
        private static final class ConfigProvider implements Provider<CountryCode> {
            private final AppComponent appComponent;

            ConfigProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CountryCode get() {
                return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
            }
        }

        private static final class TokenProvider implements Provider<AppConfiguration> {
            private final AppComponent appComponent;

            TokenProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppConfiguration get() {
                return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
            }
        }

        private static final class SessionProvider implements Provider<Retrofit> {
            private final AppComponent appComponent;

            SessionProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(appComponent.retrofit());
            }
        }

        private static final class LocaleProvider implements Provider<CoroutineContexts> {
            private final AppComponent appComponent;

            LocaleProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CoroutineContexts get() {
                return Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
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

        private static final class StorageProvider implements Provider<AppPreferences> {
            private final AppComponent appComponent;

            StorageProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppPreferences get() {
                return Preconditions.checkNotNullFromComponent(appComponent.appPreferences());
            }
        }

        private static final class ThemeProvider implements Provider<RecentSearchManager> {
            private final AppComponent appComponent;

            ThemeProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RecentSearchManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager());
            }
        }

        private static final class CustomerProvider implements Provider<AnalyticsListener> {
            private final AppComponent appComponent;

            CustomerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AnalyticsListener get() {
                return Preconditions.checkNotNullFromComponent(appComponent.analyticsListener());
            }
        }

        private static final class NetworkProvider implements Provider<FeatureFlagManager> {
            private final AppComponent appComponent;

            NetworkProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public FeatureFlagManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager());
            }
        }
    }
}
