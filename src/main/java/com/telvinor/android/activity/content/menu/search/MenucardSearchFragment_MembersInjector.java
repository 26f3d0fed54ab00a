/*
 * Fills the six dependency fields of a MenucardSearchFragment from Provider objects, as a dagger
 * MembersInjector. The providers are kept from construction, whether built directly or through
 * create, and each injectMembers call asks every provider for a value and writes it straight into
 * the matching fragment field through the static inject methods. The fields are assigned directly,
 * not through setters, so they must stay non-private and visible to this package.
 */
package com.telvinor.android.activity.content.menu.search;

import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenucardSearchFragment_MembersInjector implements MembersInjector<MenucardSearchFragment> {
  /**
   * Supplies the view model factory. Like the other five providers, it is only read inside
   * injectMembers and never at construction.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<Dataset> datasetProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public MenucardSearchFragment_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<Dataset> datasetProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.datasetProvider = datasetProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Static entry point that returns the injector as the MembersInjector interface. It only calls
   * the constructor, passing the same six providers in the same order.
   */
  public static MembersInjector<MenucardSearchFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<Dataset> datasetProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new MenucardSearchFragment_MembersInjector(factoryProvider, configRepositoryProvider, serverTimeRepositoryProvider, datasetProvider, analyticsTitleManagerProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(MenucardSearchFragment instance) {
    // Fields are filled in this fixed order, with one get() per provider per call. If a provider
    // throws, the fields set before it keep their new values and the ones after it are left as
    // they were, so the fragment can end up partly injected.
    injectFactory(instance, factoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectDataset(instance, datasetProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * Each static inject method writes one field with the given value and no null check, so passing
   * null clears the field. They can also be called on their own to set a single dependency without
   * any Provider.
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

  public static void injectAnalyticsTitleManager(MenucardSearchFragment instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(MenucardSearchFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
