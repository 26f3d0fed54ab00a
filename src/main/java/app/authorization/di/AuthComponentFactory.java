package app.authorization.di;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.renvalio.authorization.api.accounts.service.global.GlobalAuthenticatedAccountService;
import com.renvalio.authorization.api.accounts.service.global.GlobalUnauthenticatedAccountService;
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountKongService;
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountService;
import com.renvalio.authorization.api.authentication.AuthenticationService;
import com.renvalio.authorization.api.authorize.service.AuthorizationService;
import com.renvalio.authorization.api.authorize.service.AuthorizationSmartGatewayService;
import com.renvalio.authorization.ui.activity.AccountActivity;
import com.renvalio.authorization.ui.fragments.challenge.ChallengeFragment;
import com.renvalio.authorization.ui.fragments.createaccount.CreateAccountFragment;
import com.renvalio.authorization.ui.fragments.deleteaccount.DeleteAccountFragment;
import com.renvalio.authorization.ui.fragments.deleteaccount.success.DeleteAccountSuccessFragment;
import com.renvalio.authorization.ui.fragments.forgotpassword.ForgotPasswordFragment;
import com.renvalio.authorization.ui.fragments.login.LoginFragment;
import com.renvalio.authorization.ui.fragments.mfa.MfaFragment;
import com.renvalio.authorization.ui.fragments.mfa.MfaInteractor;
import com.renvalio.authorization.ui.fragments.mfa.help.MfaHelpFragment;
import com.renvalio.authorization.ui.fragments.mfa.help.MfaHelpPresenter;
import com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordFragment;
import com.renvalio.authorization.ui.fragments.resetpasswordemailsent.ResetPasswordEmailSentFragment;
import com.renvalio.authorization.ui.fragments.resetpasswordexpired.ResetPasswordExpiredFragment;
import com.renvalio.authorization.ui.fragments.resetpasswordsuccess.ResetPasswordSuccessFragment;
import com.renvalio.authorization.ui.guest.fragment.GuestRegistrationFragment;
import com.renvalio.authorization.ui.social.SocialButtonsFragment;
import com.renvalio.user.preferences.api.service.CommunicationPreferencesService;
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService;
import com.renvalio.user.preferences.api.service.UkUserPreferenceService;

import authapi.AccountGatewayFactory;
import authapi.AccountRegionPolicyFactory;
import authapi.AuthenticationGatewayFactory;
import app.di4.AuthenticationServiceFactory;
import app.di4.AuthorizationServiceFactory;
import app.di4.AuthorizationSmartGatewayServiceFactory;
import authapi.GlobalAccountRepositoryFactory;
import authapi.GlobalAuthenticatedAccountServiceFactory;
import app.di4.GlobalUnauthenticatedAccountServiceFactory;
import authapi.IntlAccountGatewayFactory;
import app.di4.IntlAccountKongServiceFactory;
import app.di4.IntlAccountServiceFactory;
import app.di3.AppComponent;
import coroutines.AppScope;
import features.FeatureFlags;
import features.LoginFeature;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.MapProviderFactory;
import app.preferences.injection.CommunicationPreferencesServiceFactory;
import app.preferences.injection.IntlUserPreferenceServiceFactory;
import app.preferences.injection.UkUserPreferenceServiceFactory;
import app.preferences.injection.UserPreferencesServiceModule;

/**
 * Entry point for building the component that injects the account and authorization screens;
 * obtain a builder here, set both inputs, then call build().
 */
public final class AuthComponentFactory {
    public static AuthUiComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Collects the two inputs the component needs. Both must be set before build(), and neither
     * setter accepts null.
     */
    private static final class ComponentBuilder implements AuthUiComponent.Builder {
        private Activity activity;
        private AppComponent appComponent;

        @Override
        public AuthUiComponent build() {
            // Both checks run before construction, so a component is never built with a missing
            // activity or app component.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each built component gets its own UserPreferencesServiceModule; no module instance
            // is shared between components.
            return new AuthComponentImpl(new UserPreferencesServiceModule(), appComponent, activity);
        }

