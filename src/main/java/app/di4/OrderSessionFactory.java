/*
 * Supplies a CrashLoopDetector from NetworkModule2, built from AppPreferences, a TimeProvider, a
 * CrashStateStore and a deferred FeatureConfiguration. get() resolves the first three providers at
 * once. It wraps the FeatureConfiguration provider in DoubleCheck.lazy, so the configuration is
 * produced only when the detector first reads it. A null detector throws NullPointerException.
 */
package app.di4;

import app.crashlog.CrashLoopDetector;
import app.crashlog.CrashStateStore;
import app.crashlog.TimeProvider;
import app.client.config.FeatureConfiguration;
import app.preferences.AppPreferences;
import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;
import provider.optional.OptionalProvider;

public final class OrderSessionFactory implements Factory<CrashLoopDetector> {
  private final NetworkModule2 module;

  private final Provider<AppPreferences> repositoryProvider;

  private final Provider<TimeProvider> keyProvider;

  private final Provider<CrashStateStore> sourceProvider;

  /**
   * Not called in this class; get() hands it to DoubleCheck.lazy instead.
   */
  private final Provider<FeatureConfiguration> listenerProvider;

  public OrderSessionFactory(NetworkModule2 module, Provider<AppPreferences> repositoryProvider,
      Provider<TimeProvider> keyProvider, Provider<CrashStateStore> sourceProvider,
      Provider<FeatureConfiguration> listenerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.keyProvider = keyProvider;
    this.sourceProvider = sourceProvider;
    this.listenerProvider = listenerProvider;
  }

  public static OrderSessionFactory create(NetworkModule2 module,
      Provider<AppPreferences> repositoryProvider, Provider<TimeProvider> keyProvider,
      Provider<CrashStateStore> sourceProvider, Provider<FeatureConfiguration> listenerProvider) {
    return new OrderSessionFactory(module, repositoryProvider, keyProvider, sourceProvider, listenerProvider);
  }

  /**
   * FeatureConfiguration comes in as a Lazy, so the detector decides when to read it,
   * or whether to read it at all.
   */
  public static CrashLoopDetector provideInstance(NetworkModule2 instance,
      AppPreferences repositoryProvider, TimeProvider keyProvider,
      CrashStateStore sourceProvider, Lazy<FeatureConfiguration> listenerProvider) {
    return checkNotNull(instance.provideCrashLoopDetector(repositoryProvider, keyProvider, sourceProvider, listenerProvider));
  }

  @Override
  public CrashLoopDetector get() {
    // The Lazy calls listenerProvider at most once and caches the value. A new Lazy per get()
    // means each detector built here memoizes its own configuration.
    return provideInstance(module, repositoryProvider.get(), keyProvider.get(), sourceProvider.get(), DoubleCheck.lazy(listenerProvider));
  }
}
