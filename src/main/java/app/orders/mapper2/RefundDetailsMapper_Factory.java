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
public final class RefundDetailsMapper_Factory implements Factory<RefundDetailsMapper> {
  @Override
  public RefundDetailsMapper get() {
    return newInstance();
  }

  public static RefundDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefundDetailsMapper newInstance() {
    return new RefundDetailsMapper();
  }

  private static final class InstanceHolder {
    static final RefundDetailsMapper_Factory INSTANCE = new RefundDetailsMapper_Factory();
  }
}
