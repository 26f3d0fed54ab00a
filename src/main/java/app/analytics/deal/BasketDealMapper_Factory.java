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
public final class BasketDealMapper_Factory implements Factory<BasketDealMapper> {
  private final Provider<Clock> clockProvider;

  private final Provider<ProductMapper> addProductMapperProvider;

  public BasketDealMapper_Factory(Provider<Clock> clockProvider,
      Provider<ProductMapper> addProductMapperProvider) {
    this.clockProvider = clockProvider;
    this.addProductMapperProvider = addProductMapperProvider;
  }

  @Override
  public BasketDealMapper get() {
    return newInstance(clockProvider.get(), addProductMapperProvider.get());
  }

  public static BasketDealMapper_Factory create(Provider<Clock> clockProvider,
      Provider<ProductMapper> addProductMapperProvider) {
    return new BasketDealMapper_Factory(clockProvider, addProductMapperProvider);
  }

  public static BasketDealMapper newInstance(Clock clock, ProductMapper addProductMapper) {
    return new BasketDealMapper(clock, addProductMapper);
  }
}
