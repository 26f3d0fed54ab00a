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
public final class BasketInfoItemMapper_Factory implements Factory<BasketInfoItemMapper> {
  private final Provider<MealPartMapper> mealPartMapperProvider;

  private final Provider<MealAccessoryMapper> mealAccessoryMapperProvider;

  private final Provider<DiscountItemMapper> discountItemMapperProvider;

  private final Provider<BulkDiscountItemMapper> bulkDiscountItemMapperProvider;

  public BasketInfoItemMapper_Factory(Provider<MealPartMapper> mealPartMapperProvider,
      Provider<MealAccessoryMapper> mealAccessoryMapperProvider,
      Provider<DiscountItemMapper> discountItemMapperProvider,
      Provider<BulkDiscountItemMapper> bulkDiscountItemMapperProvider) {
    this.mealPartMapperProvider = mealPartMapperProvider;
    this.mealAccessoryMapperProvider = mealAccessoryMapperProvider;
    this.discountItemMapperProvider = discountItemMapperProvider;
    this.bulkDiscountItemMapperProvider = bulkDiscountItemMapperProvider;
  }

  @Override
  public BasketInfoItemMapper get() {
    return newInstance(mealPartMapperProvider.get(), mealAccessoryMapperProvider.get(), discountItemMapperProvider.get(), bulkDiscountItemMapperProvider.get());
  }

  public static BasketInfoItemMapper_Factory create(Provider<MealPartMapper> mealPartMapperProvider,
      Provider<MealAccessoryMapper> mealAccessoryMapperProvider,
      Provider<DiscountItemMapper> discountItemMapperProvider,
      Provider<BulkDiscountItemMapper> bulkDiscountItemMapperProvider) {
    return new BasketInfoItemMapper_Factory(mealPartMapperProvider, mealAccessoryMapperProvider, discountItemMapperProvider, bulkDiscountItemMapperProvider);
  }

  public static BasketInfoItemMapper newInstance(MealPartMapper mealPartMapper,
      MealAccessoryMapper mealAccessoryMapper, DiscountItemMapper discountItemMapper,
      BulkDiscountItemMapper bulkDiscountItemMapper) {
    return new BasketInfoItemMapper(mealPartMapper, mealAccessoryMapper, discountItemMapper, bulkDiscountItemMapper);
  }
}
