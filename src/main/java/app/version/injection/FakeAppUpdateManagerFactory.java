/*
 * Gets a FakeAppUpdateManager for an Application from the AppStartupModule singleton's
 * provideAppStartup, and throws NullPointerException if that returns null.
 */
package app.version.injection;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.app.Application;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public final class FakeAppUpdateManagerFactory {
  public static FakeAppUpdateManager provideFakeAppUpdateManager(Application application) {
    return checkNotNullFromProvides(AppStartupModule.INSTANCE.provideAppStartup(application));
  }
}
