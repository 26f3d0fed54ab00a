/*
 * Builds and holds the dependency graph for three account screens: change password, account credit
 * and account info. builder() hands out a builder that must receive an AppComponent, and build()
 * constructs AccountComponentImpl, whose initialize() wires every Provider once, in dependency
 * order. Values owned by the parent are fetched on demand through small adapter classes. The
 * view-model chain ends in one map-backed ViewModelFactory that all three fragments receive. Each
 * inject method fills one fragment's fields from a mix of memoized providers, freshly built helper
 * objects and direct AppComponent reads.
 */
package app.account3;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

import com.renvalio.account.accountcredit.AccountCreditFragment;
import com.renvalio.account.accountinfo.AccountInfoFragment;
import com.renvalio.account.changepassword.ChangePasswordFragment;

import accountcredit.AccountCreditFragmentInjector;

import account.password.ChangePasswordFragmentInjector;

import passwords.PasswordValidation;

import app.account.AccountInfoFragmentInjector;
import app.account.AccountInfoPresenterFactory;
import app.account.UpdateUserSyncUseCase;
import app.account.credit.AccountCreditViewModel;
import app.account.credit.ConfigProviderFactory;
import app.account2.AccountFieldsSettingsProvider;
import auth.AuthStateProvider;
import retrofit2.Retrofit;
import app.consumer.repository.ConsumerRepository;
import app.consumer.repository.ConsumerRepository_Factory;
import app.consumer.local.RestaurantMapModule;
import app.consumer.local.RestaurantMapModule_Factory;
import app.consumer.uk.ConsumerClient;
import app.di3.AppComponent;
import app.factory3.ChangePasswordViewModel;
import app.factory3.ProviderFactory;
import app.di4.DataModule;
import app.di4.DataModule_ProvideConsumerClientFactory;
import app.preferences.AppPreferences;
import app.spans.KeyboardUtils;
import app.validation.EmailValidator;
import app.validation.NameValidator;
import app.validation.PhoneNumberRegexCountryConfig;
import app.validation.PhoneNumberValidator;
import app.variant.BrandNameResourcePicker;
import app.variant.BrandStringFormatter;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelMapFactory;

import analytics.account.AccountCreditTracker;
import analytics.account.AccountFormTracker;
import analytics.account.ChangePasswordTracker;

import accountinfo.viewmodel.AccountInfoViewModel;
import accountinfo.viewmodel.AccountInfoViewModelFactory;

import config.AppConfiguration;
import config.CountryCode;

