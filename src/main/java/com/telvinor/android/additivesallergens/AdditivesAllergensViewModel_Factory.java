/*
 * Builds AdditivesAllergensViewModel instances for Dagger in two stages. First the constructor
 * receives the config repository, the coroutine context provider and the GetAdditivesAllergens use
 * case. Then the analytics title manager, screen name manager and tracking manager are set through
 * BaseViewModel_MembersInjector. All six providers are stored when the factory is created but
 * queried only inside get(), so nothing is resolved until a view model is requested. Code that
 * calls newInstance directly skips the second stage and must inject those three members itself.
 */
package com.telvinor.android.additivesallergens;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetAdditivesAllergens;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditivesAllergensViewModel_Factory implements Factory<AdditivesAllergensViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<GetAdditivesAllergens> getAdditivesAllergensProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public AdditivesAllergensViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<GetAdditivesAllergens> getAdditivesAllergensProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.getAdditivesAllergensProvider = getAdditivesAllergensProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Every call creates a new view model and asks each of the six providers for a value once;
   * whether those values are shared objects or fresh ones depends on how the providers are bound.
   */
  @Override
  public AdditivesAllergensViewModel get() {
    AdditivesAllergensViewModel instance = newInstance(configRepositoryProvider.get(), coroutineContextProvider.get(), getAdditivesAllergensProvider.get());
    // Member injection happens only after the constructor has returned, so the constructor, and
    // any work it starts, cannot yet use the title manager, screen name manager or tracking
    // manager.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor: it only stores the providers and
   * resolves none of them.
   */
  public static AdditivesAllergensViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<GetAdditivesAllergens> getAdditivesAllergensProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new AdditivesAllergensViewModel_Factory(configRepositoryProvider, coroutineContextProvider, getAdditivesAllergensProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Passes only the three constructor dependencies, so the BaseViewModel analytics members stay
   * unset until something injects them, as get() does straight after this call.
   */
  public static AdditivesAllergensViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider coroutineContextProvider,
      GetAdditivesAllergens getAdditivesAllergens) {
    return new AdditivesAllergensViewModel(configRepository, coroutineContextProvider, getAdditivesAllergens);
  }
}
