package orderhistory;

import app.format.MoneyFormatter;
import app.format.RelativeDateFormatter;
import app.orders.tracking.ResolvedLocationUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import orderhistory.tracking.OrderHistoryTracker;
import orderhistory.ui.OrderNavigator;
import orders.analytics.OrderHistoryEventTracker;
import orders.analytics.ReorderEventTracker;
import orderstatus.OrderStatusMapper;
import orderstatus2.OrderStatusChecker;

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
public final class OrderHistoryItemUiModelFactory_Factory implements Factory<OrderHistoryItemUiModelFactory> {
  private final Provider<ResolvedLocationUseCase> getResolvedLocationUseCaseProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<OrderStatusChecker> orderStatusUtilsProvider;

  private final Provider<RelativeDateFormatter> dateFormatterProvider;

  private final Provider<OrderStatusMapper> orderHistoryItemStatusProvider;

  private final Provider<OrderNavigator> navigatorProvider;

  private final Provider<OrderHistoryTracker> orderHistoryEventLoggerProvider;

  private final Provider<OrderHistoryEventTracker> orderHistoryEventTrackerProvider;

  private final Provider<ReorderEventTracker> reorderEventTrackerProvider;

  public OrderHistoryItemUiModelFactory_Factory(
      Provider<ResolvedLocationUseCase> getResolvedLocationUseCaseProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OrderStatusChecker> orderStatusUtilsProvider,
      Provider<RelativeDateFormatter> dateFormatterProvider,
      Provider<OrderStatusMapper> orderHistoryItemStatusProvider,
      Provider<OrderNavigator> navigatorProvider,
      Provider<OrderHistoryTracker> orderHistoryEventLoggerProvider,
      Provider<OrderHistoryEventTracker> orderHistoryEventTrackerProvider,
      Provider<ReorderEventTracker> reorderEventTrackerProvider) {
    this.getResolvedLocationUseCaseProvider = getResolvedLocationUseCaseProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.orderStatusUtilsProvider = orderStatusUtilsProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.orderHistoryItemStatusProvider = orderHistoryItemStatusProvider;
    this.navigatorProvider = navigatorProvider;
    this.orderHistoryEventLoggerProvider = orderHistoryEventLoggerProvider;
    this.orderHistoryEventTrackerProvider = orderHistoryEventTrackerProvider;
    this.reorderEventTrackerProvider = reorderEventTrackerProvider;
  }

  @Override
  public OrderHistoryItemUiModelFactory get() {
    return newInstance(getResolvedLocationUseCaseProvider.get(), moneyFormatterProvider.get(), orderStatusUtilsProvider.get(), dateFormatterProvider.get(), orderHistoryItemStatusProvider.get(), navigatorProvider.get(), orderHistoryEventLoggerProvider.get(), orderHistoryEventTrackerProvider.get(), reorderEventTrackerProvider.get());
  }

  public static OrderHistoryItemUiModelFactory_Factory create(
      Provider<ResolvedLocationUseCase> getResolvedLocationUseCaseProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OrderStatusChecker> orderStatusUtilsProvider,
      Provider<RelativeDateFormatter> dateFormatterProvider,
      Provider<OrderStatusMapper> orderHistoryItemStatusProvider,
      Provider<OrderNavigator> navigatorProvider,
      Provider<OrderHistoryTracker> orderHistoryEventLoggerProvider,
      Provider<OrderHistoryEventTracker> orderHistoryEventTrackerProvider,
      Provider<ReorderEventTracker> reorderEventTrackerProvider) {
    return new OrderHistoryItemUiModelFactory_Factory(getResolvedLocationUseCaseProvider, moneyFormatterProvider, orderStatusUtilsProvider, dateFormatterProvider, orderHistoryItemStatusProvider, navigatorProvider, orderHistoryEventLoggerProvider, orderHistoryEventTrackerProvider, reorderEventTrackerProvider);
  }

  public static OrderHistoryItemUiModelFactory newInstance(
      ResolvedLocationUseCase getResolvedLocationUseCase, MoneyFormatter moneyFormatter,
      OrderStatusChecker orderStatusUtils, RelativeDateFormatter dateFormatter,
      OrderStatusMapper orderHistoryItemStatusProvider, OrderNavigator navigator,
      OrderHistoryTracker orderHistoryEventLogger,
      OrderHistoryEventTracker orderHistoryEventTracker, ReorderEventTracker reorderEventTracker) {
    return new OrderHistoryItemUiModelFactory(getResolvedLocationUseCase, moneyFormatter, orderStatusUtils, dateFormatter, orderHistoryItemStatusProvider, navigator, orderHistoryEventLogger, orderHistoryEventTracker, reorderEventTracker);
  }
}