        @Override
        public ComponentBuilder setActivity(Activity activity) {
            // Null is rejected here, at the setter, rather than later at build().
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ComponentBuilder setContainer(AppComponent appComponent) {
            // Null is rejected here, at the setter, rather than later at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    // Component implementation for the account and authorization screens.
    private static final class AuthComponentImpl implements AuthUiComponent {
        private Provider<authorizationdata.AuthorizationRepository> authorizationRepositoryProvider;
        private Provider<resetpasswordemailsentvm.ResetPasswordEmailSentViewModel> resetPasswordEmailSentViewModelProvider;
        private Provider<AuthenticationService> authenticationServiceProvider;
        private Provider<forgotpasswordvm.ForgotPasswordViewModel> forgotPasswordViewModelProvider;
        private Provider<authenticationdata.AuthenticationRepository> authenticationRepositoryProvider;
        private Provider<consumerconfig.ConsumerApiConfig> consumerApiConfigProvider;
        private Provider<GlobalUnauthenticatedAccountService> globalUnauthenticatedAccountServiceProvider;
        private Provider<consumerapi.ConsumerApi> consumerApiProvider;
        private Provider<network.ApiClient> apiClientProvider;
        private Provider<consumercache.ConsumerCache> consumerCacheProvider;
        private Provider<GlobalAuthenticatedAccountService> globalAuthenticatedAccountServiceProvider;
        private Provider<app.consumer.repository.ConsumerRepository> consumerRepositoryProvider;
        private Provider<accountgateway.AuthenticationGateway> authenticationGatewayProvider;
        private Provider<AppScope> appScopeProvider;
        private Provider<globalaccount.GlobalAccountRepository> globalAccountRepositoryProvider;
        private Provider<session.SessionCleaner> sessionCleanerProvider;
        private Provider<IntlAccountService> intlAccountServiceProvider;
        private Provider<loginsession.LoginSessionHandler> loginSessionHandlerProvider;
        private Provider<IntlAccountKongService> intlAccountKongServiceProvider;
        private Provider<loginsession.LoginCompleter> loginCompleterProvider;
        private Provider<authflags.IntlAccountFlag.Remote> intlAccountFlagRemoteProvider;
        private Provider<loginvm.LoginViewModel> loginViewModelProvider;
        private Provider<authflags.IntlAccountFlag.Local> intlAccountFlagLocalProvider;
        private Provider<routing.LoginNavigationRouter> loginNavigationRouterProvider;
        private Provider<authflags.IntlAccountFlag> intlAccountFlagProvider;
        private Provider<UkUserPreferenceService> ukUserPreferenceServiceProvider;
        private Provider<accountgateway.IntlAccountGateway> intlAccountGatewayProvider;
        private Provider<IntlUserPreferenceService> intlUserPreferenceServiceProvider;
        private Provider<region.RegionalAccountGateway> regionalAccountGatewayProvider;
        private Provider<CommunicationPreferencesService> communicationPreferencesServiceProvider;
        private Provider<accountgateway.AccountGateway> accountGatewayProvider;
        private Provider<preferences.UserPreferenceRepository> userPreferenceRepositoryProvider;
        private Provider<token.TokenManager> tokenManagerProvider;
        private Provider<app.preferences.marketing.SetMarketingPreferencesUseCase> setMarketingPreferencesUseCaseProvider;
        private Provider<userdetails.UserDetailsStore> userDetailsStoreProvider;
        private Provider<accountflags.CreateAccountFeature> createAccountFeatureProvider;
        private Provider<authflags.AccountFlag.Remote> accountFlagRemoteProvider;
        private Provider<authorization.createaccount.viewmodel.CreateAccountViewModel> createAccountViewModelProvider;
        private Provider<authflags.AccountFlag.Local> accountFlagLocalProvider;
        private Provider<auth.deleteaccount.viewmodel.DeleteAccountViewModel> deleteAccountViewModelProvider;
        private Provider<authflags.AccountFlag> accountFlagProvider;
        private Provider<guest.GuestLoginUseCase> guestLoginUseCaseProvider;
        private Provider<authrepository.AuthRepository> authRepositoryProvider;
        private Provider<guestregistration.GuestRegistrationViewModel> guestRegistrationViewModelProvider;
        private Provider<analytics.EventTracker> eventTrackerProvider;
        private Provider<com.renvalio.authorization.ui.fragments.mfa.MfaTracker> mfaTrackerProvider;
        private Provider<social.SocialProviderSettings> socialProviderSettingsProvider;
        private Provider<challengetracking.ChallengeTracker> challengeTrackerProvider;
        private Provider<social.SocialButtonSettings> socialButtonSettingsProvider;
        private Provider<routing.ChallengeRouter> challengeRouterProvider;
        private Provider<social.SocialLoginCoordinator> socialLoginCoordinatorProvider;
        private Provider<challengevm.ChallengeViewModel> challengeViewModelProvider;
        private Provider<config.DeviceInfo> deviceInfoProvider;
        private Provider<MfaInteractor> mfaInteractorProvider;
        private Provider<Application> applicationProvider;
        private Provider<mfavm.MfaViewModel> mfaViewModelProvider;
        private Provider<links.LinkBuilder> linkBuilderProvider;
        private Provider viewModelMapProvider;
        private Provider<config.AppConfiguration> appConfigurationProvider;
        private Provider<locale.LocaleResolver> localeResolverProvider;
        private Provider<viewmodelfactory.ViewModelFactory> viewModelFactoryProvider;
        private Provider<accountsetup.AccountFlowConfig> accountFlowConfigProvider;
        private Provider<region.RegionResolver> regionResolverProvider;
        private Provider<smartlock.PlayServicesChecker> playServicesCheckerProvider;
        private Provider<network.ApiClient> authApiClientProvider;
        private Provider<navigation.Navigator> navigatorProvider;
        private Provider<AuthorizationService> authorizationServiceProvider;
        private Provider<accountflags.MfaFeature> mfaFeatureProvider;
        private Provider<config.EnvironmentSettings> environmentSettingsProvider;
        private Provider<routing.NavigationRouter> navigationRouterProvider;
        private Provider<AuthorizationSmartGatewayService> authorizationSmartGatewayServiceProvider;
        private Provider<accountsetup.AccountFlowController> accountFlowControllerProvider;
        private Provider<config.TenantSettings> tenantSettingsProvider;
        private Provider<authorization.ui.viewmodel.AccountViewModel> accountViewModelProvider;
        private Provider<links.LinkResolver> linkResolverProvider;
        private Provider<Activity> activityProvider;
        private Provider<Gson> gsonProvider;
        private Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider;
        private Provider<authorizationdata.ApiErrorParser> apiErrorParserProvider;
        private Provider<googleapi.GoogleApiConnector> googleApiConnectorProvider;
        private Provider<sessionstore.SessionStore> sessionStoreProvider;
        private Provider<holders.SmartLockSaveResolver> smartLockSaveResolverProvider;
        private Provider<concurrency.AppDispatchers> appDispatchersProvider;
        private Provider<di.generic.SmartLockLogger> smartLockLoggerProvider;
        private Provider<pkce.CodeVerifierGenerator> codeVerifierGeneratorProvider;
        private Provider<holders.SmartLockClient> smartLockClientProvider;
        private Provider<pkce.CodeChallengeGenerator> codeChallengeGeneratorProvider;
        private Provider<app.smartlock.SmartLockTracker> smartLockTrackerProvider;
        private Provider<app.crashlog.CrashLogger> crashLoggerProvider;
        private Provider<smartlockvm.SmartLockViewModel> smartLockViewModelProvider;
        private Provider<errors.ErrorHandler> errorHandlerProvider;
        private Provider<devicedata.DeviceDetails> deviceDetailsProvider;
        private Provider<logging.Logger> loggerProvider;
        private Provider<authrepository.SessionRefresher> sessionRefresherProvider;
        private Provider<FeatureFlags.Source> featureFlagSourceProvider;
        private Provider<trackers.ResetPasswordTracker> resetPasswordTrackerProvider;
        private Provider<authflags.AuthorizationFlag.Remote> authorizationFlagRemoteProvider;
        private Provider<routing.ResetPasswordRouter> resetPasswordRouterProvider;
        private Provider<settings.SettingsStore> settingsStoreProvider;
        private Provider<postlogin.LoginResultHandler> loginResultHandlerProvider;
        private Provider<authflags.AuthorizationFlag.Local> authorizationFlagLocalProvider;
        private Provider<resetpassword.ResetPasswordViewModel> resetPasswordViewModelProvider;
        private Provider<authflags.AuthorizationFlag> authorizationFlagProvider;
        private Provider<resetpasswordsuccessvm.ResetPasswordSuccessViewModel> resetPasswordSuccessViewModelProvider;
        private Provider<authorizationsettings.AuthorizationSettings> authorizationSettingsProvider;
        private Provider<routing.ResetPasswordEmailRouter> resetPasswordEmailRouterProvider;
        private final AuthComponentImpl authComponentImpl = this;
        private final AppComponent appComponent;
        private final Activity activity;

        /**
         * Supplies the view model factory and a feedback launcher. The launcher is rebuilt on each
         * injection from feedback config and environment settings.
         */
        private DeleteAccountSuccessFragment injectDeleteAccountSuccessFragment(DeleteAccountSuccessFragment fragment) {
            deleteaccountsuccess.DeleteAccountSuccessFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            deleteaccountsuccess.DeleteAccountSuccessFragmentInjector.injectFeedbackLauncher(fragment, feedbackLauncher());
            return fragment;
        }

        /**
         * Injects the view model factory, the shared smart lock client, a link resolver read
         * directly from the app component, and a new autofill helper.
         */
        private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment fragment) {
            forgotpassword.ForgotPasswordFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            forgotpassword.ForgotPasswordFragmentInjector.injectSmartLockClient(fragment, smartLockClientProvider.get());
            forgotpassword.ForgotPasswordFragmentInjector.injectLinkResolver(fragment, Preconditions.checkNotNullFromComponent(appComponent.linkResolver()));
            forgotpassword.ForgotPasswordFragmentInjector.injectAutofillHelper(fragment, new autofill.AutofillHelper());
            return fragment;
        }

        private GuestRegistrationFragment injectGuestRegistrationFragment(GuestRegistrationFragment fragment) {
            guestregistration.GuestRegistrationFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            guestregistration.GuestRegistrationFragmentInjector.injectConfigurationReader(fragment, configurationReader());
            guestregistration.GuestRegistrationFragmentInjector.injectTextProvider(fragment, textProvider());
            return fragment;
        }

        /**
         * The credential resolver, configuration reader and login feature are built new for each
         * injection. The play services checker and view model factory come from the providers.
         */
        private LoginFragment injectLoginFragment(LoginFragment fragment) {
            login.LoginFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            login.LoginFragmentInjector.injectCredentialResolver(fragment, credentialResolver());
            login.LoginFragmentInjector.injectPlayServicesChecker(fragment, playServicesCheckerProvider.get());
            login.LoginFragmentInjector.injectConfigurationReader(fragment, configurationReader());
            login.LoginFragmentInjector.injectAutofillHelper(fragment, new autofill.AutofillHelper());
            login.LoginFragmentInjector.injectLoginFeature(fragment, loginFeature());
            return fragment;
        }

        private MfaFragment injectMfaFragment(MfaFragment fragment) {
            mfa.MfaFragmentInjector.injectCodeInputFormatter(fragment, new mfainput.CodeInputFormatter());
            mfa.MfaFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            return fragment;
        }

        /**
         * MFA help does not use the view model factory. Its presenter and text provider are
         * created per injection, and its config values are read straight from the app component.
         */
        private MfaHelpFragment injectMfaHelpFragment(MfaHelpFragment fragment) {
            app.authorization.injection.MfaHelpFragmentInjector.injectMfaHelpAdapter(fragment, new mfahelp.MfaHelpAdapter());
            app.authorization.injection.MfaHelpFragmentInjector.injectMfaHelpConfig(fragment, Preconditions.checkNotNullFromComponent(appComponent.mfaHelpConfig()));
            app.authorization.injection.MfaHelpFragmentInjector.injectPresenter(fragment, mfaHelpPresenter());
            app.authorization.injection.MfaHelpFragmentInjector.injectAppConfiguration(fragment, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
            app.authorization.injection.MfaHelpFragmentInjector.injectHelpTextProvider(fragment, helpTextProvider());
            return fragment;
        }

        /**
         * The mailbox intent comes from a static module call. The email app resolver is built from
         * the application's package manager.
         */
        private ResetPasswordEmailSentFragment injectResetPasswordEmailSentFragment(ResetPasswordEmailSentFragment fragment) {
            resetpasswordemailsent.ResetPasswordEmailSentFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            resetpasswordemailsent.ResetPasswordEmailSentFragmentInjector.injectMailboxIntent(fragment, emailapps.MailboxIntentModule.provide());
            resetpasswordemailsent.ResetPasswordEmailSentFragmentInjector.injectEmailAppResolver(fragment, emailAppResolver());
            resetpasswordemailsent.ResetPasswordEmailSentFragmentInjector.injectEmailTextProvider(fragment, emailTextProvider());
            return fragment;
        }

        private ResetPasswordExpiredFragment injectResetPasswordExpiredFragment(ResetPasswordExpiredFragment fragment) {
            resetpasswordexpired.ResetPasswordExpiredFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            return fragment;
        }

        /**
         * Like the create-account screen, this builds a fresh password validator on each
         * injection.
         */
        private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment fragment) {
            app.injectors.ResetPasswordFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            app.injectors.ResetPasswordFragmentInjector.injectPasswordValidator(fragment, passwordValidator());
            app.injectors.ResetPasswordFragmentInjector.injectSmartLockClient(fragment, smartLockClientProvider.get());
            app.injectors.ResetPasswordFragmentInjector.injectLinkResolver(fragment, Preconditions.checkNotNullFromComponent(appComponent.linkResolver()));
            app.injectors.ResetPasswordFragmentInjector.injectResetTokenParser(fragment, resetTokenParser());
            app.injectors.ResetPasswordFragmentInjector.injectAutofillHelper(fragment, new autofill.AutofillHelper());
            return fragment;
        }

        /**
         * The login result handler is read directly from the app component, not through
         * loginResultHandlerProvider.
         */
        private ResetPasswordSuccessFragment injectResetPasswordSuccessFragment(ResetPasswordSuccessFragment fragment) {
            app.authorization.injection2.ResetPasswordSuccessFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            app.authorization.injection2.ResetPasswordSuccessFragmentInjector.injectLoginResultHandler(fragment, Preconditions.checkNotNullFromComponent(appComponent.loginResultHandler()));
            return fragment;
        }

        private SocialButtonsFragment injectSocialButtonsFragment(SocialButtonsFragment fragment) {
            social.SocialButtonsFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            return fragment;
        }

        /**
         * Builds a new instance on every call, so each injected screen gets its own reader over
         * the same app configuration.
         */
        private config.ConfigurationReader configurationReader() {
            return new config.ConfigurationReader(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
        }

        private accountactivity.AccountActivityFeatures accountActivityFeatures() {
            return accountactivitydi.AccountActivityFeaturesModule.provide(accountFeatureFlags());
        }

        private texts.HelpTextProvider helpTextProvider() {
            return new texts.HelpTextProvider(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
        }

        /**
         * Builds a new presenter on every call, from the app's event tracker, app scope and
         * logger.
         */
        private MfaHelpPresenter mfaHelpPresenter() {
            return new MfaHelpPresenter(Preconditions.checkNotNullFromComponent(appComponent.eventTracker()), Preconditions.checkNotNullFromComponent(appComponent.appScope()),
                    Preconditions.checkNotNullFromComponent(appComponent.logger()));
        }

        /**
         * The package manager is derived from the application, not from the activity.
         */
        private PackageManager packageManager() {
            return emailapps.PackageManagerModule.provide(Preconditions.checkNotNullFromComponent(appComponent.application()));
        }

        private mailapps.EmailAppResolver emailAppResolver() {
            return emailapps.EmailAppResolverModule.provide(packageManager());
        }

        private password.PasswordCheckSource passwordCheckSource() {
            return PasswordCheckSourceModule.provide(Preconditions.checkNotNullFromComponent(appComponent.application()), textProvider());
        }

        /**
         * Calls textProvider() twice, once through passwordRuleSet() and once through
         * passwordCheckSource(), which yields two separate TextProvider objects.
         */
        private password.PasswordValidator passwordValidator() {
            return new password.PasswordValidator(passwordRuleSet(), passwordCheckSource());
        }

        private password.PasswordRuleSet passwordRuleSet() {
            return new password.PasswordRuleSet(textProvider());
        }

        private LoginFeature loginFeature() {
            return new LoginFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagSource()));
        }

        private accountflags.CreateAccountFeature createAccountFeature() {
            return new accountflags.CreateAccountFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagSource()));
        }

