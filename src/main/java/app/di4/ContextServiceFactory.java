package app.di4;

import android.app.Application;
import config.DeviceInfo;

/**
 * Supplies the device info, built from the application by the app-info module. The application is
 * resolved on each get().
 */
public final class ContextServiceFactory implements ws0.e_2<DeviceInfo> {
  private final AppInfoModule module;

  private final lv0.a_2<Application> applicationProvider;

  public ContextServiceFactory(AppInfoModule module, lv0.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideContextService(module, applicationProvider.get());
  }

  public static ContextServiceFactory create(AppInfoModule module,
      lv0.a_2<Application> applicationProvider) {
    return new ContextServiceFactory(module, applicationProvider);
  }

  public static DeviceInfo provideContextService(AppInfoModule instance, Application application) {
    // The result passes through ws0.h_2.e like every other provider here.
    return ws0.h_2.e(instance.provideDeviceInfo(application));
  }
}
