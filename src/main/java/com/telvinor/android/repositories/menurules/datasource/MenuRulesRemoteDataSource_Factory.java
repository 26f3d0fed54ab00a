package com.telvinor.android.repositories.menurules.datasource;

import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService;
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
public final class MenuRulesRemoteDataSource_Factory implements Factory<MenuRulesRemoteDataSource> {
  private final Provider<MenuRulesService> serviceProvider;

  public MenuRulesRemoteDataSource_Factory(Provider<MenuRulesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MenuRulesRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static MenuRulesRemoteDataSource_Factory create(
      Provider<MenuRulesService> serviceProvider) {
    return new MenuRulesRemoteDataSource_Factory(serviceProvider);
  }

  public static MenuRulesRemoteDataSource newInstance(MenuRulesService service) {
    return new MenuRulesRemoteDataSource(service);
  }
}
