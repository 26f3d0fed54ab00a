package app.di4;

import android.content.SharedPreferences;
import app.crashlog.CrashLogger;
import app.di3.InstallationTracker;
import app.preferences.AppPreferences;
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
public final class BootstrapModule_CreateBootstrapPreferencesFactory implements Factory<InstallationTracker> {
  private final BootstrapModule module;

  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  private final Provider<SharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public BootstrapModule_CreateBootstrapPreferencesFactory(BootstrapModule module,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<SharedPreferences> commonSharedPreferencesProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public InstallationTracker get() {
    return createBootstrapPreferences(module, renvaLioPreferencesProvider.get(), commonSharedPreferencesProvider.get(), crashLoggerProvider.get());
  }

  public static BootstrapModule_CreateBootstrapPreferencesFactory create(BootstrapModule module,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<SharedPreferences> commonSharedPreferencesProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new BootstrapModule_CreateBootstrapPreferencesFactory(module, renvaLioPreferencesProvider, commonSharedPreferencesProvider, crashLoggerProvider);
  }

  public static InstallationTracker createBootstrapPreferences(BootstrapModule instance,
      AppPreferences renvaLioPreferences, SharedPreferences commonSharedPreferences,
      CrashLogger crashLogger) {
    return Preconditions.checkNotNullFromProvides(instance.createBootstrapPreferences(renvaLioPreferences, commonSharedPreferences, crashLogger));
  }
}
