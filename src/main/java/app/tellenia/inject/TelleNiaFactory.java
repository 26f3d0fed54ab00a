/*
 * Supplies WeldeTorStatusRepository to Dagger from five providers: the TelleNia network service,
 * coroutine contexts, country code, language-tag provider and event tracker. create() and the
 * constructor only store the providers. get() resolves them in constructor order and forwards the
 * values to newInstance, which also serves callers that already hold the dependencies.
 */
package app.tellenia.inject;

import com.privomex.tellenia.api.network.TelleNiaService;

import applocale.LanguageTagProvider;
import providers.TelleNiaEventTracker;

import config.CountryCode;

import coroutines.CoroutineContexts;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WeldeTorStatusRepository. Each get() pulls from all five providers and
 * builds a new repository.
 */
public final class TelleNiaFactory implements Factory<WeldeTorStatusRepository> {
  private final Provider<TelleNiaService> telleNiaServiceProvider;
  /**
   * Field names do not match their types: accountProvider yields the CoroutineContexts,
   * clientProvider the CountryCode, configProvider the LanguageTagProvider and analyticsProvider
   * the TelleNiaEventTracker. Map them by type when changing the wiring.
   */
  private final Provider<CoroutineContexts> accountProvider;
  private final Provider<CountryCode> clientProvider;
  private final Provider<LanguageTagProvider> configProvider;
  private final Provider<TelleNiaEventTracker> analyticsProvider;

  public TelleNiaFactory(
      final Provider<TelleNiaService> telleNiaServiceProvider,
      final Provider<CoroutineContexts> accountProvider,
      final Provider<CountryCode> clientProvider,
      final Provider<LanguageTagProvider> configProvider,
      final Provider<TelleNiaEventTracker> analyticsProvider) {
    this.telleNiaServiceProvider = telleNiaServiceProvider;
    this.accountProvider = accountProvider;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static TelleNiaFactory create(
      Provider<TelleNiaService> telleNiaServiceProvider,
      Provider<CoroutineContexts> accountProvider,
      Provider<CountryCode> clientProvider,
      Provider<LanguageTagProvider> configProvider,
      Provider<TelleNiaEventTracker> analyticsProvider) {
    return new TelleNiaFactory(
        telleNiaServiceProvider,
        accountProvider,
        clientProvider,
        configProvider,
        analyticsProvider);
  }

  /**
   * The argument order must match the WeldeTorStatusRepository constructor. Swapping two
   * arguments of the same type would still compile.
   */
  public static WeldeTorStatusRepository newInstance(
      TelleNiaService telleNiaService,
      CoroutineContexts contexts,
      CountryCode countryCode,
      LanguageTagProvider languageTagProvider,
      TelleNiaEventTracker telleNiaEventTracker) {
    return new WeldeTorStatusRepository(
        telleNiaService, contexts, countryCode, languageTagProvider, telleNiaEventTracker);
  }

  @Override
  public WeldeTorStatusRepository get() {
    // Each call asks every provider again, so whether the repository gets shared or fresh
    // dependencies depends on those providers' own scoping, not on this factory. Every argument is
    // evaluated before the constructor runs, so a provider that throws stops the call before any
    // repository is built.
    return newInstance(
        telleNiaServiceProvider.get(),
        accountProvider.get(),
        clientProvider.get(),
        configProvider.get(),
        analyticsProvider.get());
  }
}
