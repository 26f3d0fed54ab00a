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
public final class StatusHistoryItemMapper_Factory implements Factory<StatusHistoryItemMapper> {
  @Override
  public StatusHistoryItemMapper get() {
    return newInstance();
  }

  public static StatusHistoryItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusHistoryItemMapper newInstance() {
    return new StatusHistoryItemMapper();
  }

  private static final class InstanceHolder {
    static final StatusHistoryItemMapper_Factory INSTANCE = new StatusHistoryItemMapper_Factory();
  }
}
