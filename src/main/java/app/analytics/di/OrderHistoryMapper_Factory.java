package app.analytics.di;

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
public final class OrderHistoryMapper_Factory implements Factory<OrderHistoryMapper> {
  private final Provider<OrderMapper> orderMapperProvider;

  public OrderHistoryMapper_Factory(Provider<OrderMapper> orderMapperProvider) {
    this.orderMapperProvider = orderMapperProvider;
  }

  @Override
  public OrderHistoryMapper get() {
    return newInstance(orderMapperProvider.get());
  }

  public static OrderHistoryMapper_Factory create(Provider<OrderMapper> orderMapperProvider) {
    return new OrderHistoryMapper_Factory(orderMapperProvider);
  }

  public static OrderHistoryMapper newInstance(OrderMapper orderMapper) {
    return new OrderHistoryMapper(orderMapper);
  }
}
