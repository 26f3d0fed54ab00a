package orderhistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import orderhistory.ui.OrderNavigator;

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
public final class OrderHistoryStateMapper_Factory implements Factory<OrderHistoryStateMapper> {
  private final Provider<OrderNavigator> navigatorProvider;

  public OrderHistoryStateMapper_Factory(Provider<OrderNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OrderHistoryStateMapper get() {
    return newInstance(navigatorProvider.get());
  }

  public static OrderHistoryStateMapper_Factory create(Provider<OrderNavigator> navigatorProvider) {
    return new OrderHistoryStateMapper_Factory(navigatorProvider);
  }

  public static OrderHistoryStateMapper newInstance(OrderNavigator navigator) {
    return new OrderHistoryStateMapper(navigator);
  }
}
