/*
 * Supplies a RequestHelper built by NetworkModule.provideRequestHelper from a
 * TakeawayConfiguration and a LanguageRepository, both taken from providers held since
 * construction. Nothing is resolved until get() runs. Then the configuration is fetched first and
 * the language repository second, following Java's left-to-right argument order. A null from the
 * module method becomes a NullPointerException with the fixed message.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRequestHelperFactory implements Factory<RequestHelper> {
  private final NetworkModule module;

  private final Provider<TakeawayConfiguration> configurationProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public NetworkModule_ProvideRequestHelperFactory(NetworkModule module,
      Provider<TakeawayConfiguration> configurationProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  /**
   * Each call repeats both provider lookups and the module call, so this class never reuses a
   * RequestHelper between calls.
   */
  @Override
  public RequestHelper get() {
    return Preconditions.checkNotNull(
        module.provideRequestHelper(
            configurationProvider.get(), languageRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRequestHelperFactory create(NetworkModule module,
      Provider<TakeawayConfiguration> configurationProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new NetworkModule_ProvideRequestHelperFactory(
        module, configurationProvider, languageRepositoryProvider);
  }

  /**
   * Counterpart of get() that takes resolved arguments, with the same null check.
   */
  public static RequestHelper proxyProvideRequestHelper(NetworkModule instance,
      TakeawayConfiguration configuration, LanguageRepository languageRepository) {
    return Preconditions.checkNotNull(
        instance.provideRequestHelper(configuration, languageRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
