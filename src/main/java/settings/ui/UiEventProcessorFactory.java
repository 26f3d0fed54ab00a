/*
 * Dagger factory that builds a UiEventProcessor from five providers: a logout use case,
 * preferences, a URL provider, an event tracker and a country access policy. get asks each
 * provider once per call, left to right, and newInstance forwards the results in the same order to
 * the UiEventProcessor constructor. CountryAccessPolicyFactory in this package produces the policy
 * type it takes, and SettingsViewModelFactory takes the processor type it produces.
 */
package settings.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

import analytics2.AccountEventTracker;
import app.bottomnav.MainSettingsLogoutUseCase;
import app.legal.AppUrlProvider;
import app.preferences.AppPreferences;

public final class UiEventProcessorFactory implements Factory<UiEventProcessor> {
  private final Provider<MainSettingsLogoutUseCase> mainSettingsLogoutUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The doubled word in the name comes from the dependency type, AppUrlProvider, itself being
   * called a provider.
   */
  private final Provider<AppUrlProvider> appUrlProviderProvider;

  private final Provider<AccountEventTracker> accountEventTrackerProvider;

  private final Provider<CountryAccessPolicy> countryAccessPolicyProvider;

  public UiEventProcessorFactory(
      Provider<MainSettingsLogoutUseCase> mainSettingsLogoutUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppUrlProvider> appUrlProviderProvider,
      Provider<AccountEventTracker> accountEventTrackerProvider,
      Provider<CountryAccessPolicy> countryAccessPolicyProvider) {
    this.mainSettingsLogoutUseCaseProvider = mainSettingsLogoutUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appUrlProviderProvider = appUrlProviderProvider;
    this.accountEventTrackerProvider = accountEventTrackerProvider;
    this.countryAccessPolicyProvider = countryAccessPolicyProvider;
  }

  /**
   * Same as calling the constructor; each call returns a new factory.
   */
  public static UiEventProcessorFactory create(
      Provider<MainSettingsLogoutUseCase> mainSettingsLogoutUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppUrlProvider> appUrlProviderProvider,
      Provider<AccountEventTracker> accountEventTrackerProvider,
      Provider<CountryAccessPolicy> countryAccessPolicyProvider) {
    return new UiEventProcessorFactory(mainSettingsLogoutUseCaseProvider, appPreferencesProvider, appUrlProviderProvider, accountEventTrackerProvider, countryAccessPolicyProvider);
  }

  /**
   * Bypasses the providers: callers pass ready instances in the order the UiEventProcessor
   * constructor takes them.
   */
  public static UiEventProcessor newInstance(MainSettingsLogoutUseCase mainSettingsLogoutUseCase,
      AppPreferences appPreferences, AppUrlProvider appUrlProvider,
      AccountEventTracker accountEventTracker, CountryAccessPolicy countryAccessPolicy) {
    return new UiEventProcessor(mainSettingsLogoutUseCase, appPreferences, appUrlProvider, accountEventTracker, countryAccessPolicy);
  }

  @Override
  public UiEventProcessor get() {
    // Each get returns a new processor; if one provider throws, the providers after it are never
    // asked.
    return newInstance(mainSettingsLogoutUseCaseProvider.get(), appPreferencesProvider.get(), appUrlProviderProvider.get(), accountEventTrackerProvider.get(), countryAccessPolicyProvider.get());
  }
}
