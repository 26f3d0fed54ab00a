package com.telvinor.android.repositories.menu.datasources;

import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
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
public final class MenuRemoteDataSource_Factory implements Factory<MenuRemoteDataSource> {
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  private final Provider<RestaurantDataCheckoutLegacyConverter> restaurantDataCheckoutLegacyConverterProvider;

  private final Provider<MenuLegacyConverter> menuLegacyConverterProvider;

  public MenuRemoteDataSource_Factory(Provider<FastlyRequestHelper> requestHelperProvider,
      Provider<RestaurantDataCheckoutLegacyConverter> restaurantDataCheckoutLegacyConverterProvider,
      Provider<MenuLegacyConverter> menuLegacyConverterProvider) {
    this.requestHelperProvider = requestHelperProvider;
    this.restaurantDataCheckoutLegacyConverterProvider = restaurantDataCheckoutLegacyConverterProvider;
    this.menuLegacyConverterProvider = menuLegacyConverterProvider;
  }

  @Override
  public MenuRemoteDataSource get() {
    return newInstance(requestHelperProvider.get(), restaurantDataCheckoutLegacyConverterProvider.get(), menuLegacyConverterProvider.get());
  }

  public static MenuRemoteDataSource_Factory create(
      Provider<FastlyRequestHelper> requestHelperProvider,
      Provider<RestaurantDataCheckoutLegacyConverter> restaurantDataCheckoutLegacyConverterProvider,
      Provider<MenuLegacyConverter> menuLegacyConverterProvider) {
    return new MenuRemoteDataSource_Factory(requestHelperProvider, restaurantDataCheckoutLegacyConverterProvider, menuLegacyConverterProvider);
  }

  public static MenuRemoteDataSource newInstance(FastlyRequestHelper requestHelper,
      RestaurantDataCheckoutLegacyConverter restaurantDataCheckoutLegacyConverter,
      MenuLegacyConverter menuLegacyConverter) {
    return new MenuRemoteDataSource(requestHelper, restaurantDataCheckoutLegacyConverter, menuLegacyConverter);
  }
}
