package orders.data;

import app.orders.tracking2.PubNubOrderStatusDataSource;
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
public final class OrderMessageRepositoryImpl_Factory implements Factory<OrderMessageRepositoryImpl> {
  private final Provider<PubNubOrderStatusDataSource> orderMessageDataSourceProvider;

  public OrderMessageRepositoryImpl_Factory(
      Provider<PubNubOrderStatusDataSource> orderMessageDataSourceProvider) {
    this.orderMessageDataSourceProvider = orderMessageDataSourceProvider;
  }

  @Override
  public OrderMessageRepositoryImpl get() {
    return newInstance(orderMessageDataSourceProvider.get());
  }

  public static OrderMessageRepositoryImpl_Factory create(
      Provider<PubNubOrderStatusDataSource> orderMessageDataSourceProvider) {
    return new OrderMessageRepositoryImpl_Factory(orderMessageDataSourceProvider);
  }

  public static OrderMessageRepositoryImpl newInstance(
      PubNubOrderStatusDataSource orderMessageDataSource) {
    return new OrderMessageRepositoryImpl(orderMessageDataSource);
  }
}
