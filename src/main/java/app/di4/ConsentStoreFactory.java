/*
 * Builds the IconCache from the Application through CoreModule.provideIconographyLruCache and
 * rejects null with checkNotNullFromProvides. Its output is the input that ConsentManagerFactory
 * consumes, so the two form a chain: Application, then IconCache, then IconFactory.
 */
package app.di4;

import android.app.Application;
import app.icons.IconCache;

public final class ConsentStoreFactory implements dagger.internal.Factory<IconCache> {
  private final CoreModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public ConsentStoreFactory(CoreModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IconCache get() {
    // The Application provider is resolved here, at call time, never in the constructor.
    return provideConsentStore(module, applicationProvider.get());
  }

  public static ConsentStoreFactory create(CoreModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new ConsentStoreFactory(module, applicationProvider);
  }

  public static IconCache provideConsentStore(CoreModule instance, Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideIconographyLruCache(application));
  }
}
