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
public final class MealAccessoryMapper_Factory implements Factory<MealAccessoryMapper> {
  @Override
  public MealAccessoryMapper get() {
    return newInstance();
  }

  public static MealAccessoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MealAccessoryMapper newInstance() {
    return new MealAccessoryMapper();
  }

  private static final class InstanceHolder {
    static final MealAccessoryMapper_Factory INSTANCE = new MealAccessoryMapper_Factory();
  }
}
