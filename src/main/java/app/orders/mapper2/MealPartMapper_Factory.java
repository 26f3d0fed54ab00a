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
public final class MealPartMapper_Factory implements Factory<MealPartMapper> {
  private final Provider<MealAccessoryMapper> mealAccessoryMapperProvider;

  public MealPartMapper_Factory(Provider<MealAccessoryMapper> mealAccessoryMapperProvider) {
    this.mealAccessoryMapperProvider = mealAccessoryMapperProvider;
  }

  @Override
  public MealPartMapper get() {
    return newInstance(mealAccessoryMapperProvider.get());
  }

  public static MealPartMapper_Factory create(
      Provider<MealAccessoryMapper> mealAccessoryMapperProvider) {
    return new MealPartMapper_Factory(mealAccessoryMapperProvider);
  }

  public static MealPartMapper newInstance(MealAccessoryMapper mealAccessoryMapper) {
    return new MealPartMapper(mealAccessoryMapper);
  }
}
