package app.bootstrap2;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageFactory implements Factory<ApplicationInitializer> {
  private final Provider<Application> application;

  public StorageFactory(Provider<Application> application) {
    this.application = application;
  }

  public static StorageFactory create(Provider<Application> application) {
    return new StorageFactory(application);
  }

  public static ApplicationInitializer newInstance(Application application) {
    return new ApplicationInitializer(application);
  }

  @Override
  public ApplicationInitializer get() {
    // Each call reads the provider again and returns a new initializer.
    return newInstance(application.get());
  }
}
