package app.orders.mapper2;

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
public final class CuisineMapper_Factory implements Factory<CuisineMapper> {
  @Override
  public CuisineMapper get() {
    return newInstance();
  }

  public static CuisineMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CuisineMapper newInstance() {
    return new CuisineMapper();
  }

  private static final class InstanceHolder {
    static final CuisineMapper_Factory INSTANCE = new CuisineMapper_Factory();
  }
}
