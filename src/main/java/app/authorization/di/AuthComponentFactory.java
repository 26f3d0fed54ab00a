/*
 * Assembles the objects behind the account and authorization screens of one activity and hands
 * them to the activity and its fragments. A builder collects the Activity and an AppComponent,
 * checks that both are present and creates the component. At construction the component sets up
 * memoized providers for the Google API client builder, the connector, the smart lock client and
 * the view model factory. Every other object is built fresh on each call by private factory
 * methods that pull shared services from the AppComponent and reject nulls from it. Each inject
 * method writes dependencies into one screen, either straight into its fields or through an
 * injector helper, and the shared factory creates view models from a class-keyed map.
 */
package app.authorization.di;

import android.app.Activity;
import android.content.res.Resources;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.authorization.ui.activity.AccountActivity;
import com.renvalio.authorization.ui.fragments.challenge.ChallengeFragment;
import com.renvalio.authorization.ui.fragments.createaccount.CreateAccountFragment;
import com.renvalio.authorization.ui.fragments.deleteaccount.DeleteAccountFragment;
import com.renvalio.authorization.ui.fragments.deleteaccount.success.DeleteAccountSuccessFragment;
import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordFragment;
import com.renvalio.authorization.ui.fragments.login.LoginFragment;
import com.renvalio.authorization.ui.fragments.mfa.MfaFragment;
import com.renvalio.authorization.ui.fragments.mfa.MfaTracker;
import com.renvalio.authorization.ui.fragments.mfa.help.MfaHelpFragment;
import com.renvalio.authorization.ui.fragments.mfa.help.MfaHelpTracker;
import com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordFragment;
import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.ResetPasswordEmailSentFragment;
import com.renvalio.authorization.ui.fragments.resetpasswordexpired.ResetPasswordExpiredFragment;
import com.renvalio.authorization.ui.fragments.resetpasswordsuccess.ResetPasswordSuccessFragment;
import com.renvalio.authorization.ui.guest.fragment.GuestRegistrationFragment;
import com.renvalio.authorization.ui.social.SocialButtonsFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import account.analytics.AccountCreationTracker;
import account.analytics.AccountDeletionTracker;
import account.analytics.LoginTracker;
import account.analytics.PasswordForgotTracker;
import account.analytics.PasswordResetTracker;
import account.client.GlobalAccountClient;
import androidx.lifecycle.ViewModel;
import app.activity.AppModule;
import app.auth.UserSessionModule;
import app.auth.repository.AccountRepository;
import app.auth.repository.LogoutRepository;
import app.auth.social.AuthenticationResultResolver;
import app.auth.social.IntlAccountServiceClient;
import app.auth.social.SocialProvidersSource;
import app.authorization.usecase.GuestLoginUseCase;
import app.consumer.local.RestaurantMapModule;
import app.consumer.repository.ConsumerRepository;
import app.di3.AppComponent;
import app.di4.AuthenticatedAccountServiceFactory;
import app.di4.AuthenticationServiceFactory;
import app.di4.AuthorizationModule;
import app.di4.AuthorizationServiceFactory;
import app.di4.AuthorizationSmartGatewayServiceFactory;
import app.di4.DataModule;
import app.di4.DataModule_ProvideConsumerClientFactory;
import app.di4.GlobalUnauthenticatedAccountServiceFactory;
import app.di4.IntlAccountKongServiceFactory;
import app.di4.IntlAccountServiceFactory;
import app.factory2.SearchEventModule;
import app.feature.PointsFeature;
import app.firebase.TrackerChannel;
import app.forms.EmailSentToConfigProvider;
import app.forms.FaqConfigProvider;
import app.forms.FieldsValidationsConfig;
import app.login.viewmodel.LoginViewModel;
import app.mfa.MfaRequiredExtraParser;
import app.preferences.injection.UserPreferencesServiceModule;
import app.preferences.marketing.SetMarketingPreferencesUseCase;
import app.provider2.Session;
import app.resetpasswordexpired.ResetPasswordExpiredViewModel;
import app.smartlock.SmartLockTracker;
import app.util3.Toaster;
import app.variant.BrandNameResourcePicker;
import app.variant.BrandStringFormatter;
import app.vouchers.factories.FormComponentEventLogger;
import app.vouchers.factories.FormEventLogger;
import app.viewmodel.ViewModelFactory;
import appconfig.IntlOrUkServiceSelector;
import auth.deleteaccount.viewmodel.DeleteAccountViewModel;
import auth.token.ParseClientIdUseCase;
import auth.tracking.AuthEventLogger;
import auth.tracking.IdentifyEventLogger;
import authorization.AuthorizationServiceClient;
import authorization.SearchCatalogModule;
import authorization.createaccount.viewmodel.CreateAccountViewModel;
import authorization.ui.viewmodel.AccountViewModel;
import config.BrandedCrossSell;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import di.generic.SmartLockLogger;
import features.OtacLoginFeature;
import features.RegistrationMarketingConsentFeature;
import features.RegistrationSocialButtonsFeature;
import features.SearchFilterSource;
import features.SearchRadiusSource;
import features.SnowPlowEventsFeature;
import forgotpassword.ForgotPasswordViewModel;
import googleapi.GoogleApiConnector;
import guest.registration.GuestRegistrationFragmentViewModel;
import guest.registration.GuestResultMapper;
import holders.AutofillSupport;
import holders.SmartLockClient;
import javax.inject.Provider;
import login.LoginStateMapper;
import login.MfaViewModel;
import lorvirix.AccountEventTracker;
import packagemanager.PackageManagerUtils;
import passwords.PasswordValidation;
import polling.PollingViewModel;
import preferences.UserPreferenceRepository;
import resetbundle.ResetBundleValidator;
import resetpassword.ResetPasswordViewModel;
import session.SessionCleaner;
import smartlock.SmartLockModule;
import validation.ChallengeBundleValidator;
import validation.MfaHelpBundleValidator;
import validation.ResetPasswordEmailSentBundleValidator;

