/*
 * Supplies the ExperimentInterceptor on each get(). It resolves the ExperimentStore and
 * FeatureFlagManager and asks the NetworkModule instance given at construction to build the
 * interceptor. Because the module is passed in rather than reached through a static INSTANCE, the
 * creator of this factory controls which NetworkModule object is used.
 */
package app.di4;

import app.experiments.ExperimentStore;
import app.experiments.ExperimentInterceptor;
import featureflags.FeatureFlagManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<ExperimentInterceptor> {
  /**
   * Held directly, not through a Provider, so the same module object serves every get() call.
   */
  private final NetworkModule module;

  private final Provider<ExperimentStore> configProvider;

  private final Provider<FeatureFlagManager> dispatcherProvider;

  public ConfigFactory(NetworkModule module, Provider<ExperimentStore> configProvider,
      Provider<FeatureFlagManager> dispatcherProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ConfigFactory create(NetworkModule module,
      Provider<ExperimentStore> configProvider,
      Provider<FeatureFlagManager> dispatcherProvider) {
    return new ConfigFactory(module, configProvider, dispatcherProvider);
  }

  public static ExperimentInterceptor provideConfig(NetworkModule module, ExperimentStore config,
      FeatureFlagManager dispatcher) {
    // A null interceptor from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideExperimentsUsedResponseInterceptor(config, dispatcher));
  }

  @Override
  public ExperimentInterceptor get() {
    return provideConfig(module, configProvider.get(), dispatcherProvider.get());
  }
}
