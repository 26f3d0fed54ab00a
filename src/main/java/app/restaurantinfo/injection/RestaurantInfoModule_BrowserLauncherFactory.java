package app.restaurantinfo.injection;

import app.crashlog.CrashLogger;
import app.weblinks.BrowserLauncher;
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
public final class RestaurantInfoModule_BrowserLauncherFactory implements Factory<BrowserLauncher> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public RestaurantInfoModule_BrowserLauncherFactory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public BrowserLauncher get() {
    return browserLauncher(crashLoggerProvider.get());
  }

  public static RestaurantInfoModule_BrowserLauncherFactory create(
      Provider<CrashLogger> crashLoggerProvider) {
    return new RestaurantInfoModule_BrowserLauncherFactory(crashLoggerProvider);
  }

  public static BrowserLauncher browserLauncher(CrashLogger crashLogger) {
    return Preconditions.checkNotNullFromProvides(RestaurantInfoModule.INSTANCE.browserLauncher(crashLogger));
  }
}
