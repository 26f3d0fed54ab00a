/*
 * Fills the view model factory and the analytics screen-name manager of a
 * GroceryItemDetailsFragment after the fragment has been created. injectMembers() reads both
 * providers on each call and hands the values to the two public static setters, which write the
 * fragment's fields directly. Until injection has run, both fields stay unset, so the fragment
 * must not use them earlier in its lifecycle.
 */
package com.telvinor.android.menu;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroceryItemDetailsFragment_MembersInjector implements MembersInjector<GroceryItemDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  public GroceryItemDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  public static MembersInjector<GroceryItemDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new GroceryItemDetailsFragment_MembersInjector(viewModelFactoryProvider, analyticsScreenNameManagerProvider);
  }

  @Override
  public void injectMembers(GroceryItemDetailsFragment instance) {
    // The factory is set before the screen-name manager. Each is a separate assignment, so if the
    // first provider throws, neither field is changed.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible to this package; making it
   * private would break this setter.
   */
  public static void injectViewModelFactory(GroceryItemDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Also callable on its own, to set just this field without building a whole injector.
   */
  public static void injectAnalyticsScreenNameManager(GroceryItemDetailsFragment instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
