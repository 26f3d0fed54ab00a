/*
 * Builds NewsletterOptInViewModel objects from eleven providers. get() first calls newInstance
 * with eight constructor values, in order: config, newsletter subscription lookup, opt-in state
 * getter and setter, order mode, order flow, delivery type mapper and dispatchers. It then hands
 * the finished object to BaseViewModel_MembersInjector to set the analytics title manager,
 * analytics screen name manager and tracking manager. The create method mirrors the public
 * constructor, and newInstance is construction alone with no member injection.
 */
package com.telvinor.android.checkout.newsletteroptin;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsletterOptInViewModel_Factory implements Factory<NewsletterOptInViewModel> {
  /**
   * The first eight providers match the view model's constructor parameters by position; the last
   * three are read only for member injection after construction.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

  private final Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

  private final Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Each provider is stored without a null check, so a null one fails with a NullPointerException
   * only when get() calls it, not here.
   */
  public NewsletterOptInViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider,
      Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider,
      Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getNewsletterSubscriptionProvider = getNewsletterSubscriptionProvider;
    this.getNewsletterOptInStateProvider = getNewsletterOptInStateProvider;
    this.setNewsletterOptInStateProvider = setNewsletterOptInStateProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public NewsletterOptInViewModel get() {
    // The eight provider calls are evaluated left to right; if any throws, no view model is made
    // and the three analytics providers are never called.
    NewsletterOptInViewModel instance = newInstance(configRepositoryProvider.get(), getNewsletterSubscriptionProvider.get(), getNewsletterOptInStateProvider.get(), setNewsletterOptInStateProvider.get(), getOrderModeProvider.get(), getOrderFlowProvider.get(), deliveryTypeMapperProvider.get(), dispatchersProvider.get());
    // This runs only after the constructor returns, because the setters need an existing instance;
    // the constructor therefore runs before these three values are passed in.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // A new view model is created on every get() call; whether the dependencies inside it are
    // shared depends on what each provider returns.
    return instance;
  }

  /**
   * Static factory with the same parameter order as the constructor, producing an identical
   * factory.
   */
  public static NewsletterOptInViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider,
      Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider,
      Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new NewsletterOptInViewModel_Factory(configRepositoryProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, setNewsletterOptInStateProvider, getOrderModeProvider, getOrderFlowProvider, deliveryTypeMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Parameter order must match NewsletterOptInViewModel's constructor, and adding a constructor
   * dependency means changing this method, get(), create and the constructor together. The result
   * has no analytics members set, so a direct caller must inject them, for example through
   * NewsletterOptInViewModel_MembersInjector.
   */
  public static NewsletterOptInViewModel newInstance(ConfigRepository configRepository,
      GetNewsletterSubscription getNewsletterSubscription,
      GetNewsletterOptInState getNewsletterOptInState,
      SetNewsletterOptInState setNewsletterOptInState, GetOrderMode getOrderMode,
      GetOrderFlow getOrderFlow, AnalyticsDeliveryTypeMapper deliveryTypeMapper,
      CoroutineContextProvider dispatchers) {
    return new NewsletterOptInViewModel(configRepository, getNewsletterSubscription, getNewsletterOptInState, setNewsletterOptInState, getOrderMode, getOrderFlow, deliveryTypeMapper, dispatchers);
  }
}
