package app.tracking;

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
public final class TimestampProvider_Factory implements Factory<TimestampProvider> {
  @Override
  public TimestampProvider get() {
    return newInstance();
  }

  public static TimestampProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimestampProvider newInstance() {
    return new TimestampProvider();
  }

  private static final class InstanceHolder {
    static final TimestampProvider_Factory INSTANCE = new TimestampProvider_Factory();
  }
}
