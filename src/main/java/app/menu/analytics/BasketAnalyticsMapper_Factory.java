package app.menu.analytics;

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
public final class BasketAnalyticsMapper_Factory implements Factory<BasketAnalyticsMapper> {
  @Override
  public BasketAnalyticsMapper get() {
    return newInstance();
  }

  public static BasketAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketAnalyticsMapper newInstance() {
    return new BasketAnalyticsMapper();
  }

  private static final class InstanceHolder {
    static final BasketAnalyticsMapper_Factory INSTANCE = new BasketAnalyticsMapper_Factory();
  }
}
