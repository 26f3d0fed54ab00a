package app.orderhistory;

import app.order.api.OrderApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class OrderHistoryPagingHolder_Factory implements Factory<OrderHistoryPagingHolder> {
  private final Provider<OrderApi> ordersRepositoryProvider;

  public OrderHistoryPagingHolder_Factory(Provider<OrderApi> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public OrderHistoryPagingHolder get() {
    return newInstance(ordersRepositoryProvider.get());
  }

  public static OrderHistoryPagingHolder_Factory create(
      Provider<OrderApi> ordersRepositoryProvider) {
    return new OrderHistoryPagingHolder_Factory(ordersRepositoryProvider);
  }

  public static OrderHistoryPagingHolder newInstance(OrderApi ordersRepository) {
    return new OrderHistoryPagingHolder(ordersRepository);
  }
}
