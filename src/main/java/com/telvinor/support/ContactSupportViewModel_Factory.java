/*
 * Builds ContactSupportViewModel instances for Dagger. get() first constructs the view model from
 * seven constructor dependencies, then sets three analytics members through
 * BaseViewModel_MembersInjector. Each dependency sits behind a Provider, and every get() call asks
 * each provider again, so whether values are shared depends on how those providers are scoped.
 * create and newInstance are static entry points for building the factory and for constructing the
 * view model from ready values.
 */
package com.telvinor.support;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetSupportType;
import com.telvinor.support.mapper.CustomerSupportUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSupportViewModel_Factory implements Factory<ContactSupportViewModel> {
  /**
   * Providers for the seven constructor arguments, kept in the order newInstance takes them.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetSupportType> getSupportTypeProvider;

  private final Provider<GetLastChatSession> getLastChatSessionProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<UpdateLastChatSession> updateLastChatSessionProvider;

  private final Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider;

  /**
   * These last three providers feed member injection after construction, not the constructor.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only stores the providers; no dependency is requested until get() runs, so building this
   * factory creates nothing downstream.
   */
  public ContactSupportViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetSupportType> getSupportTypeProvider,
      Provider<GetLastChatSession> getLastChatSessionProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<UpdateLastChatSession> updateLastChatSessionProvider,
      Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getSupportTypeProvider = getSupportTypeProvider;
    this.getLastChatSessionProvider = getLastChatSessionProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.updateLastChatSessionProvider = updateLastChatSessionProvider;
    this.customerSupportUiMapperProvider = customerSupportUiMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ContactSupportViewModel get() {
    // Construction must come first because the analytics setters below need an existing instance;
    // the seven values are passed by position in the constructor's order.
    ContactSupportViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getSupportTypeProvider.get(), getLastChatSessionProvider.get(), getMenuAndRestaurantProvider.get(), updateLastChatSessionProvider.get(), customerSupportUiMapperProvider.get());
    // These setters reuse the base view model's injector, so the inherited members are filled the
    // same way for this subclass; without them this factory would not set those fields.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The same instance that was just injected is returned.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static ContactSupportViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetSupportType> getSupportTypeProvider,
      Provider<GetLastChatSession> getLastChatSessionProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<UpdateLastChatSession> updateLastChatSessionProvider,
      Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new ContactSupportViewModel_Factory(configRepositoryProvider, dispatchersProvider, getSupportTypeProvider, getLastChatSessionProvider, getMenuAndRestaurantProvider, updateLastChatSessionProvider, customerSupportUiMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds the view model straight from ready values, with no provider lookups and no member
   * injection, so the analytics members are not set by this method.
   */
  public static ContactSupportViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, GetSupportType getSupportType,
      GetLastChatSession getLastChatSession, GetMenuAndRestaurant getMenuAndRestaurant,
      UpdateLastChatSession updateLastChatSession,
      CustomerSupportUiMapper customerSupportUiMapper) {
    return new ContactSupportViewModel(configRepository, dispatchers, getSupportType, getLastChatSession, getMenuAndRestaurant, updateLastChatSession, customerSupportUiMapper);
  }
}
