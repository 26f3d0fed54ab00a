/*
 * Assembles an OrderPickerViewModel from six collaborators: the order API, authentication state, a
 * money formatter, an analytics listener, an order status label mapper and a help article
 * repository. Providers are stored at construction and resolved only inside get(), which passes
 * the six values in a fixed order through newInstance to the view model constructor. No instance
 * is cached here, so each get() returns a new view model.
 */
package app.orders5;

import app.analytics2.AnalyticsListener;

import app.format.MoneyFormatter;

import auth.AuthStateProvider;

import dagger.internal.Factory;

import app.order.api.OrderApi;

import app.order.OrderStatusLabelMapper;

import help.analytics.HelpArticleRepository;

import javax.inject.Provider;

public final class SessionServiceFactory implements Factory<OrderPickerViewModel> {
  private final Provider<OrderApi> orderServiceProvider;

  private final Provider<AuthStateProvider> sessionManagerProvider;

  /**
   * Provides the MoneyFormatter, third in the constructor order.
   */
  private final Provider<MoneyFormatter> countryConfigProvider;

  private final Provider<AnalyticsListener> analyticsServiceProvider;

  /**
   * Provides the OrderStatusLabelMapper, fifth in the constructor order.
   */
  private final Provider<OrderStatusLabelMapper> analyticsCacheProvider;

  /**
   * Provides the HelpArticleRepository, the last constructor argument.
   */
  private final Provider<HelpArticleRepository> helpSearchTrackingGatewayProvider;

  public SessionServiceFactory(
      Provider<OrderApi> orderServiceProvider,
      Provider<AuthStateProvider> sessionManagerProvider,
      Provider<MoneyFormatter> countryConfigProvider,
      Provider<AnalyticsListener> analyticsServiceProvider,
      Provider<OrderStatusLabelMapper> analyticsCacheProvider,
      Provider<HelpArticleRepository> helpSearchTrackingGatewayProvider) {
    this.orderServiceProvider = orderServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.countryConfigProvider = countryConfigProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.analyticsCacheProvider = analyticsCacheProvider;
    this.helpSearchTrackingGatewayProvider = helpSearchTrackingGatewayProvider;
  }

  @Override
  public OrderPickerViewModel get() {
    // Each provider is resolved once per call, left to right. A failure in one stops the rest, and
    // no view model is returned.
    return newInstance(
        orderServiceProvider.get(),
        sessionManagerProvider.get(),
        countryConfigProvider.get(),
        analyticsServiceProvider.get(),
        analyticsCacheProvider.get(),
        helpSearchTrackingGatewayProvider.get());
  }

  public static SessionServiceFactory create(
      Provider<OrderApi> orderServiceProvider,
      Provider<AuthStateProvider> sessionManagerProvider,
      Provider<MoneyFormatter> countryConfigProvider,
      Provider<AnalyticsListener> analyticsServiceProvider,
      Provider<OrderStatusLabelMapper> analyticsCacheProvider,
      Provider<HelpArticleRepository> helpSearchTrackingGatewayProvider) {
    return new SessionServiceFactory(orderServiceProvider, sessionManagerProvider, countryConfigProvider, analyticsServiceProvider, analyticsCacheProvider, helpSearchTrackingGatewayProvider);
  }

  /**
   * Lets a caller build the view model from values it already holds. All six types differ, so an
   * argument in the wrong slot fails to compile.
   */
  public static OrderPickerViewModel newInstance(OrderApi orderService,
      AuthStateProvider sessionManager, MoneyFormatter countryConfig,
      AnalyticsListener analyticsService, OrderStatusLabelMapper analyticsCache,
      HelpArticleRepository helpSearchTrackingGateway) {
    return new OrderPickerViewModel(orderService, sessionManager, countryConfig, analyticsService, analyticsCache, helpSearchTrackingGateway);
  }
}
