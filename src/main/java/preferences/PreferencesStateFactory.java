/*
 * Builds a UserPreferenceRepository from six injected dependencies: the UK, international and
 * communication preference services, a CoroutineContexts, a CrashLogger and a CountryCode. create
 * stores the six providers; each get() reads every provider once, left to right in constructor
 * order, and newInstance passes the values straight to the UserPreferenceRepository constructor.
 * No result is kept, so every get() yields a new repository, and whether the dependencies are
 * shared depends only on what each provider returns.
 */
package preferences;

import com.renvalio.user.preferences.api.service.CommunicationPreferencesService;
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService;
import com.renvalio.user.preferences.api.service.UkUserPreferenceService;

import app.crashlog.CrashLogger;

import coroutines.CoroutineContexts;

import config.CountryCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesStateFactory implements Factory<UserPreferenceRepository> {
  private final Provider<UkUserPreferenceService> ukPreferenceServiceProvider;

  private final Provider<IntlUserPreferenceService> intlPreferenceServiceProvider;

  private final Provider<CommunicationPreferencesService> communicationPreferencesProvider;

  /**
   * This provider yields the CoroutineContexts that newInstance receives as preferencesDispatcher,
   * the fourth constructor argument.
   */
  private final Provider<CoroutineContexts> preferencesRepoProvider;

  /**
   * This provider yields the CrashLogger, the fifth constructor argument.
   */
  private final Provider<CrashLogger> featureFlagsProvider;

  private final Provider<CountryCode> configProvider;

  public PreferencesStateFactory(Provider<UkUserPreferenceService> ukPreferenceServiceProvider,
      Provider<IntlUserPreferenceService> intlPreferenceServiceProvider,
      Provider<CommunicationPreferencesService> communicationPreferencesProvider,
      Provider<CoroutineContexts> preferencesRepoProvider,
      Provider<CrashLogger> featureFlagsProvider, Provider<CountryCode> configProvider) {
    this.ukPreferenceServiceProvider = ukPreferenceServiceProvider;
    this.intlPreferenceServiceProvider = intlPreferenceServiceProvider;
    this.communicationPreferencesProvider = communicationPreferencesProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public UserPreferenceRepository get() {
    // Both the UK and the international service are fetched on every call; this factory never
    // chooses between them by country and passes CountryCode along as the last argument.
    return newInstance(ukPreferenceServiceProvider.get(), intlPreferenceServiceProvider.get(), communicationPreferencesProvider.get(), preferencesRepoProvider.get(), featureFlagsProvider.get(), configProvider.get());
  }

  public static PreferencesStateFactory create(
      Provider<UkUserPreferenceService> ukPreferenceServiceProvider,
      Provider<IntlUserPreferenceService> intlPreferenceServiceProvider,
      Provider<CommunicationPreferencesService> communicationPreferencesProvider,
      Provider<CoroutineContexts> preferencesRepoProvider,
      Provider<CrashLogger> featureFlagsProvider, Provider<CountryCode> configProvider) {
    return new PreferencesStateFactory(ukPreferenceServiceProvider, intlPreferenceServiceProvider, communicationPreferencesProvider, preferencesRepoProvider, featureFlagsProvider, configProvider);
  }

  /**
   * Callers that already hold the six values can build the repository here without providers;
   * every parameter type is distinct, so swapping two arguments causes a compile error rather than
   * a silent mix-up.
   */
  public static UserPreferenceRepository newInstance(UkUserPreferenceService ukPrefService,
      IntlUserPreferenceService intlPrefService, CommunicationPreferencesService commsPrefService,
      CoroutineContexts preferencesDispatcher, CrashLogger crashLogger, CountryCode config) {
    return new UserPreferenceRepository(ukPrefService, intlPrefService, commsPrefService, preferencesDispatcher, crashLogger, config);
  }
}
