/*
 * Builds a PlacementStateBag by handing the ApplicationStateRepository from its provider to the
 * WidgetModule, and rejects a null result.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;
import com.raltetia.roktsdk.internal.widget.PlacementStateBag;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WidgetModule_ProvideExecuteStateBagFactory implements Factory<PlacementStateBag> {
  private final WidgetModule module;

  private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

  public WidgetModule_ProvideExecuteStateBagFactory(WidgetModule module,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider) {
    this.module = module;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
  }

  @Override
  public PlacementStateBag get() {
    // The repository is pulled from its provider on every get(). With the per-call AppComponent
    // lookup, each call therefore sees whatever repository AppComponent returns at that moment.
    return provideExecuteStateBag(module, applicationStateRepositoryProvider.get());
  }

  public static WidgetModule_ProvideExecuteStateBagFactory create(WidgetModule module,
      Provider<ApplicationStateRepository> applicationStateRepositoryProvider) {
    return new WidgetModule_ProvideExecuteStateBagFactory(module, applicationStateRepositoryProvider);
  }

  /**
   * Takes the repository as a plain value, so it can be called without any provider. A null state
   * bag from the module throws NullPointerException.
   */
  public static PlacementStateBag provideExecuteStateBag(WidgetModule instance,
      ApplicationStateRepository applicationStateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideExecuteStateBag(applicationStateRepository));
  }
}
