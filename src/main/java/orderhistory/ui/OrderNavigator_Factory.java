package orderhistory.ui;

import app.navigation.DestinationRouter;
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
public final class OrderNavigator_Factory implements Factory<OrderNavigator> {
  private final Provider<DestinationRouter> navigatorProvider;

  public OrderNavigator_Factory(Provider<DestinationRouter> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OrderNavigator get() {
    return newInstance(navigatorProvider.get());
  }

  public static OrderNavigator_Factory create(Provider<DestinationRouter> navigatorProvider) {
    return new OrderNavigator_Factory(navigatorProvider);
  }

  public static OrderNavigator newInstance(DestinationRouter navigator) {
    return new OrderNavigator(navigator);
  }
}
