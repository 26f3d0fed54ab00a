/*
 * Fills the five injected fields of a MenucardSearchFragment from Dagger providers. injectMembers
 * asks each provider once per call and hands the value to a matching static setter. Whether
 * instances are shared between fragments therefore depends on how each provider is scoped, not on
 * this class. The static setters write straight to the fragment's fields, so those fields must be
 * visible from this package. Each setter can also be called alone to set one dependency.
 */
package com.telvinor.android.activity.content.menu_search;

import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenucardSearchFragment_MembersInjector implements MembersInjector<MenucardSearchFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<Dataset> datasetProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Keeps the providers without calling them. No dependency is created until injectMembers runs.
   */
  public MenucardSearchFragment_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<Dataset> datasetProvider, Provider<TrackingManager> trackingManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.datasetProvider = datasetProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Static entry point that wraps the five providers in a new injector. The arguments are in the
   * same order as the constructor's.
   */
  public static MembersInjector<MenucardSearchFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<Dataset> datasetProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new MenucardSearchFragment_MembersInjector(factoryProvider, configRepositoryProvider, serverTimeRepositoryProvider, datasetProvider, trackingManagerProvider);
  }

  /**
   * Call on each new fragment before it uses any injected field.
   */
  @Override
  public void injectMembers(MenucardSearchFragment instance) {
    // Providers are read in a fixed order: view model factory, config, server time, dataset and
    // tracking. Each get() is called once per injected instance.
    injectFactory(instance, factoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectDataset(instance, datasetProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * Plain field assignment with no checks, so a null argument leaves the fragment's factory null.
   */
  public static void injectFactory(MenucardSearchFragment instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectConfigRepository(MenucardSearchFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectServerTimeRepository(MenucardSearchFragment instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectDataset(MenucardSearchFragment instance, Dataset dataset) {
    instance.dataset = dataset;
  }

  public static void injectTrackingManager(MenucardSearchFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
