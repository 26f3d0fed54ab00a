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
public final class DiscountItemMapper_Factory implements Factory<DiscountItemMapper> {
  @Override
  public DiscountItemMapper get() {
    return newInstance();
  }

  public static DiscountItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscountItemMapper newInstance() {
    return new DiscountItemMapper();
  }

  private static final class InstanceHolder {
    static final DiscountItemMapper_Factory INSTANCE = new DiscountItemMapper_Factory();
  }
}
