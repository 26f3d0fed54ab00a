package app.di4;

import android.app.Application;
import config.AppInfo2;

/**
 * Supplies the app info from the application through the app-info module. A fresh lookup runs on
 * every get().
 */
public final class AppServiceFactory implements ws0.e_2<AppInfo2> {
  private final AppInfoModule module;

  private final lv0.a_2<Application> applicationProvider;

  public AppServiceFactory(AppInfoModule module, lv0.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppInfo2 get() {
    return provideAppService(module, applicationProvider.get());
  }

  public static AppServiceFactory create(AppInfoModule module,
      lv0.a_2<Application> applicationProvider) {
    return new AppServiceFactory(module, applicationProvider);
  }

  public static AppInfo2 provideAppService(AppInfoModule instance, Application application) {
    // The module's result is passed through ws0.h_2.e before it is returned.
    return ws0.h_2.e(instance.provideAppInfo(application));
  }
}
