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
public final class BasketSummaryItemMapper_Factory implements Factory<BasketSummaryItemMapper> {
  private final Provider<MealAccessoryMapper> mealAccessoryMapperProvider;

  public BasketSummaryItemMapper_Factory(
      Provider<MealAccessoryMapper> mealAccessoryMapperProvider) {
    this.mealAccessoryMapperProvider = mealAccessoryMapperProvider;
  }

  @Override
  public BasketSummaryItemMapper get() {
    return newInstance(mealAccessoryMapperProvider.get());
  }

  public static BasketSummaryItemMapper_Factory create(
      Provider<MealAccessoryMapper> mealAccessoryMapperProvider) {
    return new BasketSummaryItemMapper_Factory(mealAccessoryMapperProvider);
  }

  public static BasketSummaryItemMapper newInstance(MealAccessoryMapper mealAccessoryMapper) {
    return new BasketSummaryItemMapper(mealAccessoryMapper);
  }
}
