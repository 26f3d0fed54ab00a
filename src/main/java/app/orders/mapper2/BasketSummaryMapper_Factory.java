package app.orders.mapper2;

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
public final class BasketSummaryMapper_Factory implements Factory<BasketSummaryMapper> {
  private final Provider<BasketSummaryItemMapper> basketSummaryItemMapperProvider;

  public BasketSummaryMapper_Factory(
      Provider<BasketSummaryItemMapper> basketSummaryItemMapperProvider) {
    this.basketSummaryItemMapperProvider = basketSummaryItemMapperProvider;
  }

  @Override
  public BasketSummaryMapper get() {
    return newInstance(basketSummaryItemMapperProvider.get());
  }

  public static BasketSummaryMapper_Factory create(
      Provider<BasketSummaryItemMapper> basketSummaryItemMapperProvider) {
    return new BasketSummaryMapper_Factory(basketSummaryItemMapperProvider);
  }

  public static BasketSummaryMapper newInstance(BasketSummaryItemMapper basketSummaryItemMapper) {
    return new BasketSummaryMapper(basketSummaryItemMapper);
  }
}
