package com.telvinor.android.search.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class DishesPageUiMapper_Factory implements Factory<DishesPageUiMapper> {
  private final Provider<DishUiMapper> dishUiMapperProvider;

  public DishesPageUiMapper_Factory(Provider<DishUiMapper> dishUiMapperProvider) {
    this.dishUiMapperProvider = dishUiMapperProvider;
  }

  @Override
  public DishesPageUiMapper get() {
    return newInstance(dishUiMapperProvider.get());
  }

  public static DishesPageUiMapper_Factory create(Provider<DishUiMapper> dishUiMapperProvider) {
    return new DishesPageUiMapper_Factory(dishUiMapperProvider);
  }

  public static DishesPageUiMapper newInstance(DishUiMapper dishUiMapper) {
    return new DishesPageUiMapper(dishUiMapper);
  }
}
