package basketanalytics;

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
public final class BasketAnalyticsLogger_Factory implements Factory<BasketAnalyticsLogger> {
  @Override
  public BasketAnalyticsLogger get() {
    return newInstance();
  }

  public static BasketAnalyticsLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketAnalyticsLogger newInstance() {
    return new BasketAnalyticsLogger();
  }

  private static final class InstanceHolder {
    static final BasketAnalyticsLogger_Factory INSTANCE = new BasketAnalyticsLogger_Factory();
  }
}