public final class AuthComponentFactory {
    /**
     * Each call returns a new, empty builder; setActivity and setContainer must both be called on
     * it before build, or build fails.
     */
    public static AuthUiComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Holds the two required inputs. The setters reject null at once, and build rejects any input
     * that was never set, so a component never starts with a missing activity or AppComponent.
     */
    private static final class ComponentBuilder implements AuthUiComponent.Builder {
        private Activity activity;
        private AppComponent appComponent;

        @Override
        public AuthUiComponent build() {
            // checkBuilderRequirement throws, naming the missing type, when the field is still
            // null; the activity is checked first, so with both unset the error reports Activity.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // A new UserPreferencesServiceModule is made on each build. Calling build twice yields
            // two independent components, each with its own cached smart lock client and view
            // model factory.
            return new AuthComponentImpl(new UserPreferencesServiceModule(), appComponent, activity);
        }

        @Override
        public ComponentBuilder setActivity(Activity activity) {
            // checkNotNull throws a NullPointerException on null, so a bad argument fails at the
            // setter call rather than later inside build.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ComponentBuilder setContainer(AppComponent appComponent) {
            // Same null rejection as setActivity; the AppComponent is the source of every app-wide
            // service this component reads.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    // Component implementation for the account and authorization screens.
    private static final class AuthComponentImpl implements AuthUiComponent {
        private final AuthComponentImpl authComponentImpl = this;
        /**
         * Read only by setMarketingPreferencesUseCase, which asks it for the three preference
         * services; one instance serves the component's whole lifetime.
         */
        private final UserPreferencesServiceModule userPreferencesModule;
        private final AppComponent appComponent;
        private final Activity activity;
        /**
         * The four providers are assigned once in initialize and not reassigned; each wraps its
         * creation lambda in DoubleCheck, so the first get builds the object and later gets return
         * that same object.
         */
        private Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider;
        private Provider<GoogleApiConnector> googleApiConnectorProvider;
        private Provider<SmartLockClient> smartLockClientProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * The fields must be assigned before any inject method runs, because those methods read
         * appComponent and activity through the fields.
         */
        private AuthComponentImpl(UserPreferencesServiceModule userPreferencesModule, AppComponent appComponent, Activity activity) {
            this.userPreferencesModule = userPreferencesModule;
            this.appComponent = appComponent;
            this.activity = activity;
            // initialize only wraps lambdas and builds nothing. The objects are created on the
            // first get, which can come from an inject method or from inside another provider.
            initialize();
        }

        /**
         * The Google API client builder, its connector and the smart lock client are created once
         * per component, so every screen of the activity shares one smart lock client.
         */
        private void initialize() {
            // DoubleCheck.provider caches the first result. After one get, the connector and the
            // smart lock client both receive this same builder rather than separate ones.
            googleApiClientBuilderProvider = DoubleCheck.provider(() -> GoogleApiClientBuilderFactory.provideGoogleApiClientBuilder(activity));
            // Reads the cached builder, so asking for the connector first also creates and caches
            // the builder. A later direct get on the builder then returns the instance already
            // held by the connector.
            googleApiConnectorProvider = DoubleCheck.provider(() -> PlayServicesDialogFactory.providePlayServicesDialog(activity, GoogleApiAvailabilityFactory.provideGoogleApiAvailability(), googleApiClientBuilderProvider.get()));
            // The first get here triggers creation of the builder and the connector if neither
            // exists yet, in that order, and then builds the client. The Toaster, AutofillSupport,
            // save resolver and logger made here are created only once, because the result is
            // cached. Every view model and fragment that asks for the smart lock client receives
            // this one instance.
            smartLockClientProvider = DoubleCheck.provider(() -> SmartLockModule.INSTANCE.createSmartLockController(activity, PlayServicesModule.INSTANCE.createPlayServicesResolver(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), googleApiClientBuilderProvider.get(), googleApiConnectorProvider.get(), SmartLockModule.INSTANCE.createSaveResolver(new AutofillSupport()), new Toaster(), Preconditions.checkNotNullFromComponent(appComponent.appComponentConfig()), new SmartLockLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()))));
            // The map is built on the first get only. Its values are providers, so the factory
            // keeps one map while each view model request runs a lambda and creates a new view
            // model.
            viewModelFactoryProvider = DoubleCheck.provider(() -> new ViewModelFactory(viewModelMap()));
        }

