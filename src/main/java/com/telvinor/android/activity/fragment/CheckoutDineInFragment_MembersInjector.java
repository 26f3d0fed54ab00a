/*
 * Fills the viewModelFactory and dataset fields of a CheckoutDineInFragment from two providers.
 * injectMembers fetches a value from each provider and passes it to a static setter, one setter
 * per field. The setters are public, so other code can reuse them with values it already has.
 * Until injection runs, both fields keep whatever value the fragment gave them.
 */
package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.Dataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutDineInFragment_MembersInjector implements MembersInjector<CheckoutDineInFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Dataset> datasetProvider;

  public CheckoutDineInFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Dataset> datasetProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.datasetProvider = datasetProvider;
  }

  public static MembersInjector<CheckoutDineInFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Dataset> datasetProvider) {
    return new CheckoutDineInFragment_MembersInjector(viewModelFactoryProvider, datasetProvider);
  }

  @Override
  public void injectMembers(CheckoutDineInFragment instance) {
    // The view-model factory is set before the dataset, so if the first provider throws, the
    // dataset field is left untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDataset(instance, datasetProvider.get());
  }

  public static void injectViewModelFactory(CheckoutDineInFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDataset(CheckoutDineInFragment instance, Dataset dataset) {
    instance.dataset = dataset;
  }
}
