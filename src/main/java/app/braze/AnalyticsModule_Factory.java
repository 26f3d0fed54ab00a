package app.braze;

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
public final class AnalyticsModule_Factory implements Factory<AnalyticsModule> {
  @Override
  public AnalyticsModule get() {
    return newInstance();
  }

  public static AnalyticsModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsModule newInstance() {
    return new AnalyticsModule();
  }

  private static final class InstanceHolder {
    static final AnalyticsModule_Factory INSTANCE = new AnalyticsModule_Factory();
  }
}
