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
public final class BulkDiscountItemMapper_Factory implements Factory<BulkDiscountItemMapper> {
  @Override
  public BulkDiscountItemMapper get() {
    return newInstance();
  }

  public static BulkDiscountItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BulkDiscountItemMapper newInstance() {
    return new BulkDiscountItemMapper();
  }

  private static final class InstanceHolder {
    static final BulkDiscountItemMapper_Factory INSTANCE = new BulkDiscountItemMapper_Factory();
  }
}
