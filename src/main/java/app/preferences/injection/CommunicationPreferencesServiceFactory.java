/*
 * Builds a CommunicationPreferencesService by passing an AppConfiguration and a Retrofit client,
 * both taken from providers, to UserPreferencesServiceModule. create() and the constructor only
 * store the module and the providers; nothing is fetched until get() runs.
 */
package app.preferences.injection;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.renvalio.user.preferences.api.service.CommunicationPreferencesService;

import config.AppConfiguration;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class CommunicationPreferencesServiceFactory implements Factory<CommunicationPreferencesService> {
  private final UserPreferencesServiceModule module;

  private final Provider<AppConfiguration> settingsProvider;

  private final Provider<Retrofit> clientProvider;

  public CommunicationPreferencesServiceFactory(UserPreferencesServiceModule module,
      Provider<AppConfiguration> settingsProvider, Provider<Retrofit> clientProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
  }

  public static CommunicationPreferencesServiceFactory create(UserPreferencesServiceModule module,
      Provider<AppConfiguration> settingsProvider, Provider<Retrofit> clientProvider) {
    return new CommunicationPreferencesServiceFactory(module, settingsProvider, clientProvider);
  }

  public static CommunicationPreferencesService provideCommunicationPreferencesService(
      UserPreferencesServiceModule instance, AppConfiguration settings, Retrofit client) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails here rather than at its first use.
    return checkNotNullFromProvides(instance.provideCommunicationPreferencesService(settings, client));
  }

  @Override
  public CommunicationPreferencesService get() {
    // Java evaluates arguments left to right, so the settings provider is asked before the client
    // provider. Each call to get() asks both again and caches nothing.
    return provideCommunicationPreferencesService(module, settingsProvider.get(), clientProvider.get());
  }
}
