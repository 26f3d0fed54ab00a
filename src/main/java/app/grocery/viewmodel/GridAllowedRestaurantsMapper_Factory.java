package app.grocery.viewmodel;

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
public final class GridAllowedRestaurantsMapper_Factory implements Factory<GridAllowedRestaurantsMapper> {
  @Override
  public GridAllowedRestaurantsMapper get() {
    return newInstance();
  }

  public static GridAllowedRestaurantsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GridAllowedRestaurantsMapper newInstance() {
    return new GridAllowedRestaurantsMapper();
  }

  private static final class InstanceHolder {
    static final GridAllowedRestaurantsMapper_Factory INSTANCE = new GridAllowedRestaurantsMapper_Factory();
  }
}