        /** View models available to the shared view model factory. */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            // Keys are view model classes and values are lambdas run per request. A second put
            // with the same class would replace the first entry. LinkedHashMap keeps insertion
            // order when the map is iterated.
            Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
            // Each lambda builds its own repository and trackers on every run; only the smart lock
            // client comes from a cached provider and is shared.
            map.put(AccountViewModel.class, () -> new AccountViewModel(accountRepository(), smartLockClientProvider.get(), smartLockTracker()));
            map.put(LoginViewModel.class, () -> new LoginViewModel(smartLockClientProvider.get(), authEventLogger(), new LoginStateMapper(), new Session(), loginTracker()));
            // Builds its own Session and RegistrationMarketingConsentFeature. The
            // CreateAccountFragment gets a separate feature instance from its inject method,
            // though both read the same flag factory.
            map.put(CreateAccountViewModel.class, () -> new CreateAccountViewModel(accountRepository(), smartLockClientProvider.get(), authEventLogger(), new Session(), new AccountCreationTracker(trackerChannel(), snowPlowEventsFeature()), loginTracker(), setMarketingPreferencesUseCase(), new RegistrationMarketingConsentFeature(featureFlagFactory())));
            map.put(ResetPasswordViewModel.class, () -> new ResetPasswordViewModel(accountRepository(), logoutRepository(), passwordResetTracker(), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider())));
            // analyticsListener is fetched three times here, and each call reads the same
            // AppComponent accessor.
            map.put(DeleteAccountViewModel.class, () -> new DeleteAccountViewModel(accountRepository(), logoutRepository(), new AccountDeletionTracker(analyticsListener(), new FormComponentEventLogger(analyticsListener()), new AccountEventTracker(analyticsListener()))));
            map.put(ForgotPasswordViewModel.class, () -> new ForgotPasswordViewModel(accountRepository(), passwordForgotTracker(), smartLockClientProvider.get()));
            // The fully qualified class is a different key from the imported AccountViewModel used
            // above, so both entries stay in the map and each builds its own type.
            map.put(account.AccountViewModel.class, () -> new account.AccountViewModel(passwordForgotTracker()));
            map.put(ResetPasswordExpiredViewModel.class, () -> new ResetPasswordExpiredViewModel(accountRepository(), passwordResetTracker()));
            // GuestLoginUseCase wraps a fresh AccountRepository built just for this view model.
            map.put(GuestRegistrationFragmentViewModel.class, () -> new GuestRegistrationFragmentViewModel(new GuestLoginUseCase(accountRepository()), authEventLogger(), loginTracker(), new GuestResultMapper()));
            map.put(PollingViewModel.class, () -> new PollingViewModel(authEventLogger()));
            // Shares no repository with the other view models; each view model request builds a
            // new AccountRepository.
            map.put(MfaViewModel.class, () -> new MfaViewModel(accountRepository(), mfaTracker()));
            return map;
        }

        /**
         * Nothing here is cached. One call builds the whole chain: an authorization client, a user
         * session module, a global account client that builds a second user session module, and
         * the social providers source. Two view models therefore never share a repository
         * instance.
         */
        private AccountRepository accountRepository() {
            return new AccountRepository(authorizationServiceClient(), userSessionModule(), globalAccountClient(), socialProvidersSource(), Preconditions.checkNotNullFromComponent(appComponent.accountStore()), Preconditions.checkNotNullFromComponent(appComponent.authEventDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), new OtacLoginFeature(featureFlagFactory()));
        }

        /**
         * The retrofit and appConfiguration accessors are read more than once in this one call.
         * checkNotNullFromComponent throws when the AppComponent returns null, so a missing
         * service fails at view model creation rather than at first use.
         */
        private AuthorizationServiceClient authorizationServiceClient() {
            // The continuation adds the garsatiaIdProvider, a client id parser, the xs event
            // logger, coroutine contexts and two feature-backed sources; the argument order must
            // match the AuthorizationServiceClient constructor.
            return new AuthorizationServiceClient(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), AuthorizationServiceFactory.provideInstance(Preconditions.checkNotNullFromComponent(appComponent.retrofit())), AuthorizationSmartGatewayServiceFactory.provideInstance(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration())), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.appInfo()), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()), new SearchCatalogModule(Preconditions.checkNotNullFromComponent(appComponent.gson())),
                    Preconditions.checkNotNullFromComponent(appComponent.garsatiaIdProvider()), new ParseClientIdUseCase(Preconditions.checkNotNullFromComponent(appComponent.crashLogger())), xsAuthEventLogger(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), new SearchFilterSource(featureFlagFactory()), new SearchEventModule(Preconditions.checkNotNullFromComponent(appComponent.countryCode())));
        }

        private UserSessionModule userSessionModule() {
            // The authentication service is built from retrofit and appConfiguration; the
            // remaining arguments are read straight from the AppComponent.
            return new UserSessionModule(AuthenticationServiceFactory.provideInstance(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration())), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.appInfo()), new SearchCatalogModule(Preconditions.checkNotNullFromComponent(appComponent.gson())), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.garsatiaIdProvider()), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
        }

        private GlobalAccountClient globalAccountClient() {
            // The resolver gets its own UserSessionModule. With the one built in
            // accountRepository, each repository creation makes two session modules.
            AuthenticationResultResolver authenticationResultResolver = AuthorizationModule.INSTANCE.provideOnCreateAccountHandler(userSessionModule());
            // Both account services, unauthenticated and authenticated, are built from the same
            // configuration and retrofit and passed with the resolver to the module's provider
            // method.
            return AuthorizationModule.INSTANCE.provideAccountsRepository(GlobalUnauthenticatedAccountServiceFactory.provide(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.retrofit())), AuthenticatedAccountServiceFactory.provide(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.retrofit())), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), authenticationResultResolver, Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.gson()));
        }

        private SocialProvidersSource socialProvidersSource() {
            // The social login service is assembled first, from two retrofit-backed services, a
            // feature-flag source, app info and coroutine contexts.
            IntlAccountServiceClient intlAccountServiceClient = AuthorizationModule.INSTANCE.provideSocialLoginService(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), IntlAccountServiceFactory.provide(Preconditions.checkNotNullFromComponent(appComponent.retrofit())), IntlAccountKongServiceFactory.provide(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration())), new SearchRadiusSource(featureFlagFactory()), Preconditions.checkNotNullFromComponent(appComponent.appInfo()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
            // IntlOrUkServiceSelector receives the country code together with the social service
            // and the module's account handler; provideClientConfig turns the selector into the
            // source passed to AccountRepository.
            return AuthorizationModule.INSTANCE.provideClientConfig(new IntlOrUkServiceSelector(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), intlAccountServiceClient, AuthorizationModule.INSTANCE.provideAccountHandler()));
        }

        private LogoutRepository logoutRepository() {
            // SessionCleaner is built from the application, the crash logger and the facebook
            // wrapper. The repository also gets the shared account store and event dispatcher, so
            // it acts on the same state that AccountRepository reads.
            return new LogoutRepository(Preconditions.checkNotNullFromComponent(appComponent.accountStore()), Preconditions.checkNotNullFromComponent(appComponent.authEventDispatcher()), new SessionCleaner(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.facebookWrapper())), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), xsAuthEventLogger());
        }

        /**
         * A different class from the imported AuthEventLogger. It is built from the kirk service
         * and the crash logger and is passed to both the authorization client and the logout
         * repository.
         */
        private xs.AuthEventLogger xsAuthEventLogger() {
            return new xs.AuthEventLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
        }

        /**
         * Each call also runs identifyEventLogger, so each new AuthEventLogger comes with its own
         * ConsumerRepository and consumer client.
         */
        private AuthEventLogger authEventLogger() {
            return new AuthEventLogger(analyticsListener(), identifyEventLogger(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
        }

        private IdentifyEventLogger identifyEventLogger() {
            // A new DataModule and RestaurantMapModule are created on each call; the consumer
            // client is chosen from the country code, retrofit and configuration.
            ConsumerRepository consumerRepository = new ConsumerRepository(DataModule_ProvideConsumerClientFactory.provideConsumerClient(new DataModule(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration())), new RestaurantMapModule(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
            // Receives the app-wide coroutine scope and the failed analytics event buffer as well,
            // so events from every logger built here go to those shared objects.
            return new IdentifyEventLogger(Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), analyticsListener(), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), consumerRepository, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()),
                    Preconditions.checkNotNullFromComponent(appComponent.coroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.failedAnalyticsEventBuffer()));
        }

        private SetMarketingPreferencesUseCase setMarketingPreferencesUseCase() {
            // The UK, international and communication preference services all come from the
            // component's single UserPreferencesServiceModule; the repository also takes the
            // country code.
            UserPreferenceRepository userPreferenceRepository = new UserPreferenceRepository(userPreferencesModule.provideUkUserPreferenceService(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.retrofit())), userPreferencesModule.provideIntlUserPreferenceService(Preconditions.checkNotNullFromComponent(appComponent.retrofit())), userPreferencesModule.provideCommunicationPreferencesService(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.retrofit())), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
            // Built per call and used only by CreateAccountViewModel.
            return new SetMarketingPreferencesUseCase(userPreferenceRepository, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
        }

        private SmartLockTracker smartLockTracker() {
            // Built through SmartLockModule over the app's analytics listener; AccountViewModel
            // gets a new one each time it is created.
            return SmartLockModule.INSTANCE.createSmartLockAnalytics(analyticsListener());
        }

        private LoginTracker loginTracker() {
            // Login, account creation and MFA trackers read the same tracker channel and a
            // SnowPlowEventsFeature over the same flag factory.
            return new LoginTracker(trackerChannel(), snowPlowEventsFeature());
        }

        private PasswordForgotTracker passwordForgotTracker() {
            // The form event logger and the tracker receive the same analytics listener.
            return new PasswordForgotTracker(analyticsListener(), new FormEventLogger(analyticsListener()));
        }

        private PasswordResetTracker passwordResetTracker() {
            // Built the same way as passwordForgotTracker but as a separate tracker class; the
            // reset and reset-expired view models use it.
            return new PasswordResetTracker(analyticsListener(), new FormEventLogger(analyticsListener()));
        }

        private MfaTracker mfaTracker() {
            // Creates its own IdentifyEventLogger, which again builds a ConsumerRepository,
            // alongside the analytics listener, tracker channel and shared coroutine scope.
            return new MfaTracker(analyticsListener(), new FormComponentEventLogger(analyticsListener()), identifyEventLogger(), trackerChannel(), snowPlowEventsFeature(), Preconditions.checkNotNullFromComponent(appComponent.coroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
        }

        private SnowPlowEventsFeature snowPlowEventsFeature() {
            // A new feature wrapper per call; its flag is read through the app's flag factory.
            return new SnowPlowEventsFeature(featureFlagFactory());
        }

        private TrackerChannel trackerChannel() {
            // This and the next two accessors only forward an AppComponent service and throw when
            // it is null.
            return Preconditions.checkNotNullFromComponent(appComponent.trackerChannel());
        }

        private app.analytics2.AnalyticsListener analyticsListener() {
            return Preconditions.checkNotNullFromComponent(appComponent.analyticsListener());
        }

        private app.feature.FeatureToggle.FeatureFlagFactory featureFlagFactory() {
            return Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory());
        }

        /** Text lookups of the screens go through the activity's resources. */
        private Resources resources() {
            return AppModule.INSTANCE.provideResources(activity);
        }

        private FieldsValidationsConfig fieldsValidationsConfig() {
            // Rules are built from the country code and the activity's resources; create account
            // and guest registration each get a new instance per inject.
            return new FieldsValidationsConfig(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), resources());
        }

        private BrandedCrossSell brandedCrossSell() {
            // Keyed only by the country code.
            return new BrandedCrossSell(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
        }

        @Override
        public void inject(AccountActivity activity) {
            // The activity and every fragment below that takes a view model factory receive the
            // one cached factory, so their view models come from the same map.
            activity.viewModelFactory = viewModelFactoryProvider.get();
            // The registration module is built with a guest registration feature backed by the
            // app's flag factory.
            activity.intentNavigationResolver = AppModule.INSTANCE.createRegistrationModule(new features.FeatureGuestRegistration(featureFlagFactory()));
        }

        @Override
        public void inject(LoginFragment fragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            // A new GoogleApiAvailability is obtained here for the checker; it is separate from
            // the cached Google API client builder.
            fragment.playServicesChecker = PlayServicesCheckerFactory.providePlayServicesChecker(GoogleApiAvailabilityFactory.provideGoogleApiAvailability(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
            fragment.intentFilterScheme = brandedCrossSell();
            fragment.toaster = new Toaster();
            fragment.pointsFeature = new PointsFeature(featureFlagFactory());
        }

        @Override
        public void inject(CreateAccountFragment fragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            fragment.intentFilterScheme = brandedCrossSell();
            // Password rules use the activity's resources, as does the field validation config
            // below.
            fragment.passwordValidation = new PasswordValidation(resources());
            fragment.fieldsValidationsConfig = fieldsValidationsConfig();
            fragment.toaster = new Toaster();
            fragment.pointsFeature = new PointsFeature(featureFlagFactory());
            fragment.registrationMarketingConsentFeature = new RegistrationMarketingConsentFeature(featureFlagFactory());
            // The two feature objects are created here per inject and read the same flag factory
            // the view models use.
            fragment.registrationSocialButtonsFeature = new RegistrationSocialButtonsFeature(featureFlagFactory());
        }

        @Override
        public void inject(ResetPasswordFragment fragment) {
            // Six injector calls set the fragment's members with, in order: the shared view model
            // factory, a password validation, the cached smart lock client, app preferences, a
            // bundle validator and a new Toaster. The injector decides which field each one lands
            // in.
            app.injectors.ResetPasswordFragmentInjector.injectSchedulers(fragment, viewModelFactoryProvider.get());
            app.injectors.ResetPasswordFragmentInjector.injectPresenter(fragment, new PasswordValidation(resources()));
            app.injectors.ResetPasswordFragmentInjector.injectConfig(fragment, smartLockClientProvider.get());
            app.injectors.ResetPasswordFragmentInjector.injectNavigator(fragment, Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
            app.injectors.ResetPasswordFragmentInjector.injectAnalytics(fragment, new ResetBundleValidator());
            app.injectors.ResetPasswordFragmentInjector.injectFeatureFlags(fragment, new Toaster());
        }

        @Override
        public void inject(DeleteAccountFragment fragment) {
            // Only the shared factory is injected; the view model itself builds the repositories
            // and deletion tracker.
            fragment.viewModelFactory = viewModelFactoryProvider.get();
        }

        @Override
        public void inject(DeleteAccountSuccessFragment fragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            // The formatter combines the activity's resources with a picker built from the app
            // configuration.
            fragment.variantStringPicker = new BrandStringFormatter(resources(), new BrandNameResourcePicker(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration())));
        }

        @Override
        public void inject(ForgotPasswordFragment fragment) {
            // The smart lock client passed next is the same cached instance that
            // ForgotPasswordViewModel receives.
            app.injection2.ForgotPasswordFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            app.injection2.ForgotPasswordFragmentInjector.injectSessionManager(fragment, smartLockClientProvider.get());
            app.injection2.ForgotPasswordFragmentInjector.injectPrefs(fragment, Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
            app.injection2.ForgotPasswordFragmentInjector.injectAnalytics(fragment, new Toaster());
        }

        @Override
        public void inject(ResetPasswordEmailSentFragment fragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            fragment.resetPasswordEmailSentBundleValidator = new ResetPasswordEmailSentBundleValidator();
            // Wraps the activity itself, so this object is tied to the activity's lifetime.
            fragment.packageManagerUtils = new PackageManagerUtils(activity);
            // Keyed by the country code, like the FAQ provider given to the MFA help screen.
            fragment.resetPasswordEmailSentToConfiguration = new EmailSentToConfigProvider(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
        }

        @Override
        public void inject(ResetPasswordExpiredFragment fragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get();
        }

        @Override
        public void inject(ResetPasswordSuccessFragment fragment) {
            // Besides the factory, the fragment receives the auth state provider through the
            // injector.
            app.authorization.injection2.ResetPasswordSuccessFragmentInjector.setViewModelFactory(fragment, viewModelFactoryProvider.get());
            app.authorization.injection2.ResetPasswordSuccessFragmentInjector.setNavigator(fragment, Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
        }

        @Override
        public void inject(ChallengeFragment fragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            // The fragment reads the app configuration directly instead of through a view model.
            fragment.appConfiguration = Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
            fragment.challengeBundleValidator = new ChallengeBundleValidator();
        }

        @Override
        public void inject(MfaFragment fragment) {
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            // An MfaRequiredExtraParser fills the field named mfaBundleValidator.
            fragment.mfaBundleValidator = new MfaRequiredExtraParser();
        }

        @Override
        public void inject(MfaHelpFragment fragment) {
            // The help screen takes no view model factory; its five injector calls pass a bundle
            // validator, the destination router, a new MfaHelpTracker, the country code and a FAQ
            // config provider.
            app.authorization.injection.MfaHelpFragmentInjector.injectPresenter(fragment, new MfaHelpBundleValidator());
            app.authorization.injection.MfaHelpFragmentInjector.injectCoordinator(fragment, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
            app.authorization.injection.MfaHelpFragmentInjector.injectRouter(fragment, new MfaHelpTracker(analyticsListener(), Preconditions.checkNotNullFromComponent(appComponent.coroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts())));
            app.authorization.injection.MfaHelpFragmentInjector.injectViewModel(fragment, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
            app.authorization.injection.MfaHelpFragmentInjector.injectAnalytics(fragment, new FaqConfigProvider(Preconditions.checkNotNullFromComponent(appComponent.countryCode())));
        }

        @Override
        public void inject(GuestRegistrationFragment fragment) {
            // Gets the same branded cross-sell and field validation setup as account creation,
            // each built fresh for this fragment.
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            fragment.intentFilterScheme = brandedCrossSell();
            fragment.fieldsValidationsConfig = fieldsValidationsConfig();
        }

        @Override
        public void inject(SocialButtonsFragment fragment) {
            // Only the shared view model factory is injected into the social buttons fragment.
            social.login2.SocialButtonsFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        }
    }
}
