/*
 * Supplies a GoogleMapsInitialiser built by MapsModule from a MobileServicesChecker, the
 * Application and CoroutineDispatchers. Both create overloads end in the same constructor. get()
 * resolves the three dependencies in that order each time, then calls the static provides method,
 * which rejects a null result. The module method it calls carries the same $di_release suffix, so
 * renaming that method on the module means updating the call here.
 */
package com.renvalio.di.modules;

import android.app.Application;

import dispatchers.CoroutineDispatchers;

import maps.GoogleMapsInitialiser;

import mobileservices.MobileServicesChecker;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class MapsModule_ProvidesGoogleMapsInitialiser$di_releaseFactory implements Factory<GoogleMapsInitialiser> {
  private final MapsModule module;

  /**
   * Each get() asks this provider anew, so a single checker is shared only if the provider itself
   * returns the same instance.
   */
  private final Provider<MobileServicesChecker> mobileServicesCheckerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public MapsModule_ProvidesGoogleMapsInitialiser$di_releaseFactory(MapsModule module,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
    this.applicationProvider = applicationProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static MapsModule_ProvidesGoogleMapsInitialiser$di_releaseFactory create(MapsModule module,
      javax.inject.Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MapsModule_ProvidesGoogleMapsInitialiser$di_releaseFactory(module, Providers.asDaggerProvider(mobileServicesCheckerProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(dispatchersProvider));
  }

  public static GoogleMapsInitialiser providesGoogleMapsInitialiser$di_release(MapsModule instance,
      MobileServicesChecker mobileServicesChecker, Application application,
      CoroutineDispatchers dispatchers) {
    // Delegates to the module's $di_release method; a null return becomes a NullPointerException
    // here.
    return Preconditions.checkNotNull(instance.providesGoogleMapsInitialiser$di_release(mobileServicesChecker, application, dispatchers));
  }

  public static MapsModule_ProvidesGoogleMapsInitialiser$di_releaseFactory create(MapsModule module,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MapsModule_ProvidesGoogleMapsInitialiser$di_releaseFactory(module, mobileServicesCheckerProvider, applicationProvider, dispatchersProvider);
  }

  @Override
  public GoogleMapsInitialiser get() {
    // Dependencies are resolved in parameter order, so if one provider throws, the later ones are
    // never asked.
    return providesGoogleMapsInitialiser$di_release(module, mobileServicesCheckerProvider.get(), applicationProvider.get(), dispatchersProvider.get());
  }
}
