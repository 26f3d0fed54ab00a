/*
 * Supplies an IntlUserPreferenceService that the module builds from a Retrofit client alone.
 * Unlike the UK and communication-preferences factories, no AppConfiguration is passed.
 */
package app.preferences.injection;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.renvalio.user.preferences.api.service.IntlUserPreferenceService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class IntlUserPreferenceServiceFactory implements Factory<IntlUserPreferenceService> {
  private final UserPreferencesServiceModule module;

  private final Provider<Retrofit> clientProvider;

  public IntlUserPreferenceServiceFactory(UserPreferencesServiceModule module,
      Provider<Retrofit> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static IntlUserPreferenceServiceFactory create(UserPreferencesServiceModule module,
      Provider<Retrofit> clientProvider) {
    return new IntlUserPreferenceServiceFactory(module, clientProvider);
  }

  public static IntlUserPreferenceService provideIntlUserPreferenceService(
      UserPreferencesServiceModule instance, Retrofit client) {
    // A null return from the module throws NullPointerException here.
    return checkNotNullFromProvides(instance.provideIntlUserPreferenceService(client));
  }

  @Override
  public IntlUserPreferenceService get() {
    // Every get() fetches a client and calls the module afresh, so any sharing comes from the
    // Retrofit provider.
    return provideIntlUserPreferenceService(module, clientProvider.get());
  }
}
