/*
 * Supplies a UkUserPreferenceService that the module builds from an AppConfiguration and a
 * Retrofit client, both taken from providers. As in the communication-preferences factory,
 * create() only wraps the constructor, and get() goes through the static provide method.
 */
package app.preferences.injection;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.renvalio.user.preferences.api.service.UkUserPreferenceService;

import config.AppConfiguration;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class UkUserPreferenceServiceFactory implements Factory<UkUserPreferenceService> {
  private final UserPreferencesServiceModule module;

  private final Provider<AppConfiguration> settingsProvider;

  private final Provider<Retrofit> clientProvider;

  public UkUserPreferenceServiceFactory(UserPreferencesServiceModule module,
      Provider<AppConfiguration> settingsProvider, Provider<Retrofit> clientProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
  }

  public static UkUserPreferenceServiceFactory create(UserPreferencesServiceModule module,
      Provider<AppConfiguration> settingsProvider, Provider<Retrofit> clientProvider) {
    return new UkUserPreferenceServiceFactory(module, settingsProvider, clientProvider);
  }

  public static UkUserPreferenceService provideUkUserPreferenceService(
      UserPreferencesServiceModule instance, AppConfiguration settings, Retrofit client) {
    // A null from the module is rejected with NullPointerException.
    return checkNotNullFromProvides(instance.provideUkUserPreferenceService(settings, client));
  }

  @Override
  public UkUserPreferenceService get() {
    // Settings are resolved before the client because Java evaluates arguments left to right. A
    // provider that throws stops the call before the module runs.
    return provideUkUserPreferenceService(module, settingsProvider.get(), clientProvider.get());
  }
}
