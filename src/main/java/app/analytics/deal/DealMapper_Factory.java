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
public final class DealMapper_Factory implements Factory<DealMapper> {
  private final Provider<Clock> clockProvider;

  private final Provider<ProductMapper> addProductMapperProvider;

  public DealMapper_Factory(Provider<Clock> clockProvider,
      Provider<ProductMapper> addProductMapperProvider) {
    this.clockProvider = clockProvider;
    this.addProductMapperProvider = addProductMapperProvider;
  }

  @Override
  public DealMapper get() {
    return newInstance(clockProvider.get(), addProductMapperProvider.get());
  }

  public static DealMapper_Factory create(Provider<Clock> clockProvider,
      Provider<ProductMapper> addProductMapperProvider) {
    return new DealMapper_Factory(clockProvider, addProductMapperProvider);
  }

  public static DealMapper newInstance(Clock clock, ProductMapper addProductMapper) {
    return new DealMapper(clock, addProductMapper);
  }
}
