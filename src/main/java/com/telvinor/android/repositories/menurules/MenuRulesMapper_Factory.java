package com.telvinor.android.repositories.menurules;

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
public final class MenuRulesMapper_Factory implements Factory<MenuRulesMapper> {
  @Override
  public MenuRulesMapper get() {
    return newInstance();
  }

  public static MenuRulesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuRulesMapper newInstance() {
    return new MenuRulesMapper();
  }

  private static final class InstanceHolder {
    static final MenuRulesMapper_Factory INSTANCE = new MenuRulesMapper_Factory();
  }
}
