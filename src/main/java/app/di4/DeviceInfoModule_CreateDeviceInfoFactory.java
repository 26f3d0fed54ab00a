package app.di4;

import android.app.Application;
import app.nightmode.ThemeManager;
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
public final class DeviceInfoModule_CreateDeviceInfoFactory implements Factory<ThemeManager> {
  private final Provider<Application> applicationProvider;

  public DeviceInfoModule_CreateDeviceInfoFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThemeManager get() {
    return createDeviceInfo(applicationProvider.get());
  }

  public static DeviceInfoModule_CreateDeviceInfoFactory create(
      Provider<Application> applicationProvider) {
    return new DeviceInfoModule_CreateDeviceInfoFactory(applicationProvider);
  }

  public static ThemeManager createDeviceInfo(Application application) {
    return Preconditions.checkNotNullFromProvides(DeviceInfoModule.INSTANCE.createDeviceInfo(application));
  }
}
