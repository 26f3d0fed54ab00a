package app.bootstrap2;

import app.analytics.buffer.AnalyticsEventBuffer;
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
public final class AnalyticsEventBufferBootstrapInitializer_Factory implements Factory<AnalyticsEventBufferBootstrapInitializer> {
  private final Provider<AnalyticsEventBuffer> analyticsEventBufferProvider;

  public AnalyticsEventBufferBootstrapInitializer_Factory(
      Provider<AnalyticsEventBuffer> analyticsEventBufferProvider) {
    this.analyticsEventBufferProvider = analyticsEventBufferProvider;
  }

  @Override
  public AnalyticsEventBufferBootstrapInitializer get() {
    return newInstance(analyticsEventBufferProvider.get());
  }

  public static AnalyticsEventBufferBootstrapInitializer_Factory create(
      Provider<AnalyticsEventBuffer> analyticsEventBufferProvider) {
    return new AnalyticsEventBufferBootstrapInitializer_Factory(analyticsEventBufferProvider);
  }

  public static AnalyticsEventBufferBootstrapInitializer newInstance(
      AnalyticsEventBuffer analyticsEventBuffer) {
    return new AnalyticsEventBufferBootstrapInitializer(analyticsEventBuffer);
  }
}
