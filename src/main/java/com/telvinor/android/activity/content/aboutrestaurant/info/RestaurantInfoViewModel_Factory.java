/*
 * Builds RestaurantInfoViewModel objects for Dagger in two stages. First, get calls the
 * six-argument constructor through newInstance with the config repository, coroutine context
 * provider, three use cases and the impressum mapper. It then sets the three analytics fields
 * inherited from the base view model through the BaseViewModel_MembersInjector setters. The nine
 * providers are captured by the constructor or create and read again on every get, so each get
 * produces a new view model and re-queries every provider.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.restaurantinfo.GetDeliveryDetails;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetHygieneRating;
import com.telvinor.android.usecase.GetImpressum;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantInfoViewModel_Factory implements Factory<RestaurantInfoViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetImpressum> getImpressumProvider;

  private final Provider<GetDeliveryDetails> getDeliveryDetailsProvider;

  private final Provider<GetHygieneRating> getHygieneRatingProvider;

  private final Provider<ImpressumUiMapper> impressumUiMapperProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * The parameters fall into two groups: the first six feed the view-model constructor, and the
   * last three feed the base-class field injection after construction.
   */
  public RestaurantInfoViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetImpressum> getImpressumProvider,
      Provider<GetDeliveryDetails> getDeliveryDetailsProvider,
      Provider<GetHygieneRating> getHygieneRatingProvider,
      Provider<ImpressumUiMapper> impressumUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getImpressumProvider = getImpressumProvider;
    this.getDeliveryDetailsProvider = getDeliveryDetailsProvider;
    this.getHygieneRatingProvider = getHygieneRatingProvider;
    this.impressumUiMapperProvider = impressumUiMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Constructor arguments are resolved before the view model exists, while the analytics fields
   * are set only after the constructor returns. Code running inside the RestaurantInfoViewModel
   * constructor or its base constructor therefore sees those three fields unset. Moving a
   * dependency between the two groups means changing both newInstance and the view-model
   * constructor.
   */
  @Override
  public RestaurantInfoViewModel get() {
    RestaurantInfoViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getImpressumProvider.get(), getDeliveryDetailsProvider.get(), getHygieneRatingProvider.get(), impressumUiMapperProvider.get());
    // Routing these writes through BaseViewModel_MembersInjector keeps them in the same setters
    // that RestaurantInfoViewModel_MembersInjector uses for the same three fields.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  public static RestaurantInfoViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetImpressum> getImpressumProvider,
      Provider<GetDeliveryDetails> getDeliveryDetailsProvider,
      Provider<GetHygieneRating> getHygieneRatingProvider,
      Provider<ImpressumUiMapper> impressumUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new RestaurantInfoViewModel_Factory(configRepositoryProvider, dispatchersProvider, getImpressumProvider, getDeliveryDetailsProvider, getHygieneRatingProvider, impressumUiMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Calls the constructor with no providers involved. A view model made only through this method
   * has its analytics fields unset until they are injected separately.
   */
  public static RestaurantInfoViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, GetImpressum getImpressum,
      GetDeliveryDetails getDeliveryDetails, GetHygieneRating getHygieneRating,
      ImpressumUiMapper impressumUiMapper) {
    return new RestaurantInfoViewModel(configRepository, dispatchers, getImpressum, getDeliveryDetails, getHygieneRating, impressumUiMapper);
  }
}
