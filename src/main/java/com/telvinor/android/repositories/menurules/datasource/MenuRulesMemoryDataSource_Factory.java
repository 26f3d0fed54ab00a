package com.telvinor.android.repositories.menurules.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class MenuRulesMemoryDataSource_Factory implements Factory<MenuRulesMemoryDataSource> {
  @Override
  public MenuRulesMemoryDataSource get() {
    return newInstance();
  }

  public static MenuRulesMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuRulesMemoryDataSource newInstance() {
    return new MenuRulesMemoryDataSource();
  }

  private static final class InstanceHolder {
    static final MenuRulesMemoryDataSource_Factory INSTANCE = new MenuRulesMemoryDataSource_Factory();
  }
}
