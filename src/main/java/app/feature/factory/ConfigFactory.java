/*
 * A Dagger factory for CountryCheck that holds six providers and builds a new CountryCheck on each
 * get. Every get resolves every provider again. Whether those values are shared depends on how
 * each provider is scoped. The static newInstance lets generated code build the object from values
 * it already has, without a factory.
 */
package app.feature.factory;

import config.CountryCode;

import coroutines.CoroutineContexts;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.preferences.AppPreferences;

import usecase.GetLatestRecentSearchUseCase;

import app.dalvetro.detect.DetectCountryUseCase;

import dalvetro.BraneNexEligibility;

public final class ConfigFactory implements Factory<CountryCheck> {
  /**
   * The field names do not match their types, so go by the Provider type parameter when wiring or
   * changing arguments.
   */
  private final Provider<DetectCountryUseCase> sessionProvider;

  private final Provider<BraneNexEligibility> tokenProvider;

  private final Provider<CountryCode> policyProvider;

  private final Provider<AppPreferences> storeProvider;

  private final Provider<GetLatestRecentSearchUseCase> clientProvider;

  private final Provider<CoroutineContexts> mapperProvider;

  public ConfigFactory(Provider<DetectCountryUseCase> sessionProvider, Provider<BraneNexEligibility> tokenProvider,
      Provider<CountryCode> policyProvider, Provider<AppPreferences> storeProvider,
      Provider<GetLatestRecentSearchUseCase> clientProvider,
      Provider<CoroutineContexts> mapperProvider) {
    this.sessionProvider = sessionProvider;
    this.tokenProvider = tokenProvider;
    this.policyProvider = policyProvider;
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ConfigFactory create(Provider<DetectCountryUseCase> sessionProvider,
      Provider<BraneNexEligibility> tokenProvider, Provider<CountryCode> policyProvider,
      Provider<AppPreferences> storeProvider,
      Provider<GetLatestRecentSearchUseCase> clientProvider,
      Provider<CoroutineContexts> mapperProvider) {
    // No provider is null-checked, so a null one fails only when get later calls it.
    return new ConfigFactory(sessionProvider, tokenProvider, policyProvider, storeProvider, clientProvider, mapperProvider);
  }

  public static CountryCheck newInstance(DetectCountryUseCase session, BraneNexEligibility token, CountryCode policy,
      AppPreferences store, GetLatestRecentSearchUseCase client, CoroutineContexts mapper) {
    // Arguments go in the order of the CountryCheck constructor. All six types differ, so a
    // reordering mistake fails to compile.
    return new CountryCheck(session, token, policy, store, client, mapper);
  }

  @Override
  public CountryCheck get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order. If
    // one throws, the later ones are not called and no CountryCheck is built.
    return newInstance(sessionProvider.get(), tokenProvider.get(), policyProvider.get(), storeProvider.get(), clientProvider.get(), mapperProvider.get());
  }
}
