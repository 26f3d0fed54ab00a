package preferences;

import app.crashlog.CrashLogger;
import com.renvalio.user.preferences.api.service.CommunicationPreferencesService;
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService;
import com.renvalio.user.preferences.api.service.UkUserPreferenceService;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UserPreferenceRepository_Factory implements Factory<UserPreferenceRepository> {
  private final Provider<UkUserPreferenceService> ukUserPreferenceServiceProvider;

  private final Provider<IntlUserPreferenceService> intlUserPreferenceServiceProvider;

  private final Provider<CommunicationPreferencesService> communicationPreferencesServiceProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public UserPreferenceRepository_Factory(
      Provider<UkUserPreferenceService> ukUserPreferenceServiceProvider,
      Provider<IntlUserPreferenceService> intlUserPreferenceServiceProvider,
      Provider<CommunicationPreferencesService> communicationPreferencesServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<CountryCode> countryCodeProvider) {
    this.ukUserPreferenceServiceProvider = ukUserPreferenceServiceProvider;
    this.intlUserPreferenceServiceProvider = intlUserPreferenceServiceProvider;
    this.communicationPreferencesServiceProvider = communicationPreferencesServiceProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public UserPreferenceRepository get() {
    return newInstance(ukUserPreferenceServiceProvider.get(), intlUserPreferenceServiceProvider.get(), communicationPreferencesServiceProvider.get(), coroutineContextsProvider.get(), crashLoggerProvider.get(), countryCodeProvider.get());
  }

  public static UserPreferenceRepository_Factory create(
      Provider<UkUserPreferenceService> ukUserPreferenceServiceProvider,
      Provider<IntlUserPreferenceService> intlUserPreferenceServiceProvider,
      Provider<CommunicationPreferencesService> communicationPreferencesServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<CountryCode> countryCodeProvider) {
    return new UserPreferenceRepository_Factory(ukUserPreferenceServiceProvider, intlUserPreferenceServiceProvider, communicationPreferencesServiceProvider, coroutineContextsProvider, crashLoggerProvider, countryCodeProvider);
  }

  public static UserPreferenceRepository newInstance(
      UkUserPreferenceService ukUserPreferenceService,
      IntlUserPreferenceService intlUserPreferenceService,
      CommunicationPreferencesService communicationPreferencesService,
      CoroutineContexts coroutineContexts, CrashLogger crashLogger, CountryCode countryCode) {
    return new UserPreferenceRepository(ukUserPreferenceService, intlUserPreferenceService, communicationPreferencesService, coroutineContexts, crashLogger, countryCode);
  }
}
