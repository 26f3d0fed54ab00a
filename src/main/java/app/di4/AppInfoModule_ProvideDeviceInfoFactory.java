package app.di4;

import android.app.Application;
import config.DeviceInfo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AppInfoModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final AppInfoModule module;

  private final Provider<Application> applicationProvider;

  public AppInfoModule_ProvideDeviceInfoFactory(AppInfoModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(module, applicationProvider.get());
  }

  public static AppInfoModule_ProvideDeviceInfoFactory create(AppInfoModule module,
      Provider<Application> applicationProvider) {
    return new AppInfoModule_ProvideDeviceInfoFactory(module, applicationProvider);
  }

  public static DeviceInfo provideDeviceInfo(AppInfoModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo(application));
  }
}
