/*
 * Dagger factory for ApplicationLifecycleRegistrar, pairing the Application with an
 * AppStatusLifecycleCallbacks instance. get resolves both providers on each call and passes them
 * to newInstance, which constructs a new registrar every time.
 */
package app.bootstrap2;

import android.app.Application;

import app.status.support.AppStatusLifecycleCallbacks;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationFactory implements Factory<ApplicationLifecycleRegistrar> {
  private final Provider<Application> application;

  private final Provider<AppStatusLifecycleCallbacks> appStatusCallbacks;

  public ApplicationFactory(Provider<Application> application,
      Provider<AppStatusLifecycleCallbacks> appStatusCallbacks) {
    this.application = application;
    this.appStatusCallbacks = appStatusCallbacks;
  }

  public static ApplicationFactory create(Provider<Application> application,
      Provider<AppStatusLifecycleCallbacks> appStatusCallbacks) {
    return new ApplicationFactory(application, appStatusCallbacks);
  }

  public static ApplicationLifecycleRegistrar newInstance(Application application,
      AppStatusLifecycleCallbacks appStatusCallbacks) {
    return new ApplicationLifecycleRegistrar(application, appStatusCallbacks);
  }

  @Override
  public ApplicationLifecycleRegistrar get() {
    // The Application provider is resolved before the callbacks provider, by Java's left-to-right
    // argument order; if the first throws, the second is never called.
    return newInstance(application.get(), appStatusCallbacks.get());
  }
}
