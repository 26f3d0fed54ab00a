package app.bootstrap2;

import android.app.Application;
import app.crashlog.CrashLogger;
import app.preferences.DebugPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class InstallerPackageInitializer_Factory implements Factory<InstallerPackageInitializer> {
  private final Provider<Application> applicationProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public InstallerPackageInitializer_Factory(Provider<Application> applicationProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public InstallerPackageInitializer get() {
    return newInstance(applicationProvider.get(), debugPreferencesProvider.get(), crashLoggerProvider.get());
  }

  public static InstallerPackageInitializer_Factory create(
      Provider<Application> applicationProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new InstallerPackageInitializer_Factory(applicationProvider, debugPreferencesProvider, crashLoggerProvider);
  }

  public static InstallerPackageInitializer newInstance(Application application,
      DebugPreferences debugPreferences, CrashLogger crashLogger) {
    return new InstallerPackageInitializer(application, debugPreferences, crashLogger);
  }
}
