/*
 * Returns a Repository built from AppInfo by NetworkModule.provideUserAgentInterceptor. The
 * AppInfo input is the type AppServiceFactory produces from the Application, so get() resolves
 * that first and then hands it to the module. The module's result must be non-null, or
 * checkNotNullFromProvides throws.
 */
package app.di4;

import config.AppInfo;
import app.experiments.Repository;

public final class RepositoryFactory2
    implements dagger.internal.Factory<Repository> {
  private final NetworkModule module;

  private final javax.inject.Provider<AppInfo> appInfoProvider;

  public RepositoryFactory2(NetworkModule module, javax.inject.Provider<AppInfo> appInfoProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public Repository get() {
    return provideRepository(module, appInfoProvider.get());
  }

  public static RepositoryFactory2 create(NetworkModule module,
      javax.inject.Provider<AppInfo> appInfoProvider) {
    return new RepositoryFactory2(module, appInfoProvider);
  }

  public static Repository provideRepository(NetworkModule instance, AppInfo appInfo) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserAgentInterceptor(appInfo));
  }
}
