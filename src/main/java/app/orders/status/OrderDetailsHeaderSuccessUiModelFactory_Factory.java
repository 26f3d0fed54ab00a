/*
 * Builds OrderDetailsHeaderSuccessUiModelFactory objects from the status model factory, the
 * illustration-map factory, the stacked notifications factory, a tracking eligibility check, a
 * service availability checker and coroutine contexts. The first three are supplied by sibling
 * holders in this package, so one get() can cascade. The status factory pulls in
 * estimated-delivery, delivery-status and cancelled-subtitle pieces. The map factory pulls in the
 * tracking map factory with its eleven inputs.
 */
package app.orders.status;

import app.orders.tracking.TrackingEligibility;
import app.platform.ServiceAvailabilityChecker;
import coroutines.CoroutineContexts;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderDetailsHeaderSuccessUiModelFactory_Factory implements Factory<OrderDetailsHeaderSuccessUiModelFactory> {
  /**
   * When this is OrderStatusUiModelFactory_Factory, reading it also reads six further providers.
   */
  private final Provider<OrderStatusUiModelFactory> orderStatusUiModelFactory;

  private final Provider<OrderStatusIllustrationMapUiModelFactory> orderStatusIllustrationMapUiModelFactory;

  private final Provider<StackedNotificationsUiModelFactory> stackedNotificationsUiModelFactory;

  private final Provider<TrackingEligibility> trackingEligibility;

  /**
   * OrderStatusIllustrationMapUiModelFactory also takes ServiceAvailabilityChecker; the header and
   * the map factory share one checker only if both providers return the same object.
   */
  private final Provider<ServiceAvailabilityChecker> serviceAvailabilityChecker;

  /**
   * Passed through unchanged; this holder only forwards whatever CoroutineContexts the provider
   * returns.
   */
  private final Provider<CoroutineContexts> coroutineContexts;

  public OrderDetailsHeaderSuccessUiModelFactory_Factory(Provider<OrderStatusUiModelFactory> orderStatusUiModelFactory,
      Provider<OrderStatusIllustrationMapUiModelFactory> orderStatusIllustrationMapUiModelFactory,
      Provider<StackedNotificationsUiModelFactory> stackedNotificationsUiModelFactory,
      Provider<TrackingEligibility> trackingEligibility,
      Provider<ServiceAvailabilityChecker> serviceAvailabilityChecker,
      Provider<CoroutineContexts> coroutineContexts) {
    this.orderStatusUiModelFactory = orderStatusUiModelFactory;
    this.orderStatusIllustrationMapUiModelFactory = orderStatusIllustrationMapUiModelFactory;
    this.stackedNotificationsUiModelFactory = stackedNotificationsUiModelFactory;
    this.trackingEligibility = trackingEligibility;
    this.serviceAvailabilityChecker = serviceAvailabilityChecker;
    this.coroutineContexts = coroutineContexts;
  }

  public static OrderDetailsHeaderSuccessUiModelFactory_Factory create(Provider<OrderStatusUiModelFactory> orderStatusUiModelFactory,
      Provider<OrderStatusIllustrationMapUiModelFactory> orderStatusIllustrationMapUiModelFactory,
      Provider<StackedNotificationsUiModelFactory> stackedNotificationsUiModelFactory,
      Provider<TrackingEligibility> trackingEligibility,
      Provider<ServiceAvailabilityChecker> serviceAvailabilityChecker,
      Provider<CoroutineContexts> coroutineContexts) {
    return new OrderDetailsHeaderSuccessUiModelFactory_Factory(orderStatusUiModelFactory, orderStatusIllustrationMapUiModelFactory, stackedNotificationsUiModelFactory, trackingEligibility, serviceAvailabilityChecker, coroutineContexts);
  }

  /**
   * Constructor-order form for callers that already hold all six dependencies.
   */
  public static OrderDetailsHeaderSuccessUiModelFactory newInstance(
      OrderStatusUiModelFactory orderStatusUiModelFactory,
      OrderStatusIllustrationMapUiModelFactory orderStatusIllustrationMapUiModelFactory,
      StackedNotificationsUiModelFactory stackedNotificationsUiModelFactory,
      TrackingEligibility trackingEligibility, ServiceAvailabilityChecker serviceAvailabilityChecker,
      CoroutineContexts coroutineContexts) {
    return new OrderDetailsHeaderSuccessUiModelFactory(orderStatusUiModelFactory, orderStatusIllustrationMapUiModelFactory, stackedNotificationsUiModelFactory, trackingEligibility, serviceAvailabilityChecker, coroutineContexts);
  }

  @Override
  public OrderDetailsHeaderSuccessUiModelFactory get() {
    // Makes six reads in field order per call; a failure anywhere in the cascade propagates out
    // before the header factory is constructed.
    return newInstance(orderStatusUiModelFactory.get(), orderStatusIllustrationMapUiModelFactory.get(), stackedNotificationsUiModelFactory.get(), trackingEligibility.get(), serviceAvailabilityChecker.get(), coroutineContexts.get());
  }
}
