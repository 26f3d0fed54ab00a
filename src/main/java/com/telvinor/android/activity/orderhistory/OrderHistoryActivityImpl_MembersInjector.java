/*
 * Fills three fields of an OrderHistoryActivityImpl that already exists: viewModelFactory, dataset
 * and configRepository. Each value comes from its own Provider, kept since construction.
 * injectMembers asks each Provider once per call and writes the result through a static inject
 * method. Those methods can also be used alone to set a single field.
 */
package com.telvinor.android.activity.orderhistory;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.Dataset;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryActivityImpl_MembersInjector implements MembersInjector<OrderHistoryActivityImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Dataset> datasetProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * create passes its three arguments to this constructor in the same order, so reordering the
   * parameters here means reordering them there too.
   */
  public OrderHistoryActivityImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Dataset> datasetProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.datasetProvider = datasetProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<OrderHistoryActivityImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Dataset> datasetProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new OrderHistoryActivityImpl_MembersInjector(viewModelFactoryProvider, datasetProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderHistoryActivityImpl instance) {
    // The order follows field declaration: view-model factory, then dataset, then config
    // repository. A Provider that throws leaves the later fields untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDataset(instance, datasetProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectViewModelFactory(OrderHistoryActivityImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDataset(OrderHistoryActivityImpl instance, Dataset dataset) {
    instance.dataset = dataset;
  }

  public static void injectConfigRepository(OrderHistoryActivityImpl instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
