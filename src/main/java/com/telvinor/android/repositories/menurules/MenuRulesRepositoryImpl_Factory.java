package com.telvinor.android.repositories.menurules;

import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource;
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
public final class MenuRulesRepositoryImpl_Factory implements Factory<MenuRulesRepositoryImpl> {
  private final Provider<MenuRulesRemoteDataSource> remoteDataSourceProvider;

  private final Provider<MenuRulesMemoryDataSource> memoryDataSourceProvider;

  private final Provider<MenuRulesMapper> menuRulesMapperProvider;

  public MenuRulesRepositoryImpl_Factory(
      Provider<MenuRulesRemoteDataSource> remoteDataSourceProvider,
      Provider<MenuRulesMemoryDataSource> memoryDataSourceProvider,
      Provider<MenuRulesMapper> menuRulesMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.menuRulesMapperProvider = menuRulesMapperProvider;
  }

  @Override
  public MenuRulesRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), memoryDataSourceProvider.get(), menuRulesMapperProvider.get());
  }

  public static MenuRulesRepositoryImpl_Factory create(
      Provider<MenuRulesRemoteDataSource> remoteDataSourceProvider,
      Provider<MenuRulesMemoryDataSource> memoryDataSourceProvider,
      Provider<MenuRulesMapper> menuRulesMapperProvider) {
    return new MenuRulesRepositoryImpl_Factory(remoteDataSourceProvider, memoryDataSourceProvider, menuRulesMapperProvider);
  }

  public static MenuRulesRepositoryImpl newInstance(MenuRulesRemoteDataSource remoteDataSource,
      MenuRulesMemoryDataSource memoryDataSource, MenuRulesMapper menuRulesMapper) {
    return new MenuRulesRepositoryImpl(remoteDataSource, memoryDataSource, menuRulesMapper);
  }
}
