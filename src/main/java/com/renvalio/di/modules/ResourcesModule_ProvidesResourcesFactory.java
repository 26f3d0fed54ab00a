/*
 * Provides Android Resources by handing the Application from its provider to
 * ResourcesModule.INSTANCE; with no module field, the provider is the factory's only state.
 */
package com.renvalio.di.modules;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class ResourcesModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public ResourcesModule_ProvidesResourcesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // Resolves the Application and calls the module on every request; no Resources object is
    // cached here.
    return providesResources(applicationProvider.get());
  }

  public static ResourcesModule_ProvidesResourcesFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    return new ResourcesModule_ProvidesResourcesFactory(Providers.asDaggerProvider(applicationProvider));
  }

  public static Resources providesResources(Application application) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesResources(application));
  }

  /**
   * Stores the given dagger provider without wrapping.
   */
  public static ResourcesModule_ProvidesResourcesFactory create(
      Provider<Application> applicationProvider) {
    return new ResourcesModule_ProvidesResourcesFactory(applicationProvider);
  }
}
