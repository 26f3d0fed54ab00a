/*
 * Produces OrderHistoryViewModel instances from fourteen providers. Eleven feed the view model's
 * constructor, and the other three supply the analytics title manager, screen name manager and
 * tracking manager, which are set afterwards through BaseViewModel_MembersInjector. Each get()
 * call asks every provider for a value and returns a new view model, so whether repositories or
 * use cases are shared depends on how those providers are scoped, not on this class. create and
 * the public constructor do the same wiring, and newInstance builds a view model from plain values
 * without the three injected members.
 */
package com.telvinor.orderhistory;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.android.usecase.SetReorderData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  /**
   * Provider fields are read on every get(), not when the factory is built, so the factory can
   * exist before the objects it supplies do.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<SetReorderData> setReorderDataProvider;

  private final Provider<ClearReorderData> clearReorderDataProvider;

  private final Provider<HistoryOrderMapper> historyOrderMapperProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  /**
   * Supplies the CoroutineContextProvider passed as the view model's last constructor argument,
   * under the name dispatchers.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * These three providers are not constructor inputs; get() uses them only after the view model
   * exists, to fill members through BaseViewModel_MembersInjector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only stores the providers and calls none of them, so the cost of resolving dependencies falls
   * on each get() call. Parameter order must match create, which passes its arguments through by
   * position.
   */
  public OrderHistoryViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<SetReorderData> setReorderDataProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<HistoryOrderMapper> historyOrderMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.setReorderDataProvider = setReorderDataProvider;
    this.clearReorderDataProvider = clearReorderDataProvider;
    this.historyOrderMapperProvider = historyOrderMapperProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    // Constructor arguments are resolved left to right, so a provider that throws stops
    // construction before later providers are asked. The eleven values must line up with
    // newInstance's parameter list.
    OrderHistoryViewModel instance = newInstance(configRepositoryProvider.get(), clientIdsRepositoryProvider.get(), userRepositoryProvider.get(), orderHistoryRepositoryProvider.get(), featureManagerProvider.get(), setCurrentOrderProvider.get(), setReorderDataProvider.get(), clearReorderDataProvider.get(), historyOrderMapperProvider.get(), deliveryTypeMapperProvider.get(), dispatchersProvider.get());
    // Member injection runs only after the constructor returns, so any code the constructor runs
    // sees these three members before this factory has set them.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that returns a new factory over the same providers; it
   * neither caches nor shares factories between calls.
   */
  public static OrderHistoryViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<SetReorderData> setReorderDataProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<HistoryOrderMapper> historyOrderMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new OrderHistoryViewModel_Factory(configRepositoryProvider, clientIdsRepositoryProvider, userRepositoryProvider, orderHistoryRepositoryProvider, featureManagerProvider, setCurrentOrderProvider, setReorderDataProvider, clearReorderDataProvider, historyOrderMapperProvider, deliveryTypeMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds the view model straight from resolved values; unlike get(), it leaves the three
   * analytics members unset, so a caller using it directly must inject them separately, for
   * example through OrderHistoryViewModel_MembersInjector.
   */
  public static OrderHistoryViewModel newInstance(ConfigRepository configRepository,
      ClientIdsRepository clientIdsRepository, UserRepository userRepository,
      OrderHistoryRepository orderHistoryRepository, FeatureManager featureManager,
      SetCurrentOrder setCurrentOrder, SetReorderData setReorderData,
      ClearReorderData clearReorderData, HistoryOrderMapper historyOrderMapper,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper, CoroutineContextProvider dispatchers) {
    return new OrderHistoryViewModel(configRepository, clientIdsRepository, userRepository, orderHistoryRepository, featureManager, setCurrentOrder, setReorderData, clearReorderData, historyOrderMapper, deliveryTypeMapper, dispatchers);
  }
}