import coroutines.CoroutineContexts;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class AccountComponent2 {
  /**
   * Returns a new builder on every call, so each build() yields an independent component with its
   * own memoized providers.
   */
  public static AccountComponent.AccountComponentBuilder builder() {
    return new AccountComponentBuilder();
  }

  /**
   * Keeps the AppComponent for reads at injection time, plus Provider fields that are only
   * assigned inside initialize().
   */
  private static final class AccountComponentImpl implements AccountComponent {
    /**
     * Kept after construction because the create helpers and inject methods read parent values
     * from it at injection time, not during initialize().
     */
    private final AppComponent appComponent;

    private final AccountComponentImpl self = this;

    private Provider<InputMethodManager> inputMethodManagerProvider;

    private Provider<UpdateUserSyncUseCase> presenterProvider;

    private Provider<Application> applicationProvider;

    private Provider<AppPreferences> analyticsProvider;

    private Provider<Retrofit> serviceProvider;

    private Provider<ConsumerClient> accountRepositoryProvider;

    private Provider<AppConfiguration> prefsProvider;

    private Provider<CoroutineContexts> configProvider;

    private Provider<ConsumerRepository> repositoryProvider;

    private Provider<CountryCode> settingsProvider;

    private Provider<AuthStateProvider> localeProvider;

    private Provider<AccountInfoViewModel> navigatorProvider;

    private Provider<ChangePasswordViewModel> interactorProvider;

    private Provider<AccountCreditViewModel> mapperProvider;

    private Provider<RestaurantMapModule> networkProvider;

    /**
     * Memoized by SingleCheck in initialize(), so every fragment injected through one component
     * receives the same ViewModelFactory once it has been created.
     */
    private Provider<ViewModelFactory> viewModelFactory;

    /**
     * Raw-typed map provider from view-model class to that class's provider; viewModelFactory is
     * built on top of it.
     */
    private Provider map2Provider;

    private AccountComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;

      // Every Provider field is null until this call returns, so nothing may call get() on them
      // before construction ends.
      initialize(appComponentParam);

    }

    /**
     * Builds a new validator per call. The country code is read from the AppComponent twice, once
     * here and once inside createPhoneNumberRegexCountryConfig, and a null from either read throws
     * NullPointerException through checkNotNullFromComponent.
     */
    private PhoneNumberValidator createPhoneNumberValidator() {
      return new PhoneNumberValidator(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), createPhoneNumberRegexCountryConfig());
    }

    private PhoneNumberRegexCountryConfig createPhoneNumberRegexCountryConfig() {
      return new PhoneNumberRegexCountryConfig(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    private AccountFieldsSettingsProvider createAccountFieldsSettingsProvider() {
      return new AccountFieldsSettingsProvider(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    private ChangePasswordTracker createChangePasswordTracker() {
      return new ChangePasswordTracker(Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
    }

    /**
     * Builds a fresh formatter on each call from the parent's resources and a brand-name picker
     * made from the app configuration.
     */
    private BrandStringFormatter createBrandStringFormatter() {
      return new BrandStringFormatter(Preconditions.checkNotNullFromComponent(appComponent.resources()), createBrandNameResourcePicker());
    }

    private BrandNameResourcePicker createBrandNameResourcePicker() {
      return new BrandNameResourcePicker(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    private AccountCreditTracker createAccountCreditTracker() {
      return new AccountCreditTracker(Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
    }

    /**
     * Creates a new KeyboardUtils per call, but the InputMethodManager inside comes from a
     * DoubleCheck provider, so every instance shares one system service object for the component's
     * lifetime.
     */
    private KeyboardUtils createKeyboardUtils() {
      return new KeyboardUtils(inputMethodManagerProvider.get());
    }

    private AccountFormTracker createAccountFormTracker() {
      return new AccountFormTracker(Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
    }

    /**
     * Assignment order matters because each factory captures the Provider objects passed to it at
     * creation time, so a provider must be assigned before it is handed on. For example, the
     * ConsumerRepository_Factory step needs accountRepositoryProvider, networkProvider,
     * configProvider and analyticsProvider already set. Moving it above any of them would capture
     * null and fail on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam) {
      this.settingsProvider = new AccountSettingsProvider(appComponentParam);
      this.serviceProvider = new AccountServiceProvider(appComponentParam);
      this.prefsProvider = new AccountPrefsProvider(appComponentParam);
      // Takes the country code, the REST Retrofit and app configuration, in that order.
      this.accountRepositoryProvider = DataModule_ProvideConsumerClientFactory.create(new DataModule(), settingsProvider, serviceProvider, prefsProvider);
      this.applicationProvider = new AccountApplicationProvider(appComponentParam);
      this.networkProvider = RestaurantMapModule_Factory.create();
      this.configProvider = new AccountConfigProvider(appComponentParam);
      this.analyticsProvider = new AccountAnalyticsProvider(appComponentParam);
      // Not wrapped in DoubleCheck or SingleCheck, so this component adds no caching of the
      // repository.
      this.repositoryProvider = ConsumerRepository_Factory.create(accountRepositoryProvider, networkProvider, configProvider, analyticsProvider);
      this.localeProvider = new AccountLocaleProvider(appComponentParam);
      // The account info presenter takes the repository, the AuthStateProvider adapter and the
      // coroutine contexts, in that order.
      this.presenterProvider = AccountInfoPresenterFactory.create(repositoryProvider, localeProvider, configProvider);
      // Built from the repository and the presenter provider just above, so presenterProvider must
      // be assigned first.
      this.navigatorProvider = AccountInfoViewModelFactory.create(repositoryProvider, presenterProvider);
      this.interactorProvider = ProviderFactory.of(repositoryProvider);
      this.mapperProvider = ConfigProviderFactory.create(repositoryProvider);
      // Only AccountInfoViewModel, ChangePasswordViewModel and AccountCreditViewModel are
      // registered, matching the size of 3 given to the builder. The raw Provider casts let the
      // differently typed providers share one map.
      this.map2Provider = MapProviderFactory.builder(3).put(AccountInfoViewModel.class, (Provider) navigatorProvider).put(ChangePasswordViewModel.class, (Provider) interactorProvider).put(AccountCreditViewModel.class, (Provider) mapperProvider).build();
      this.viewModelFactory = SingleCheck.provider(ViewModelMapFactory.create(map2Provider));
      // DoubleCheck makes the InputMethodManager lookup run at most once per component, even
      // though the Application adapter reads the parent on every get().
      this.inputMethodManagerProvider = DoubleCheck.provider(InputMethodManagerFactory.create(applicationProvider));
    }

    /**
     * The public inject methods delegate to private variants that return the instance; the
     * returned value is not used here.
     */
    @Override
    public void injectChangePassword(ChangePasswordFragment changePasswordFragment) {
      injectChangePassword2(changePasswordFragment);
    }

    @Override
    public void injectAccountCredit(AccountCreditFragment accountCreditFragment) {
      injectAccountCredit2(accountCreditFragment);
    }

    @Override
    public void injectAccountInfo(AccountInfoFragment accountInfoFragment) {
      injectAccountInfo2(accountInfoFragment);
    }

    /**
     * Fills five fields on the fragment: the password validator is the shared INSTANCE object,
     * while the keyboard helper and tracker are new objects for this fragment.
     */
    private ChangePasswordFragment injectChangePassword2(ChangePasswordFragment instance) {
      ChangePasswordFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
      ChangePasswordFragmentInjector.injectValidator(instance, PasswordValidation.Validator.INSTANCE);
      ChangePasswordFragmentInjector.injectKeyboardUtils(instance, createKeyboardUtils());
      ChangePasswordFragmentInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
      ChangePasswordFragmentInjector.injectTracker(instance, createChangePasswordTracker());
      return instance;
    }

    /**
     * Reads the money formatter and app configuration straight from the AppComponent at injection
     * time; the keyboard helper and tracker are created fresh.
     */
    private AccountCreditFragment injectAccountCredit2(AccountCreditFragment instance) {
      AccountCreditFragmentInjector.injectPresenter(instance, viewModelFactory.get());
      AccountCreditFragmentInjector.injectCallback(instance, createKeyboardUtils());
      AccountCreditFragmentInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
      AccountCreditFragmentInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
      AccountCreditFragmentInjector.injectTracker(instance, createAccountCreditTracker());
      return instance;
    }

    /**
     * Injects nine values: the shared ViewModelFactory, a fresh KeyboardUtils, the parent's
     * feature flag manager, and six objects built here, of which NameValidator and EmailValidator
     * take no arguments. Every create helper reads the AppComponent now, so a null country code,
     * analytics listener, resources or app configuration throws NullPointerException partway
     * through, with the earlier fields already set.
     */
    private AccountInfoFragment injectAccountInfo2(AccountInfoFragment instance) {
      AccountInfoFragmentInjector.injectErrorHandler(instance, viewModelFactory.get());
      AccountInfoFragmentInjector.injectPreferences(instance, createKeyboardUtils());
      AccountInfoFragmentInjector.injectDateFormatter(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
      AccountInfoFragmentInjector.injectEventBus(instance, new NameValidator());
      AccountInfoFragmentInjector.injectTracker(instance, new EmailValidator());
      AccountInfoFragmentInjector.injectCurrency(instance, createPhoneNumberValidator());
      AccountInfoFragmentInjector.injectNavigator(instance, createAccountFormTracker());
      AccountInfoFragmentInjector.injectLinks(instance, createBrandStringFormatter());
      AccountInfoFragmentInjector.injectRouter(instance, createAccountFieldsSettingsProvider());
      return instance;
    }

    /**
     * Adapters below read the AppComponent each time get() is called. Preconditions.checkNotNullFromComponent is applied
     * to every value they return.
     */
    private static final class AccountSettingsProvider implements Provider<CountryCode> {
      private final AppComponent appComponent;

      AccountSettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CountryCode get() {
        // Serves settingsProvider, the first argument of the consumer client factory.
        return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
      }
    }

    private static final class AccountServiceProvider implements Provider<Retrofit> {
      private final AppComponent appComponent;

      AccountServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        // Serves serviceProvider, the Retrofit argument of the consumer client factory.
        return Preconditions.checkNotNullFromComponent(appComponent.retrofit());
      }
    }

    private static final class AccountPrefsProvider implements Provider<AppConfiguration> {
      private final AppComponent appComponent;

      AccountPrefsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
      }
    }

    private static final class AccountApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      AccountApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        // Used only by the DoubleCheck-wrapped InputMethodManager factory, so once that provider
        // has produced a value this adapter is not read again through it.
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    private static final class AccountConfigProvider implements Provider<CoroutineContexts> {
      private final AppComponent appComponent;

      AccountConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CoroutineContexts get() {
        // Shared by the repository factory and the account info presenter factory.
        return Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
      }
    }

    private static final class AccountAnalyticsProvider implements Provider<AppPreferences> {
      private final AppComponent appComponent;

      AccountAnalyticsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppPreferences get() {
        // Supplies AppPreferences to the repository factory as its last argument.
        return Preconditions.checkNotNullFromComponent(appComponent.appPreferences());
      }
    }

    private static final class AccountLocaleProvider implements Provider<AuthStateProvider> {
      private final AppComponent appComponent;

      AccountLocaleProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthStateProvider get() {
        // Supplies the AuthStateProvider used only by the account info presenter factory.
        return Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
      }
    }
  }

  /**
   * setContainer must be called with a value that passes Preconditions.checkNotNull; build() checks it is
   * set before creating the component.
   */
  private static final class AccountComponentBuilder implements AccountComponent.AccountComponentBuilder {
    private AppComponent appComponent;

    @Override
    public AccountComponentBuilder setContainer(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AccountComponent build() {
      // Throws IllegalStateException when setContainer was never called. Calling build() again
      // gives a separate component with fresh caches.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AccountComponentImpl(appComponent);
    }
  }
}