        private accountflags.CreateAccountFormFeature createAccountFormFeature() {
            return new accountflags.CreateAccountFormFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagSource()));
        }

        private resettoken.ResetTokenParser resetTokenParser() {
            return resetpassworddi.ResetTokenParserModule.provide(Preconditions.checkNotNullFromComponent(appComponent.appDispatchers()));
        }

        private texts.EmailTextProvider emailTextProvider() {
            return new texts.EmailTextProvider(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
        }

        private credentials.CredentialReader credentialReader() {
            return new credentials.CredentialReader(credentialStore());
        }

        private feedback.FeedbackLauncher feedbackLauncher() {
            return new feedback.FeedbackLauncher(Preconditions.checkNotNullFromComponent(appComponent.feedbackConfig()), feedbackUrlBuilder());
        }

        private feedback.FeedbackUrlBuilder feedbackUrlBuilder() {
            return new feedback.FeedbackUrlBuilder(Preconditions.checkNotNullFromComponent(appComponent.environmentSettings()));
        }

        /**
         * Uses the component's activity field. Text lookups therefore go through this activity's
         * resources rather than the application's.
         */
        private Resources resources() {
            return accountactivitydi.ResourcesModule.provide(activity);
        }

        private credentials.CredentialStore credentialStore() {
            return new credentials.CredentialStore(Preconditions.checkNotNullFromComponent(appComponent.credentialSource()));
        }

        private credentials.CredentialResolver credentialResolver() {
            return new credentials.CredentialResolver(new smartlock.CredentialConverter(), credentialReader());
        }

        private accountfeatures.AccountFeatureFlags accountFeatureFlags() {
            return new accountfeatures.AccountFeatureFlags(Preconditions.checkNotNullFromComponent(appComponent.featureFlagSource()));
        }

        /**
         * Builds a new instance on each call, combining the app configuration with the activity's
         * resources.
         */
        private texts.TextProvider textProvider() {
            return new texts.TextProvider(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), resources());
        }

        /**
         * Wires every provider field for the component. Order matters: each factory receives the
         * field's current value when it is called, so a provider must be assigned above every line
         * that passes it on. Moving a line above its dependencies would hand a null provider to
         * that factory. The method reads its parameters, not the fields, for appComponent and
         * activity.
         */
        private void initialize(UserPreferencesServiceModule userPreferencesModule, AppComponent appComponent, Activity activity) {
            // Many later providers depend on this one, so it comes first.
            appConfigurationProvider = new AppConfigurationProvider(appComponent);
            accountFlowConfigProvider = accountsetup.AccountFlowConfigFactory.create(appConfigurationProvider);
            // This is the auth-specific client from appComponent.authApiClient(). It is distinct
            // from apiClientProvider further down, which wraps appComponent.apiClient(). The two
            // are not interchangeable.
            authApiClientProvider = new AuthApiClientProvider(appComponent);
            authorizationServiceProvider = AuthorizationServiceFactory.create(authApiClientProvider);
            environmentSettingsProvider = new EnvironmentSettingsProvider(appComponent);
            authorizationSmartGatewayServiceProvider = AuthorizationSmartGatewayServiceFactory.create(authApiClientProvider, environmentSettingsProvider);
            tenantSettingsProvider = new TenantSettingsProvider(appComponent);
            linkResolverProvider = new LinkResolverProvider(appComponent);
            gsonProvider = new GsonProvider(appComponent);
            apiErrorParserProvider = authorizationdata.ApiErrorParserFactory.create(gsonProvider);
            sessionStoreProvider = new SessionStoreProvider(appComponent);
            appDispatchersProvider = new AppDispatchersProvider(appComponent);
            // The challenge generator takes both the dispatchers and the verifier generator, so
            // both must be assigned before it.
            codeVerifierGeneratorProvider = pkce.CodeVerifierGeneratorFactory.create(appDispatchersProvider);
            codeChallengeGeneratorProvider = pkce.CodeChallengeGeneratorFactory.create(appDispatchersProvider, codeVerifierGeneratorProvider);
            crashLoggerProvider = new CrashLoggerProvider(appComponent);
            errorHandlerProvider = errors.ErrorHandlerFactory.create(crashLoggerProvider, appDispatchersProvider);
            loggerProvider = new LoggerProvider(appComponent);
            featureFlagSourceProvider = new FeatureFlagSourceProvider(appComponent);
            authorizationFlagRemoteProvider = authflags.AuthorizationFlagRemoteFactory.create(featureFlagSourceProvider);
            settingsStoreProvider = new SettingsStoreProvider(appComponent);
            authorizationFlagLocalProvider = authflags.AuthorizationFlagLocalFactory.create(settingsStoreProvider);
            // The combined flag is built from the remote source (feature flags) and the local
            // source (settings store). Both must exist before this line. The same
            // remote/local/combined pattern repeats for IntlAccountFlag and AccountFlag.
            authorizationFlagProvider = authflags.AuthorizationFlagFactory.create(authorizationFlagRemoteProvider, authorizationFlagLocalProvider);
            authorizationSettingsProvider = authorizationsettings.AuthorizationSettingsFactory.create(appConfigurationProvider);
            // This takes thirteen providers, and every one of them must already be assigned above.
            authorizationRepositoryProvider = authorizationdata.AuthorizationRepositoryFactory.create(appConfigurationProvider, authorizationServiceProvider,
                    authorizationSmartGatewayServiceProvider, environmentSettingsProvider, tenantSettingsProvider, linkResolverProvider,
                    apiErrorParserProvider, sessionStoreProvider, codeChallengeGeneratorProvider, errorHandlerProvider, loggerProvider,
                    authorizationFlagProvider, authorizationSettingsProvider);
            authenticationServiceProvider = AuthenticationServiceFactory.create(authApiClientProvider, environmentSettingsProvider);
            authenticationRepositoryProvider = authenticationdata.AuthenticationRepositoryFactory.create(authenticationServiceProvider,
                    environmentSettingsProvider, tenantSettingsProvider, apiErrorParserProvider, appConfigurationProvider, sessionStoreProvider,
                    linkResolverProvider);
            // The unauthenticated global account service uses the auth API client.
            globalUnauthenticatedAccountServiceProvider = GlobalUnauthenticatedAccountServiceFactory.create(environmentSettingsProvider, authApiClientProvider);
            apiClientProvider = new ApiClientProvider(appComponent);
            // The authenticated global account service uses the general API client. It is the only
            // consumer of apiClientProvider at this point, which is why that provider is assigned
            // just before it.
            globalAuthenticatedAccountServiceProvider = GlobalAuthenticatedAccountServiceFactory.create(environmentSettingsProvider, apiClientProvider);
            authenticationGatewayProvider = AuthenticationGatewayFactory.create(authenticationRepositoryProvider);
            globalAccountRepositoryProvider = GlobalAccountRepositoryFactory.create(globalUnauthenticatedAccountServiceProvider,
                    globalAuthenticatedAccountServiceProvider, appConfigurationProvider, authenticationGatewayProvider, loggerProvider,
                    appDispatchersProvider, gsonProvider);
            intlAccountServiceProvider = IntlAccountServiceFactory.create(authApiClientProvider);
            intlAccountKongServiceProvider = IntlAccountKongServiceFactory.create(authApiClientProvider, environmentSettingsProvider);
            intlAccountFlagRemoteProvider = authflags.IntlAccountFlagRemoteFactory.create(featureFlagSourceProvider);
            intlAccountFlagLocalProvider = authflags.IntlAccountFlagLocalFactory.create(settingsStoreProvider);
            intlAccountFlagProvider = authflags.IntlAccountFlagFactory.create(intlAccountFlagRemoteProvider, intlAccountFlagLocalProvider);
            intlAccountGatewayProvider = IntlAccountGatewayFactory.create(appConfigurationProvider, intlAccountServiceProvider,
                    intlAccountKongServiceProvider, intlAccountFlagProvider, tenantSettingsProvider, loggerProvider);
            // The region policy is created inline here, so it is not held in a field and no other
            // provider shares it.
            regionalAccountGatewayProvider = region.RegionalAccountGatewayFactory.create(appConfigurationProvider, intlAccountGatewayProvider,
                    AccountRegionPolicyFactory.create());
            accountGatewayProvider = AccountGatewayFactory.create(regionalAccountGatewayProvider);
            tokenManagerProvider = new TokenManagerProvider(appComponent);
            userDetailsStoreProvider = new UserDetailsStoreProvider(appComponent);
            accountFlagRemoteProvider = authflags.AccountFlagRemoteFactory.create(featureFlagSourceProvider);
            accountFlagLocalProvider = authflags.AccountFlagLocalFactory.create(settingsStoreProvider);
            accountFlagProvider = authflags.AccountFlagFactory.create(accountFlagRemoteProvider, accountFlagLocalProvider);
            // The central auth repository. Most view models below depend on it, so it must stay
            // above all of them.
            authRepositoryProvider = authrepository.AuthRepositoryFactory.create(authorizationRepositoryProvider, authenticationRepositoryProvider,
                    globalAccountRepositoryProvider, accountGatewayProvider, tokenManagerProvider, userDetailsStoreProvider, loggerProvider,
                    accountFlagProvider);
            eventTrackerProvider = new EventTrackerProvider(appComponent);
            socialProviderSettingsProvider = social.SocialProviderSettingsFactory.create(appConfigurationProvider);
            socialButtonSettingsProvider = social.SocialButtonSettingsFactory.create(appConfigurationProvider);
            socialLoginCoordinatorProvider = social.SocialLoginCoordinatorFactory.create(eventTrackerProvider, socialProviderSettingsProvider,
                    socialButtonSettingsProvider);
            deviceInfoProvider = new DeviceInfoProvider(appComponent);
            applicationProvider = new ApplicationProvider(appComponent);
            linkBuilderProvider = new LinkBuilderProvider(appComponent);
            localeResolverProvider = locale.LocaleResolverFactory.create(applicationProvider, tenantSettingsProvider, linkBuilderProvider);
            regionResolverProvider = new RegionResolverProvider(appComponent);
            navigatorProvider = new NavigatorProvider(appComponent);
            mfaFeatureProvider = accountflags.MfaFeatureFactory.create(featureFlagSourceProvider);
            // Takes the same navigator and MFA feature inputs as loginNavigationRouterProvider
            // further down, but yields a different router type.
            navigationRouterProvider = routing.NavigationRouterFactory.create(navigatorProvider, mfaFeatureProvider);
            accountFlowControllerProvider = accountsetupdi.AccountFlowControllerFactory.create(accountFlowConfigProvider, authRepositoryProvider,
                    socialLoginCoordinatorProvider, deviceInfoProvider, localeResolverProvider, regionResolverProvider, errorHandlerProvider,
                    navigationRouterProvider);
            accountViewModelProvider = accountviewmodel.AccountViewModelFactory.create(accountFlowControllerProvider);
            // Wraps the activity passed to the component. Every smart lock and Google API provider
            // below is built on it, so those objects belong to this activity.
            activityProvider = InstanceFactory.create(activity);
            // Passed to both the connector and the smart lock client factory, so it must be
            // assigned before either of them.
            googleApiClientBuilderProvider = DoubleCheck.provider(GoogleApiClientBuilderFactory.create(activityProvider));
            googleApiConnectorProvider = DoubleCheck.provider(GoogleApiConnectorFactory.create(activityProvider, GoogleApiAvailabilityFactory.create(),
                    googleApiClientBuilderProvider));
            smartLockSaveResolverProvider = DoubleCheck.provider(smartlockdi.SmartLockSaveResolverFactory.create(smartlock.CredentialOptionsFactory.create()));
            smartLockLoggerProvider = smartlocklogging.SmartLockLoggerFactory.create(crashLoggerProvider);
            // Depends on the activity, the Google API builder, the connector, the save resolver,
            // the region resolver and the smart lock logger, all of which are assigned above.
            // Several view models also take this provider.
            smartLockClientProvider = DoubleCheck.provider(smartlockdi.SmartLockClientFactory.create(activityProvider, PlayServicesDialogFactory.create(),
                    appDispatchersProvider, googleApiClientBuilderProvider, googleApiConnectorProvider, smartLockSaveResolverProvider,
                    autofill.AutofillHelperFactory.create(), regionResolverProvider, smartLockLoggerProvider));
            smartLockTrackerProvider = DoubleCheck.provider(smartlockdi.SmartLockTrackerFactory.create(eventTrackerProvider));
            smartLockViewModelProvider = smartlockvm.SmartLockViewModelFactory.create(authRepositoryProvider, smartLockClientProvider,
                    smartLockTrackerProvider);
            deviceDetailsProvider = devicedata.DeviceDetailsFactory.create(applicationProvider, appDispatchersProvider, deviceInfoProvider);
            sessionRefresherProvider = authrepository.SessionRefresherFactory.create(tokenManagerProvider, userDetailsStoreProvider,
                    deviceDetailsProvider, loggerProvider, errorHandlerProvider);
            resetPasswordTrackerProvider = trackers.ResetPasswordTrackerFactory.create(eventTrackerProvider);
            resetPasswordRouterProvider = routing.ResetPasswordRouterFactory.create(eventTrackerProvider, resetPasswordTrackerProvider);
            loginResultHandlerProvider = new LoginResultHandlerProvider(appComponent);
            // The reset password flow needs the session refresher and the login result handler, so
            // both are assigned before this line.
            resetPasswordViewModelProvider = resetpasswordvm.ResetPasswordViewModelFactory.create(authRepositoryProvider, sessionRefresherProvider,
                    resetPasswordRouterProvider, loginResultHandlerProvider);
            resetPasswordSuccessViewModelProvider = resetpasswordsuccessvm.ResetPasswordSuccessViewModelFactory.create(authRepositoryProvider,
                    resetPasswordRouterProvider);
            // The email router is shared by the email-sent and forgot-password view models below,
            // so it must precede both.
            resetPasswordEmailRouterProvider = routing.ResetPasswordEmailRouterFactory.create(eventTrackerProvider, resetPasswordTrackerProvider);
            resetPasswordEmailSentViewModelProvider = resetpasswordemailsentvm.ResetPasswordEmailSentViewModelFactory.create(resetPasswordEmailRouterProvider);
            forgotPasswordViewModelProvider = forgotpasswordvm.ForgotPasswordViewModelFactory.create(authRepositoryProvider,
                    resetPasswordEmailRouterProvider, smartLockClientProvider);
            consumerApiConfigProvider = consumerconfig.ConsumerApiConfigFactory.create(appConfigurationProvider);
            // Uses the general API client, not the auth client.
            consumerApiProvider = consumerdi.ConsumerApiFactory.create(consumerApiConfigProvider, apiClientProvider, environmentSettingsProvider);
            consumerCacheProvider = consumerdi.ConsumerCacheFactory.create(applicationProvider);
            consumerRepositoryProvider = consumerdata.ConsumerRepositoryFactory.create(consumerApiProvider, consumerCacheProvider, loggerProvider,
                    linkResolverProvider);
            appScopeProvider = new AppScopeProvider(appComponent);
            sessionCleanerProvider = new SessionCleanerProvider(appComponent);
            // The login session handler is shared by the login completer here and by the MFA
            // interactor in initialize2.
            loginSessionHandlerProvider = loginsession.LoginSessionHandlerFactory.create(loggerProvider, eventTrackerProvider,
                    loginResultHandlerProvider, consumerRepositoryProvider, appDispatchersProvider, appScopeProvider, sessionCleanerProvider);
            loginCompleterProvider = loginsession.LoginCompleterFactory.create(eventTrackerProvider, loginSessionHandlerProvider, loggerProvider,
                    appDispatchersProvider);
            // Each call to EmailValidatorFactory.create() makes a separate factory object. The
            // create-account wiring below makes its own.
            loginViewModelProvider = loginvm.LoginViewModelFactory.create(smartLockClientProvider, loginCompleterProvider,
                    loginvalidation.LoginFormValidatorFactory.create(), validation.EmailValidatorFactory.create(), navigationRouterProvider);
            loginNavigationRouterProvider = routing.LoginNavigationRouterFactory.create(navigatorProvider, mfaFeatureProvider);
            // The three user preference services all receive the same module instance that was
            // passed into the component.
            ukUserPreferenceServiceProvider = UkUserPreferenceServiceFactory.create(userPreferencesModule, environmentSettingsProvider, apiClientProvider);
            intlUserPreferenceServiceProvider = IntlUserPreferenceServiceFactory.create(userPreferencesModule, apiClientProvider);
            communicationPreferencesServiceProvider = CommunicationPreferencesServiceFactory.create(userPreferencesModule, environmentSettingsProvider,
                    apiClientProvider);
            userPreferenceRepositoryProvider = userpreferences.UserPreferenceRepositoryFactory.create(ukUserPreferenceServiceProvider,
                    intlUserPreferenceServiceProvider, communicationPreferencesServiceProvider, loggerProvider, appDispatchersProvider,
                    appConfigurationProvider);
            setMarketingPreferencesUseCaseProvider = marketing.SetMarketingPreferencesUseCaseFactory.create(userPreferenceRepositoryProvider,
                    appDispatchersProvider, loggerProvider);
            // This provider backs both the create-account and the MFA view models.
            createAccountFeatureProvider = accountflags.CreateAccountFeatureFactory.create(featureFlagSourceProvider);
            createAccountViewModelProvider = createaccountvm.CreateAccountViewModelFactory.create(authRepositoryProvider, smartLockClientProvider,
                    loginCompleterProvider, validation.EmailValidatorFactory.create(), loginNavigationRouterProvider, navigationRouterProvider,
                    setMarketingPreferencesUseCaseProvider, createAccountFeatureProvider);
            deleteAccountViewModelProvider = deleteaccountvm.DeleteAccountViewModelFactory.create(loggerProvider, loginCompleterProvider);
            guestLoginUseCaseProvider = guest.GuestLoginUseCaseFactory.create(authRepositoryProvider);
            guestRegistrationViewModelProvider = guestregistration.GuestRegistrationViewModelFactory.create(guestLoginUseCaseProvider,
                    loginCompleterProvider, navigationRouterProvider, guestregistration.GuestFormValidatorFactory.create());
            mfaTrackerProvider = trackers.MfaTrackerFactory.create(eventTrackerProvider);
            challengeTrackerProvider = challengetracking.ChallengeTrackerFactory.create(eventTrackerProvider);
            challengeRouterProvider = routing.ChallengeRouterFactory.create(eventTrackerProvider, mfaTrackerProvider, challengeTrackerProvider);
        }

        /**
         * Second half of the wiring. It reads providers assigned in initialize, such as
         * authRepositoryProvider, smartLockClientProvider and loginSessionHandlerProvider. It must
         * therefore run after initialize; if it runs first, nulls are passed to its factories.
         */
        private void initialize2(UserPreferencesServiceModule userPreferencesModule, AppComponent appComponent, Activity activity) {
            challengeViewModelProvider = challengevm.ChallengeViewModelFactory.create(authRepositoryProvider, sessionRefresherProvider,
                    loginResultHandlerProvider, smartLockClientProvider, challengeRouterProvider);
            mfaInteractorProvider = mfa.MfaInteractorFactory.create(eventTrackerProvider, mfaTrackerProvider, loginSessionHandlerProvider,
                    navigatorProvider, mfaFeatureProvider, appScopeProvider, loggerProvider);
            mfaViewModelProvider = mfavm.MfaViewModelFactory.create(authRepositoryProvider, smartLockClientProvider, mfaInteractorProvider,
                    navigationRouterProvider, setMarketingPreferencesUseCaseProvider, createAccountFeatureProvider);
            // View models available to the shared view model factory
            viewModelMapProvider = MapProviderFactory.builder(12).put(authorization.ui.viewmodel.AccountViewModel.class, accountViewModelProvider)
                    .put(smartlockvm.SmartLockViewModel.class, smartLockViewModelProvider)
                    .put(resetpassword.ResetPasswordViewModel.class, resetPasswordViewModelProvider)
                    .put(resetpasswordsuccessvm.ResetPasswordSuccessViewModel.class, resetPasswordSuccessViewModelProvider)
                    .put(resetpasswordemailsentvm.ResetPasswordEmailSentViewModel.class, resetPasswordEmailSentViewModelProvider)
                    .put(forgotpasswordvm.ForgotPasswordViewModel.class, forgotPasswordViewModelProvider)
                    .put(loginvm.LoginViewModel.class, loginViewModelProvider)
                    .put(authorization.createaccount.viewmodel.CreateAccountViewModel.class, createAccountViewModelProvider)
                    .put(auth.deleteaccount.viewmodel.DeleteAccountViewModel.class, deleteAccountViewModelProvider)
                    .put(guestregistration.GuestRegistrationViewModel.class, guestRegistrationViewModelProvider)
                    .put(challengevm.ChallengeViewModel.class, challengeViewModelProvider)
                    .put(mfavm.MfaViewModel.class, mfaViewModelProvider).build();
            // The view model factory is built from the map, so the map must be assigned first.
            // Every inject method below reads this field.
            viewModelFactoryProvider = DoubleCheck.provider(viewmodelfactory.ViewModelFactoryFactory.create(viewModelMapProvider));
            playServicesCheckerProvider = DoubleCheck.provider(PlayServicesCheckerFactory.create(GoogleApiAvailabilityFactory.create(), appDispatchersProvider));
        }

        /**
         * Gives the account activity its view model factory and a feature set built from the app
         * component's feature flag source.
         */
        private AccountActivity injectAccountActivity(AccountActivity activity) {
            accountactivity.AccountActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            accountactivity.AccountActivityInjector.injectFeatures(activity, accountActivityFeatures());
            return activity;
        }

        /**
         * Gives the challenge screen its view model factory, environment settings and polling
         * interval.
         */
        private ChallengeFragment injectChallengeFragment(ChallengeFragment fragment) {
            challenge.ChallengeFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            challenge.ChallengeFragmentInjector.injectEnvironmentSettings(fragment, Preconditions.checkNotNullFromComponent(appComponent.environmentSettings()));
            challenge.ChallengeFragmentInjector.injectPollingInterval(fragment, challengepolling.PollingIntervalModule.provide());
            return fragment;
        }

        /**
         * Every helper called here constructs a fresh object. For example, passwordValidator()
         * builds two TextProviders, one for the rule set and one for the check source.
         */
        private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment fragment) {
            createaccount.CreateAccountFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            createaccount.CreateAccountFragmentInjector.injectPasswordValidator(fragment, passwordValidator());
            createaccount.CreateAccountFragmentInjector.injectCredentialResolver(fragment, credentialResolver());
            createaccount.CreateAccountFragmentInjector.injectConfigurationReader(fragment, configurationReader());
            createaccount.CreateAccountFragmentInjector.injectAutofillHelper(fragment, new autofill.AutofillHelper());
            createaccount.CreateAccountFragmentInjector.injectTextProvider(fragment, textProvider());
            createaccount.CreateAccountFragmentInjector.injectCreateAccountFeature(fragment, createAccountFeature());
            createaccount.CreateAccountFragmentInjector.injectCreateAccountFormFeature(fragment, createAccountFormFeature());
            createaccount.CreateAccountFragmentInjector.injectLoginFeature(fragment, loginFeature());
            return fragment;
        }

        private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment fragment) {
            deleteaccount.DeleteAccountFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(DeleteAccountFragment fragment) {
            injectDeleteAccountFragment(fragment);
        }

        @Override
        public void inject(MfaFragment fragment) {
            injectMfaFragment(fragment);
        }

        @Override
        public void inject(DeleteAccountSuccessFragment fragment) {
            injectDeleteAccountSuccessFragment(fragment);
        }

        @Override
        public void inject(CreateAccountFragment fragment) {
            injectCreateAccountFragment(fragment);
        }

        @Override
        public void inject(ResetPasswordEmailSentFragment fragment) {
            injectResetPasswordEmailSentFragment(fragment);
        }

        @Override
        public void inject(ResetPasswordSuccessFragment fragment) {
            injectResetPasswordSuccessFragment(fragment);
        }

        @Override
        public void inject(SocialButtonsFragment fragment) {
            injectSocialButtonsFragment(fragment);
        }

        @Override
        public void inject(ForgotPasswordFragment fragment) {
            injectForgotPasswordFragment(fragment);
        }

        @Override
        public void inject(ResetPasswordExpiredFragment fragment) {
            injectResetPasswordExpiredFragment(fragment);
        }

        @Override
        public void inject(ChallengeFragment fragment) {
            injectChallengeFragment(fragment);
        }

        @Override
        public void inject(GuestRegistrationFragment fragment) {
            injectGuestRegistrationFragment(fragment);
        }

        @Override
        public void inject(LoginFragment fragment) {
            injectLoginFragment(fragment);
        }

        @Override
        public void inject(ResetPasswordFragment fragment) {
            injectResetPasswordFragment(fragment);
        }

        @Override
        public void inject(MfaHelpFragment fragment) {
            injectMfaHelpFragment(fragment);
        }

        @Override
        public void inject(AccountActivity activity) {
            injectAccountActivity(activity);
        }

        /**
         * The fields must be assigned before any inject method runs, because those methods read
         * appComponent and activity through the fields. Both initialize steps complete inside the
         * constructor, so a built component always has every provider set.
         */
        private AuthComponentImpl(UserPreferencesServiceModule userPreferencesModule, AppComponent appComponent, Activity activity) {
            this.appComponent = appComponent;
            this.activity = activity;
            // Must run before initialize2, which consumes providers assigned here.
            initialize(userPreferencesModule, appComponent, activity);
            initialize2(userPreferencesModule, appComponent, activity);
        }

        /**
         * Adapter that exposes one app component value as a Provider. No value is cached: every
         * get() queries the app component again and passes the result through
         * Preconditions.checkNotNullFromComponent. The other nested providers below follow the same pattern
         * for their own accessor.
         */
        private static final class AppConfigurationProvider implements Provider<config.AppConfiguration> {
            private final AppComponent appComponent;

            AppConfigurationProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public config.AppConfiguration get() {
                return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
            }
        }

        /**
         * Reads authApiClient(), not apiClient(). Compare ApiClientProvider, which returns the
         * same type from a different accessor.
         */
        private static final class AuthApiClientProvider implements Provider<network.ApiClient> {
            private final AppComponent appComponent;

            AuthApiClientProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public network.ApiClient get() {
                return Preconditions.checkNotNullFromComponent(appComponent.authApiClient());
            }
        }

        private static final class EnvironmentSettingsProvider implements Provider<config.EnvironmentSettings> {
            private final AppComponent appComponent;

            EnvironmentSettingsProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public config.EnvironmentSettings get() {
                return Preconditions.checkNotNullFromComponent(appComponent.environmentSettings());
            }
        }

        private static final class TenantSettingsProvider implements Provider<config.TenantSettings> {
            private final AppComponent appComponent;

            TenantSettingsProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public config.TenantSettings get() {
                return Preconditions.checkNotNullFromComponent(appComponent.tenantSettings());
            }
        }

        private static final class LinkResolverProvider implements Provider<links.LinkResolver> {
            private final AppComponent appComponent;

            LinkResolverProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public links.LinkResolver get() {
                return Preconditions.checkNotNullFromComponent(appComponent.linkResolver());
            }
        }

        private static final class GsonProvider implements Provider<Gson> {
            private final AppComponent appComponent;

            GsonProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Gson get() {
                return Preconditions.checkNotNullFromComponent(appComponent.gson());
            }
        }

        private static final class SessionStoreProvider implements Provider<sessionstore.SessionStore> {
            private final AppComponent appComponent;

            SessionStoreProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public sessionstore.SessionStore get() {
                return Preconditions.checkNotNullFromComponent(appComponent.sessionStore());
            }
        }

        private static final class AppDispatchersProvider implements Provider<concurrency.AppDispatchers> {
            private final AppComponent appComponent;

            AppDispatchersProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public concurrency.AppDispatchers get() {
                return Preconditions.checkNotNullFromComponent(appComponent.appDispatchers());
            }
        }

        private static final class CrashLoggerProvider implements Provider<app.crashlog.CrashLogger> {
            private final AppComponent appComponent;

            CrashLoggerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public app.crashlog.CrashLogger get() {
                return Preconditions.checkNotNullFromComponent(appComponent.crashLogger());
            }
        }

        private static final class LoggerProvider implements Provider<logging.Logger> {
            private final AppComponent appComponent;

            LoggerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public logging.Logger get() {
                return Preconditions.checkNotNullFromComponent(appComponent.logger());
            }
        }

        private static final class FeatureFlagSourceProvider implements Provider<FeatureFlags.Source> {
            private final AppComponent appComponent;

            FeatureFlagSourceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public FeatureFlags.Source get() {
                return Preconditions.checkNotNullFromComponent(appComponent.featureFlagSource());
            }
        }

        private static final class SettingsStoreProvider implements Provider<settings.SettingsStore> {
            private final AppComponent appComponent;

            SettingsStoreProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public settings.SettingsStore get() {
                return Preconditions.checkNotNullFromComponent(appComponent.settingsStore());
            }
        }

        /**
         * Reads apiClient(), not authApiClient(). Swapping this with AuthApiClientProvider would
         * route calls through the other client.
         */
        private static final class ApiClientProvider implements Provider<network.ApiClient> {
            private final AppComponent appComponent;

            ApiClientProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public network.ApiClient get() {
                return Preconditions.checkNotNullFromComponent(appComponent.apiClient());
            }
        }

        private static final class TokenManagerProvider implements Provider<token.TokenManager> {
            private final AppComponent appComponent;

            TokenManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public token.TokenManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.tokenManager());
            }
        }

        private static final class UserDetailsStoreProvider implements Provider<userdetails.UserDetailsStore> {
            private final AppComponent appComponent;

            UserDetailsStoreProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public userdetails.UserDetailsStore get() {
                return Preconditions.checkNotNullFromComponent(appComponent.userDetailsStore());
            }
        }

        private static final class EventTrackerProvider implements Provider<analytics.EventTracker> {
            private final AppComponent appComponent;

            EventTrackerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public analytics.EventTracker get() {
                return Preconditions.checkNotNullFromComponent(appComponent.eventTracker());
            }
        }

        private static final class DeviceInfoProvider implements Provider<config.DeviceInfo> {
            private final AppComponent appComponent;

            DeviceInfoProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public config.DeviceInfo get() {
                return Preconditions.checkNotNullFromComponent(appComponent.deviceInfo());
            }
        }

        /**
         * Queries the application on each get(). Consumer cache, locale resolver and device
         * details are built on top of this.
         */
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

        private static final class LinkBuilderProvider implements Provider<links.LinkBuilder> {
            private final AppComponent appComponent;

            LinkBuilderProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public links.LinkBuilder get() {
                return Preconditions.checkNotNullFromComponent(appComponent.linkBuilder());
            }
        }

        private static final class RegionResolverProvider implements Provider<region.RegionResolver> {
            private final AppComponent appComponent;

            RegionResolverProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public region.RegionResolver get() {
                return Preconditions.checkNotNullFromComponent(appComponent.regionResolver());
            }
        }

        private static final class NavigatorProvider implements Provider<navigation.Navigator> {
            private final AppComponent appComponent;

            NavigatorProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public navigation.Navigator get() {
                return Preconditions.checkNotNullFromComponent(appComponent.navigator());
            }
        }

        /**
         * Adapter for the login result handler. The reset password view models and the login
         * session handler are wired to it.
         */
        private static final class LoginResultHandlerProvider implements Provider<postlogin.LoginResultHandler> {
            private final AppComponent appComponent;

            LoginResultHandlerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public postlogin.LoginResultHandler get() {
                return Preconditions.checkNotNullFromComponent(appComponent.loginResultHandler());
            }
        }

        /**
         * Adapter for the app scope. Used by the login session handler and the MFA interactor; the
         * MFA help presenter reads the scope directly from the app component instead.
         */
        private static final class AppScopeProvider implements Provider<AppScope> {
            private final AppComponent appComponent;

            AppScopeProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppScope get() {
                return Preconditions.checkNotNullFromComponent(appComponent.appScope());
            }
        }

        private static final class SessionCleanerProvider implements Provider<session.SessionCleaner> {
            private final AppComponent appComponent;

            SessionCleanerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public session.SessionCleaner get() {
                return Preconditions.checkNotNullFromComponent(appComponent.sessionCleaner());
            }
        }
    }
}
