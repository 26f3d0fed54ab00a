/*
 * Produces an IconFactory from an IconCache via CoreModule.provideIconographyCache. The IconCache
 * it needs is the type ConsentStoreFactory builds, so each get() here resolves that cache first.
 */
package app.di4;

import app.icons.IconCache;
import app.icons.IconFactory;

public final class ConsentManagerFactory implements dagger.internal.Factory<IconFactory> {
  private final CoreModule module;

  /**
   * Read on every get(), so the IconCache is obtained before the module method runs.
   */
  private final javax.inject.Provider<IconCache> consentProvider;

  public ConsentManagerFactory(CoreModule module, javax.inject.Provider<IconCache> consentProvider) {
    this.module = module;
    this.consentProvider = consentProvider;
  }

  @Override
  public IconFactory get() {
    return provideConsent(module, consentProvider.get());
  }

  public static ConsentManagerFactory create(CoreModule module,
      javax.inject.Provider<IconCache> consentProvider) {
    return new ConsentManagerFactory(module, consentProvider);
  }

  public static IconFactory provideConsent(CoreModule instance, IconCache consentStore) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideIconographyCache(consentStore));
  }
}
