/*
 * A Dagger factory for ConsentCheck built from six providers covering the consent feature, the
 * cookie dialog, the cookie preference, the cookie reset use cases, experiments and crash logging.
 * create and the constructor only store the providers. get resolves all six on every call and
 * passes them to newInstance, so each call returns a new ConsentCheck.
 */
package app.feature.factory;

import cookies.usecase.GetCookiesPreferenceUseCase;
import cookies.usecase.ResetCookiesUseCase;
import cookies.usecase.ShouldShowCookiesDialogUseCase;

import app.crashlog.CrashLogger;

import dagger.internal.Factory;

import cookies.tracking.ExperimentRepository;

import app.feature.DataConsentFeature;

import javax.inject.Provider;

public final class SessionPresenterFactory implements Factory<ConsentCheck> {
  /**
   * The field names do not describe their types; for example, mapperProvider supplies the reset
   * use case. Go by the type parameters.
   */
  private final Provider<DataConsentFeature> clientProvider;

  private final Provider<ShouldShowCookiesDialogUseCase> storeProvider;

  private final Provider<GetCookiesPreferenceUseCase> cacheProvider;

  private final Provider<ResetCookiesUseCase> mapperProvider;

  private final Provider<ExperimentRepository> dispatcherProvider;

  private final Provider<CrashLogger> loggerProvider;

  public SessionPresenterFactory(Provider<DataConsentFeature> clientProvider,
      Provider<ShouldShowCookiesDialogUseCase> storeProvider,
      Provider<GetCookiesPreferenceUseCase> cacheProvider,
      Provider<ResetCookiesUseCase> mapperProvider,
      Provider<ExperimentRepository> dispatcherProvider, Provider<CrashLogger> loggerProvider) {
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public static SessionPresenterFactory create(Provider<DataConsentFeature> clientProvider,
      Provider<ShouldShowCookiesDialogUseCase> storeProvider,
      Provider<GetCookiesPreferenceUseCase> cacheProvider,
      Provider<ResetCookiesUseCase> mapperProvider,
      Provider<ExperimentRepository> dispatcherProvider, Provider<CrashLogger> loggerProvider) {
    // No null checks are made here, so a missing provider shows up only as a NullPointerException
    // from get.
    return new SessionPresenterFactory(clientProvider, storeProvider, cacheProvider, mapperProvider, dispatcherProvider, loggerProvider);
  }

  public static ConsentCheck newInstance(DataConsentFeature client,
      ShouldShowCookiesDialogUseCase store, GetCookiesPreferenceUseCase cache,
      ResetCookiesUseCase mapper, ExperimentRepository dispatcher, CrashLogger logger) {
    // The order matches the ConsentCheck constructor. All six types differ, so a reordering is
    // caught at compile time.
    return new ConsentCheck(client, store, cache, mapper, dispatcher, logger);
  }

  @Override
  public ConsentCheck get() {
    // The providers are resolved in argument order. If one throws, the later ones are never asked
    // and no ConsentCheck is built.
    return newInstance(clientProvider.get(), storeProvider.get(), cacheProvider.get(), mapperProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }
}
