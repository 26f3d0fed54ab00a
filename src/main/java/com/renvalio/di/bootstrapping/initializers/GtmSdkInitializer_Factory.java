/*
 * Creates a GtmSdkInitializer on each get() from one BootstrapGtmSdk provider, which is only
 * resolved at that call and never when the factory itself is built.
 */
package com.renvalio.di.bootstrapping.initializers;

import com.renvalio.analytics.gtm.BootstrapGtmSdk;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GtmSdkInitializer_Factory implements Factory<GtmSdkInitializer> {
  private final Provider<BootstrapGtmSdk> bootstrapGtmSdkProvider;

  public GtmSdkInitializer_Factory(Provider<BootstrapGtmSdk> bootstrapGtmSdkProvider) {
    this.bootstrapGtmSdkProvider = bootstrapGtmSdkProvider;
  }

  /**
   * Adapts the javax.inject provider through Providers.asDaggerProvider; the dagger.internal
   * overload below stores its argument as is.
   */
  public static GtmSdkInitializer_Factory create(javax.inject.Provider<BootstrapGtmSdk> bootstrapGtmSdk) {
    return new GtmSdkInitializer_Factory(Providers.asDaggerProvider(bootstrapGtmSdk));
  }

  public static GtmSdkInitializer newInstance(BootstrapGtmSdk bootstrapGtmSdk) {
    return new GtmSdkInitializer(bootstrapGtmSdk);
  }

  public static GtmSdkInitializer_Factory create(
      Provider<BootstrapGtmSdk> bootstrapGtmSdkProvider) {
    return new GtmSdkInitializer_Factory(bootstrapGtmSdkProvider);
  }

  @Override
  public GtmSdkInitializer get() {
    // If the provider throws, the exception propagates and no initializer is built.
    return newInstance(bootstrapGtmSdkProvider.get());
  }
}
