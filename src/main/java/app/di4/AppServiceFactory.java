/*
 * Builds an AppInfo by handing the Application to AppInfoModule.provideAppInfo and rejecting a
 * null result. The factory caches nothing itself: get() resolves the Application provider on each
 * call. The static create and provideAppService let a component wire the step or call it directly.
 */
package app.di4;

import android.app.Application;
import config.AppInfo;

public final class AppServiceFactory implements dagger.internal.Factory<AppInfo> {
  private final AppInfoModule module;

  /**
   * The Application is read from this provider at each get(), not when the factory is constructed.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  public AppServiceFactory(AppInfoModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppInfo get() {
    return provideAppService(module, applicationProvider.get());
  }

  public static AppServiceFactory create(AppInfoModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new AppServiceFactory(module, applicationProvider);
  }

  public static AppInfo provideAppService(AppInfoModule instance, Application application) {
    // The module's result is passed through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppInfo(application));
  }
}
