package app.tracking.mapping;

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
public final class OrderMessageMapper_Factory implements Factory<OrderMessageMapper> {
  @Override
  public OrderMessageMapper get() {
    return newInstance();
  }

  public static OrderMessageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderMessageMapper newInstance() {
    return new OrderMessageMapper();
  }

  private static final class InstanceHolder {
    static final OrderMessageMapper_Factory INSTANCE = new OrderMessageMapper_Factory();
  }
}
