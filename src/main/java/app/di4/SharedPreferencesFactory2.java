/*
 * Supplies Android SharedPreferences from PreferencesModule.providePreferences for the Application
 * resolved on each get(). SharedPreferences is an input type of StorageFactory4 in this package.
 */
package app.di4;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

public final class SharedPreferencesFactory2 implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory2(PreferencesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static SharedPreferencesFactory2 create(PreferencesModule module,
      Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory2(module, applicationProvider);
  }

  /**
   * A null SharedPreferences from the module throws NullPointerException.
   */
  public static SharedPreferences provideInstance(PreferencesModule instance,
      Application application) {
    return checkNotNull(instance.providePreferences(application));
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider.get());
  }
}
