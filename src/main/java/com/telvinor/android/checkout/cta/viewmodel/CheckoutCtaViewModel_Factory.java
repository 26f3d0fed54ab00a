/*
 * Builds CheckoutCtaViewModel instances for Dagger in two stages. First, five dependencies go
 * through the constructor. Then three analytics dependencies are written into fields of the base
 * view model. Providers are stored at construction and resolved only inside get, so each get call
 * asks every one of the eight providers once and returns a new view model. create only wraps the
 * providers, while newInstance performs just the constructor stage.
 */
package com.telvinor.android.checkout.cta.viewmodel;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.cart.GetOrderTotal;
import com.telvinor.android.core.payment.GetPaymentComposition;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "QualifierOrScopeAnnotation",
    "rawtypes"
})
public final class CheckoutCtaViewModel_Factory implements Factory<CheckoutCtaViewModel> {
  // The first five providers feed the constructor; the last three, from
  // analyticsTitleManagerProvider on, feed field injection after construction.
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetOrderTotal> getOrderTotalProvider;

  private final Provider<GetPaymentComposition> getPaymentCompositionProvider;

  private final Provider<CheckoutCtaUiMapper> ctaMapperProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CheckoutCtaViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetOrderTotal> getOrderTotalProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<CheckoutCtaUiMapper> ctaMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getOrderTotalProvider = getOrderTotalProvider;
    this.getPaymentCompositionProvider = getPaymentCompositionProvider;
    this.ctaMapperProvider = ctaMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public CheckoutCtaViewModel get() {
    // Arguments are resolved left to right in constructor order; whether a provider hands back a
    // fresh or a shared object depends on its binding, not on this class.
    CheckoutCtaViewModel instance = newInstance(configRepositoryProvider.get(), getOrderTotalProvider.get(), getPaymentCompositionProvider.get(), ctaMapperProvider.get(), dispatchersProvider.get());
    // Field injection must follow construction, so the constructor body runs before these three
    // fields are set and cannot rely on them. The same three calls appear in
    // CheckoutCtaViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  // Only stores the providers; nothing is resolved until get is called on the returned factory.
  public static CheckoutCtaViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetOrderTotal> getOrderTotalProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<CheckoutCtaUiMapper> ctaMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CheckoutCtaViewModel_Factory(configRepositoryProvider, getOrderTotalProvider, getPaymentCompositionProvider, ctaMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  // Skips the field stage, so a view model built here lacks its three analytics fields until they
  // are injected separately, for example through CheckoutCtaViewModel_MembersInjector.
  public static CheckoutCtaViewModel newInstance(ConfigRepository configRepository,
      GetOrderTotal getOrderTotal, GetPaymentComposition getPaymentComposition,
      CheckoutCtaUiMapper ctaMapper, CoroutineContextProvider dispatchers) {
    return new CheckoutCtaViewModel(configRepository, getOrderTotal, getPaymentComposition, ctaMapper, dispatchers);
  }
}
