package orderhistory.ui;

import app.orderhistory.OrderHistoryPagingHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import orderhistory.OrderHistoryItemUiModelFactory;
import orderhistory.OrderHistoryStateMapper;
import orderhistory.tracking.OrderHistoryTracker;
import ordertracking.OrderStatusCallbackTracker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  private final Provider<OrderHistoryPagingHolder> orderHistoryPagingSourceProvider;

  private final Provider<OrderStatusCallbackTracker> orderNotificationRepositoryProvider;

  private final Provider<OrderHistoryItemUiModelFactory> orderHistoryItemUiModelFactoryProvider;

  private final Provider<OrderHistoryStateMapper> orderHistoryUiModelFactoryProvider;

  private final Provider<OrderHistoryTracker> orderHistoryEventLoggerProvider;

  public OrderHistoryViewModel_Factory(
      Provider<OrderHistoryPagingHolder> orderHistoryPagingSourceProvider,
      Provider<OrderStatusCallbackTracker> orderNotificationRepositoryProvider,
      Provider<OrderHistoryItemUiModelFactory> orderHistoryItemUiModelFactoryProvider,
      Provider<OrderHistoryStateMapper> orderHistoryUiModelFactoryProvider,
      Provider<OrderHistoryTracker> orderHistoryEventLoggerProvider) {
    this.orderHistoryPagingSourceProvider = orderHistoryPagingSourceProvider;
    this.orderNotificationRepositoryProvider = orderNotificationRepositoryProvider;
    this.orderHistoryItemUiModelFactoryProvider = orderHistoryItemUiModelFactoryProvider;
    this.orderHistoryUiModelFactoryProvider = orderHistoryUiModelFactoryProvider;
    this.orderHistoryEventLoggerProvider = orderHistoryEventLoggerProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    return newInstance(orderHistoryPagingSourceProvider.get(), orderNotificationRepositoryProvider.get(), orderHistoryItemUiModelFactoryProvider.get(), orderHistoryUiModelFactoryProvider.get(), orderHistoryEventLoggerProvider.get());
  }

  public static OrderHistoryViewModel_Factory create(
      Provider<OrderHistoryPagingHolder> orderHistoryPagingSourceProvider,
      Provider<OrderStatusCallbackTracker> orderNotificationRepositoryProvider,
      Provider<OrderHistoryItemUiModelFactory> orderHistoryItemUiModelFactoryProvider,
      Provider<OrderHistoryStateMapper> orderHistoryUiModelFactoryProvider,
      Provider<OrderHistoryTracker> orderHistoryEventLoggerProvider) {
    return new OrderHistoryViewModel_Factory(orderHistoryPagingSourceProvider, orderNotificationRepositoryProvider, orderHistoryItemUiModelFactoryProvider, orderHistoryUiModelFactoryProvider, orderHistoryEventLoggerProvider);
  }

  public static OrderHistoryViewModel newInstance(OrderHistoryPagingHolder orderHistoryPagingSource,
      OrderStatusCallbackTracker orderNotificationRepository,
      OrderHistoryItemUiModelFactory orderHistoryItemUiModelFactory,
      OrderHistoryStateMapper orderHistoryUiModelFactory,
      OrderHistoryTracker orderHistoryEventLogger) {
    return new OrderHistoryViewModel(orderHistoryPagingSource, orderNotificationRepository, orderHistoryItemUiModelFactory, orderHistoryUiModelFactory, orderHistoryEventLogger);
  }
}
