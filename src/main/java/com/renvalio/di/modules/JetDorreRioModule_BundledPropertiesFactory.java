/*
 * Wraps a single Application provider; get() resolves it on each call and hands it to the static
 * bundledProperties method, which can also be called directly with an Application already at hand.
 */
package com.renvalio.di.modules;

import android.app.Application;

import dorrerio.BundledProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Dagger factory for BundledProperties, built from the Application by
 * JetDorreRioModule.INSTANCE.
 */
public final class JetDorreRioModule_BundledPropertiesFactory implements Factory<BundledProperties> {
  private final Provider<Application> applicationProvider;

  public JetDorreRioModule_BundledPropertiesFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static JetDorreRioModule_BundledPropertiesFactory create(
      javax.inject.Provider<Application> application) {
    return new JetDorreRioModule_BundledPropertiesFactory(Providers.asDaggerProvider(application));
  }

  public static BundledProperties bundledProperties(Application application) {
    // If the module returns null, this raises an exception instead of letting null flow into the
    // FeatureProperties that take BundledProperties.
    return Preconditions.checkNotNullFromProvides(JetDorreRioModule.INSTANCE.bundledProperties(application));
  }

  public static JetDorreRioModule_BundledPropertiesFactory create(
      Provider<Application> applicationProvider) {
    // Takes the Dagger provider as it is, while the other create overload wraps a javax.inject
    // one.
    return new JetDorreRioModule_BundledPropertiesFactory(applicationProvider);
  }

  @Override
  public BundledProperties get() {
    return bundledProperties(applicationProvider.get());
  }
}
