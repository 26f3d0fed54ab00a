package analytics.pageorder;

import braze.BrazeEventTrackingLogger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class PageOrderTracker_Factory implements Factory<PageOrderTracker> {
  private final Provider<BrazeEventTrackingLogger> brazeEventTrackingLoggerProvider;

  public PageOrderTracker_Factory(
      Provider<BrazeEventTrackingLogger> brazeEventTrackingLoggerProvider) {
    this.brazeEventTrackingLoggerProvider = brazeEventTrackingLoggerProvider;
  }

  @Override
  public PageOrderTracker get() {
    return newInstance(brazeEventTrackingLoggerProvider.get());
  }

  public static PageOrderTracker_Factory create(
      Provider<BrazeEventTrackingLogger> brazeEventTrackingLoggerProvider) {
    return new PageOrderTracker_Factory(brazeEventTrackingLoggerProvider);
  }

  public static PageOrderTracker newInstance(BrazeEventTrackingLogger brazeEventTrackingLogger) {
    return new PageOrderTracker(brazeEventTrackingLogger);
  }
}
