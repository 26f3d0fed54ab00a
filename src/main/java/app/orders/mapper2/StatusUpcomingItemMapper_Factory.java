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
public final class StatusUpcomingItemMapper_Factory implements Factory<StatusUpcomingItemMapper> {
  @Override
  public StatusUpcomingItemMapper get() {
    return newInstance();
  }

  public static StatusUpcomingItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusUpcomingItemMapper newInstance() {
    return new StatusUpcomingItemMapper();
  }

  private static final class InstanceHolder {
    static final StatusUpcomingItemMapper_Factory INSTANCE = new StatusUpcomingItemMapper_Factory();
  }
}
