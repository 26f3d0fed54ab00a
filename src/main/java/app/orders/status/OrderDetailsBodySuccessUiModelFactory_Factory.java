/*
 * Assembles OrderDetailsBodySuccessUiModelFactory objects from seven collaborators: review,
 * details-section, actions and body model factories, summary and help mappers, and a
 * resolved-location use case. When these providers are the sibling holders in this package, one
 * get() here sets off a chain of constructions, for example
 * OrderActionsUiModelFactory_Factory.get() and OrderHelpMapper_Factory.get(), each reading its own
 * providers. Nothing is cached, so each call yields a fresh object.
 */
package app.orders.status;

import app.orders.tracking.ResolvedLocationUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderDetailsBodySuccessUiModelFactory_Factory implements Factory<OrderDetailsBodySuccessUiModelFactory> {
  private final Provider<OrderReviewUiModelFactory> orderReviewUiModelFactory;

  private final Provider<OrderDetailsSectionFactory> orderDetailsSectionFactory;

  private final Provider<OrderActionsUiModelFactory> orderActionsUiModelFactory;

  /**
   * The body model factory itself needs order-item and basket factories, so this provider may
   * build several further objects before returning.
   */
  private final Provider<OrderDetailsBodyUiModelFactory> orderDetailsBodyUiModelFactory;

  private final Provider<OrderSummaryMapper> orderSummaryMapper;

  private final Provider<OrderHelpMapper> orderHelpMapper;

  /**
   * The only dependency from app.orders.tracking; every other input is a factory or mapper from
   * this package.
   */
  private final Provider<ResolvedLocationUseCase> resolvedLocationUseCase;

  public OrderDetailsBodySuccessUiModelFactory_Factory(Provider<OrderReviewUiModelFactory> orderReviewUiModelFactory,
      Provider<OrderDetailsSectionFactory> orderDetailsSectionFactory,
      Provider<OrderActionsUiModelFactory> orderActionsUiModelFactory,
      Provider<OrderDetailsBodyUiModelFactory> orderDetailsBodyUiModelFactory,
      Provider<OrderSummaryMapper> orderSummaryMapper,
      Provider<OrderHelpMapper> orderHelpMapper,
      Provider<ResolvedLocationUseCase> resolvedLocationUseCase) {
    this.orderReviewUiModelFactory = orderReviewUiModelFactory;
    this.orderDetailsSectionFactory = orderDetailsSectionFactory;
    this.orderActionsUiModelFactory = orderActionsUiModelFactory;
    this.orderDetailsBodyUiModelFactory = orderDetailsBodyUiModelFactory;
    this.orderSummaryMapper = orderSummaryMapper;
    this.orderHelpMapper = orderHelpMapper;
    this.resolvedLocationUseCase = resolvedLocationUseCase;
  }

  public static OrderDetailsBodySuccessUiModelFactory_Factory create(Provider<OrderReviewUiModelFactory> orderReviewUiModelFactory,
      Provider<OrderDetailsSectionFactory> orderDetailsSectionFactory,
      Provider<OrderActionsUiModelFactory> orderActionsUiModelFactory,
      Provider<OrderDetailsBodyUiModelFactory> orderDetailsBodyUiModelFactory,
      Provider<OrderSummaryMapper> orderSummaryMapper, Provider<OrderHelpMapper> orderHelpMapper,
      Provider<ResolvedLocationUseCase> resolvedLocationUseCase) {
    return new OrderDetailsBodySuccessUiModelFactory_Factory(orderReviewUiModelFactory, orderDetailsSectionFactory, orderActionsUiModelFactory, orderDetailsBodyUiModelFactory, orderSummaryMapper, orderHelpMapper, resolvedLocationUseCase);
  }

  /**
   * Takes ready instances in constructor order and makes no provider reads.
   */
  public static OrderDetailsBodySuccessUiModelFactory newInstance(
      OrderReviewUiModelFactory orderReviewUiModelFactory,
      OrderDetailsSectionFactory orderDetailsSectionFactory,
      OrderActionsUiModelFactory orderActionsUiModelFactory,
      OrderDetailsBodyUiModelFactory orderDetailsBodyUiModelFactory,
      OrderSummaryMapper orderSummaryMapper, OrderHelpMapper orderHelpMapper,
      ResolvedLocationUseCase resolvedLocationUseCase) {
    return new OrderDetailsBodySuccessUiModelFactory(orderReviewUiModelFactory, orderDetailsSectionFactory, orderActionsUiModelFactory, orderDetailsBodyUiModelFactory, orderSummaryMapper, orderHelpMapper, resolvedLocationUseCase);
  }

  @Override
  public OrderDetailsBodySuccessUiModelFactory get() {
    // Makes seven provider reads in declaration order, one each; if any throws, nothing is built
    // and dependencies already fetched go unused.
    return newInstance(orderReviewUiModelFactory.get(), orderDetailsSectionFactory.get(), orderActionsUiModelFactory.get(), orderDetailsBodyUiModelFactory.get(), orderSummaryMapper.get(), orderHelpMapper.get(), resolvedLocationUseCase.get());
  }
}
