/*
 * Dagger factory that builds a PreferencesBootstrapInitializer from an InstallationTracker
 * supplied by a provider. create wraps the provider, get resolves it, and newInstance constructs
 * the initializer.
 */
package app.bootstrap2;

import app.di3.InstallationTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraFactory implements Factory<PreferencesBootstrapInitializer> {
  private final Provider<InstallationTracker> installationTracker;

  public CameraFactory(Provider<InstallationTracker> installationTracker) {
    this.installationTracker = installationTracker;
  }

  public static CameraFactory create(Provider<InstallationTracker> installationTracker) {
    return new CameraFactory(installationTracker);
  }

  public static PreferencesBootstrapInitializer newInstance(InstallationTracker installationTracker) {
    return new PreferencesBootstrapInitializer(installationTracker);
  }

  @Override
  public PreferencesBootstrapInitializer get() {
    // The tracker is fetched only here, so constructing the factory never creates one.
    return newInstance(installationTracker.get());
  }
}
