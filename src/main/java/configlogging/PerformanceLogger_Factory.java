package configlogging;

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
public final class PerformanceLogger_Factory implements Factory<PerformanceLogger> {
  @Override
  public PerformanceLogger get() {
    return newInstance();
  }

  public static PerformanceLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PerformanceLogger newInstance() {
    return new PerformanceLogger();
  }

  private static final class InstanceHolder {
    static final PerformanceLogger_Factory INSTANCE = new PerformanceLogger_Factory();
  }
}
