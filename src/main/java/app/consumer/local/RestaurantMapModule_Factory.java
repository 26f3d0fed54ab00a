package app.consumer.local;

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
public final class RestaurantMapModule_Factory implements Factory<RestaurantMapModule> {
  @Override
  public RestaurantMapModule get() {
    return newInstance();
  }

  public static RestaurantMapModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantMapModule newInstance() {
    return new RestaurantMapModule();
  }

  private static final class InstanceHolder {
    static final RestaurantMapModule_Factory INSTANCE = new RestaurantMapModule_Factory();
  }
}
