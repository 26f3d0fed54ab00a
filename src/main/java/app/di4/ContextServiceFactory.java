/*
 * Derives DeviceInfo from the Application using AppInfoModule.provideDeviceInfo. It mirrors
 * AppServiceFactory: same module type and same Application input, but a different module method
 * and result, so both can be built from one Application. get() fetches the Application anew on
 * each call.
 */
package app.di4;

import android.app.Application;
import config.DeviceInfo;

public final class ContextServiceFactory implements dagger.internal.Factory<DeviceInfo> {
  private final AppInfoModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public ContextServiceFactory(AppInfoModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideContextService(module, applicationProvider.get());
  }

  public static ContextServiceFactory create(AppInfoModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // create only wraps the constructor and resolves nothing, so no dependency is touched until
    // get().
    return new ContextServiceFactory(module, applicationProvider);
  }

  public static DeviceInfo provideContextService(AppInfoModule instance, Application application) {
    // The result passes through dagger.internal.Preconditions.checkNotNullFromProvides like every other provider here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo(application));
  }
}
