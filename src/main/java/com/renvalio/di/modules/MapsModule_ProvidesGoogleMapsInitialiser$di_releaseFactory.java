package com.renvalio.di.modules;

import android.app.Application;

import dispatchers.CoroutineDispatchers;

import maps.GoogleMapsInitialiser;

import mobileservices.MobileServicesChecker;

import provision.DaggerLazy;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;
import injection.Preconditions;

/**
 * Factory for GoogleMapsInitialiser. The $di_release suffix is part of the module method name and
 * must match it exactly.
 */
public final class MapsModule_ProvidesGoogleMapsInitialiser$di_releaseFactory implements DaggerFactory<GoogleMapsInitialiser> {
  private final MapsModule module;

  private final DaggerProvider<MobileServicesChecker> mobileServicesCheckerProvider;

  private final DaggerProvider<Application> applicationProvider;

  private final DaggerProvider<CoroutineDispatchers> dispatchersProvider;

  public MapsModule_ProvidesGoogleMapsInitialiser$di_releaseFactory(MapsModule module,
      DaggerProvider<MobileServicesChecker> mobileServicesCheckerProvider,
      DaggerProvider<Application> applicationProvider,
      DaggerProvider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
    this.applicationProvider = applicationProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static MapsModule_ProvidesGoogleMapsInitialiser$di_releaseFactory create(MapsModule module,
      DaggerLazy<MobileServicesChecker> mobileServicesCheckerProvider,
      DaggerLazy<Application> applicationProvider,
      DaggerLazy<CoroutineDispatchers> dispatchersProvider) {
    // Wraps the three lazy handles as providers. The order must match the constructor's mobile
    // services, application and dispatchers sequence.
    return new MapsModule_ProvidesGoogleMapsInitialiser$di_releaseFactory(module, DaggerProviders.asProvider(mobileServicesCheckerProvider), DaggerProviders.asProvider(applicationProvider), DaggerProviders.asProvider(dispatchersProvider));
  }

  /**
   * This must call the module method under its full suffixed name. A rename of the module method
   * breaks this call at compile time.
   */
  public static GoogleMapsInitialiser providesGoogleMapsInitialiser$di_release(MapsModule instance,
      MobileServicesChecker mobileServicesChecker, Application application,
      CoroutineDispatchers dispatchers) {
    // A null initialiser throws here, at provision time.
    return Preconditions.checkNotNull(instance.providesGoogleMapsInitialiser$di_release(mobileServicesChecker, application, dispatchers));
  }

  public static MapsModule_ProvidesGoogleMapsInitialiser$di_releaseFactory create(MapsModule module,
      DaggerProvider<MobileServicesChecker> mobileServicesCheckerProvider,
      DaggerProvider<Application> applicationProvider,
      DaggerProvider<CoroutineDispatchers> dispatchersProvider) {
    return new MapsModule_ProvidesGoogleMapsInitialiser$di_releaseFactory(module, mobileServicesCheckerProvider, applicationProvider, dispatchersProvider);
  }

  @Override
  public GoogleMapsInitialiser get() {
    // The checker, the application and the dispatchers are all resolved eagerly on each get(),
    // before the module builds the initialiser.
    return providesGoogleMapsInitialiser$di_release(module, mobileServicesCheckerProvider.get(), applicationProvider.get(), dispatchersProvider.get());
  }
}
