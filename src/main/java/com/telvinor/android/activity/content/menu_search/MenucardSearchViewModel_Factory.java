/*
 * Builds a MenucardSearchViewModel on each get(). It pulls a ConfigRepository and a
 * CoroutineContextProvider from its providers at that moment and passes them to the view model's
 * constructor.
 */
package com.telvinor.android.activity.content.menu_search;

import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenucardSearchViewModel_Factory implements Factory<MenucardSearchViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public MenucardSearchViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MenucardSearchViewModel get() {
    // No caching happens here. Every call creates a new view model and asks both providers again.
    return new MenucardSearchViewModel(configRepositoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static wrapper around the constructor, taking the same two providers in the same order.
   */
  public static MenucardSearchViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new MenucardSearchViewModel_Factory(configRepositoryProvider, dispatchersProvider);
  }
}
