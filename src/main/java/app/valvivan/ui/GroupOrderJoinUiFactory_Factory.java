package app.valvivan.ui;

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
public final class GroupOrderJoinUiFactory_Factory implements Factory<GroupOrderJoinUiFactory> {
  private final Provider<JoinRestaurantUiModelFactory> joinRestaurantUiModelFactoryProvider;

  public GroupOrderJoinUiFactory_Factory(
      Provider<JoinRestaurantUiModelFactory> joinRestaurantUiModelFactoryProvider) {
    this.joinRestaurantUiModelFactoryProvider = joinRestaurantUiModelFactoryProvider;
  }

  @Override
  public GroupOrderJoinUiFactory get() {
    return newInstance(joinRestaurantUiModelFactoryProvider.get());
  }

  public static GroupOrderJoinUiFactory_Factory create(
      Provider<JoinRestaurantUiModelFactory> joinRestaurantUiModelFactoryProvider) {
    return new GroupOrderJoinUiFactory_Factory(joinRestaurantUiModelFactoryProvider);
  }

  public static GroupOrderJoinUiFactory newInstance(
      JoinRestaurantUiModelFactory joinRestaurantUiModelFactory) {
    return new GroupOrderJoinUiFactory(joinRestaurantUiModelFactory);
  }
}
