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
public final class DateTimeRangeMapper_Factory implements Factory<DateTimeRangeMapper> {
  @Override
  public DateTimeRangeMapper get() {
    return newInstance();
  }

  public static DateTimeRangeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeRangeMapper newInstance() {
    return new DateTimeRangeMapper();
  }

  private static final class InstanceHolder {
    static final DateTimeRangeMapper_Factory INSTANCE = new DateTimeRangeMapper_Factory();
  }
}
