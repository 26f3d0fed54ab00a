package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory implements Factory<MenuHeaderUrlLocalDataSource> {
  @Override
  public MenuHeaderUrlLocalDataSource get() {
    return provideMenuHeaderUrlLocalDataSource();
  }

  public static RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuHeaderUrlLocalDataSource provideMenuHeaderUrlLocalDataSource() {
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideMenuHeaderUrlLocalDataSource());
  }

  private static final class InstanceHolder {
    static final RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory INSTANCE = new RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory();
  }
}
