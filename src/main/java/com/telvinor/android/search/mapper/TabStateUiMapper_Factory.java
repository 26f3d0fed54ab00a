package com.telvinor.android.search.mapper;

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
public final class TabStateUiMapper_Factory implements Factory<TabStateUiMapper> {
  @Override
  public TabStateUiMapper get() {
    return newInstance();
  }

  public static TabStateUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TabStateUiMapper newInstance() {
    return new TabStateUiMapper();
  }

  private static final class InstanceHolder {
    static final TabStateUiMapper_Factory INSTANCE = new TabStateUiMapper_Factory();
  }
}
