package com.telvinor.android.data.search.mapper;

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
public final class DishesPageDataMapper_Factory implements Factory<DishesPageDataMapper> {
  private final Provider<DishDataMapper> dishDataMapperProvider;

  public DishesPageDataMapper_Factory(Provider<DishDataMapper> dishDataMapperProvider) {
    this.dishDataMapperProvider = dishDataMapperProvider;
  }

  @Override
  public DishesPageDataMapper get() {
    return newInstance(dishDataMapperProvider.get());
  }

  public static DishesPageDataMapper_Factory create(
      Provider<DishDataMapper> dishDataMapperProvider) {
    return new DishesPageDataMapper_Factory(dishDataMapperProvider);
  }

  public static DishesPageDataMapper newInstance(DishDataMapper dishDataMapper) {
    return new DishesPageDataMapper(dishDataMapper);
  }
}
