/*
 * Supplies an InstallationTracker from BootstrapModule.createInstallationTracker, built from
 * AppPreferences, raw SharedPreferences and a CrashLogger. The module instance is held from
 * construction; each get() pulls the three inputs and passes them in the same order. CrashLogger
 * is the type DependentServiceFactory builds.
 */
package app.di4;

import android.content.SharedPreferences;
import app.crashlog.CrashLogger;
import app.di3.InstallationTracker;
import app.preferences.AppPreferences;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

public final class StorageFactory4 implements Factory<InstallationTracker> {
  private final BootstrapModule module;

  private final Provider<AppPreferences> repositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Yields the CrashLogger, passed as the third module argument.
   */
  private final Provider<CrashLogger> settingsProvider;

  public StorageFactory4(BootstrapModule module, Provider<AppPreferences> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<CrashLogger> settingsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
  }

  public static StorageFactory4 create(BootstrapModule module,
      Provider<AppPreferences> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<CrashLogger> settingsProvider) {
    return new StorageFactory4(module, repositoryProvider, preferencesProvider, settingsProvider);
  }

  public static InstallationTracker provideInstance(BootstrapModule instance,
      AppPreferences repositoryProvider, SharedPreferences preferencesProvider,
      CrashLogger settingsProvider) {
    // A null tracker throws NullPointerException rather than being injected.
    return checkNotNull(instance.createInstallationTracker(repositoryProvider, preferencesProvider, settingsProvider));
  }

  @Override
  public InstallationTracker get() {
    return provideInstance(module, repositoryProvider.get(), preferencesProvider.get(), settingsProvider.get());
  }
}
