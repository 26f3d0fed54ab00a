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
public final class BasketProductMapper_Factory implements Factory<BasketProductMapper> {
  private final Provider<Clock> clockProvider;

  public BasketProductMapper_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public BasketProductMapper get() {
    return newInstance(clockProvider.get());
  }

  public static BasketProductMapper_Factory create(Provider<Clock> clockProvider) {
    return new BasketProductMapper_Factory(clockProvider);
  }

  public static BasketProductMapper newInstance(Clock clock) {
    return new BasketProductMapper(clock);
  }
}
