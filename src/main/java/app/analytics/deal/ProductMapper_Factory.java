package app.analytics.deal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.time.Clock;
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
public final class ProductMapper_Factory implements Factory<ProductMapper> {
  private final Provider<Clock> clockProvider;

  public ProductMapper_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public ProductMapper get() {
    return newInstance(clockProvider.get());
  }

  public static ProductMapper_Factory create(Provider<Clock> clockProvider) {
    return new ProductMapper_Factory(clockProvider);
  }

  public static ProductMapper newInstance(Clock clock) {
    return new ProductMapper(clock);
  }
}
