/*
 * Supplies a PlaceholderProvider by giving the resolved Application to the held ImageModule's
 * providePlaceholderProvider on every get(), with no caching in this class. A null result throws
 * NullPointerException.
 */
package app.di4;

import android.app.Application;

import app.imageprovider.PlaceholderProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceSupportFactory implements Factory<PlaceholderProvider> {
  private final ImageModule module;

  private final Provider<Application> applicationProvider;

  public ServiceSupportFactory(ImageModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ServiceSupportFactory create(ImageModule module,
      Provider<Application> applicationProvider) {
    return new ServiceSupportFactory(module, applicationProvider);
  }

  public static PlaceholderProvider provideSupport(ImageModule module, Application application) {
    return Preconditions.checkNotNull(module.providePlaceholderProvider(application));
  }

  @Override
  public PlaceholderProvider get() {
    return provideSupport(module, applicationProvider.get());
  }
}
