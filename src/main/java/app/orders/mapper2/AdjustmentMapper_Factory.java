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
public final class AdjustmentMapper_Factory implements Factory<AdjustmentMapper> {
  @Override
  public AdjustmentMapper get() {
    return newInstance();
  }

  public static AdjustmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustmentMapper newInstance() {
    return new AdjustmentMapper();
  }

  private static final class InstanceHolder {
    static final AdjustmentMapper_Factory INSTANCE = new AdjustmentMapper_Factory();
  }
}
