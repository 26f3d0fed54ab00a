package app.di4;

import android.app.Application;

import app.imageprovider.PlaceholderProvider;
import factory.Factory;
import factory.Preconditions2;
import provider.Provider;

/**
 * Supplies the PlaceholderProvider from the same ImageModule type that ServiceFactory uses.
 */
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

  /**
   * It needs only the application. A null placeholder provider is rejected immediately.
   */
  public static PlaceholderProvider provideSupport(ImageModule module, Application application) {
    return Preconditions2.checkNotNull(module.providePlaceholderProvider(application));
  }

  @Override
  public PlaceholderProvider get() {
    return provideSupport(module, applicationProvider.get());
  }
}
