package com.telvinor.android.repositories.menu.model.fallback;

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
public final class MenuLegacyConverter_Factory implements Factory<MenuLegacyConverter> {
  @Override
  public MenuLegacyConverter get() {
    return newInstance();
  }

  public static MenuLegacyConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuLegacyConverter newInstance() {
    return new MenuLegacyConverter();
  }

  private static final class InstanceHolder {
    static final MenuLegacyConverter_Factory INSTANCE = new MenuLegacyConverter_Factory();
  }
}
