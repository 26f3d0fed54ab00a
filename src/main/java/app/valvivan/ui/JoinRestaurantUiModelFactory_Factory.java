package app.valvivan.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class JoinRestaurantUiModelFactory_Factory implements Factory<JoinRestaurantUiModelFactory> {
  @Override
  public JoinRestaurantUiModelFactory get() {
    return newInstance();
  }

  public static JoinRestaurantUiModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JoinRestaurantUiModelFactory newInstance() {
    return new JoinRestaurantUiModelFactory();
  }

  private static final class InstanceHolder {
    static final JoinRestaurantUiModelFactory_Factory INSTANCE = new JoinRestaurantUiModelFactory_Factory();
  }
}
