package app.pridato;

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
public final class TrackingComponents_Factory implements Factory<TrackingComponents> {
  private final Provider<CheckoutAnalytics> trackingHandlerProvider;

  private final Provider<IssueFilter> customerDetailsLogicHandlerProvider;

  public TrackingComponents_Factory(Provider<CheckoutAnalytics> trackingHandlerProvider,
      Provider<IssueFilter> customerDetailsLogicHandlerProvider) {
    this.trackingHandlerProvider = trackingHandlerProvider;
    this.customerDetailsLogicHandlerProvider = customerDetailsLogicHandlerProvider;
  }

  @Override
  public TrackingComponents get() {
    return newInstance(trackingHandlerProvider.get(), customerDetailsLogicHandlerProvider.get());
  }

  public static TrackingComponents_Factory create(
      Provider<CheckoutAnalytics> trackingHandlerProvider,
      Provider<IssueFilter> customerDetailsLogicHandlerProvider) {
    return new TrackingComponents_Factory(trackingHandlerProvider, customerDetailsLogicHandlerProvider);
  }

  public static TrackingComponents newInstance(CheckoutAnalytics trackingHandler,
      IssueFilter customerDetailsLogicHandler) {
    return new TrackingComponents(trackingHandler, customerDetailsLogicHandler);
  }
}
