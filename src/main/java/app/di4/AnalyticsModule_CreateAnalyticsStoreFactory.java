package app.di4;

import app.analytics.store.AnalyticsStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.di4.AppScope")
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
public final class AnalyticsModule_CreateAnalyticsStoreFactory implements Factory<AnalyticsStore> {
  @Override
  public AnalyticsStore get() {
    return createAnalyticsStore();
  }

  public static AnalyticsModule_CreateAnalyticsStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsStore createAnalyticsStore() {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.createAnalyticsStore());
  }

  private static final class InstanceHolder {
    static final AnalyticsModule_CreateAnalyticsStoreFactory INSTANCE = new AnalyticsModule_CreateAnalyticsStoreFactory();
  }
}
