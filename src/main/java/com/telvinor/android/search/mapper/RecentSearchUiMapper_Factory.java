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
public final class RecentSearchUiMapper_Factory implements Factory<RecentSearchUiMapper> {
  @Override
  public RecentSearchUiMapper get() {
    return newInstance();
  }

  public static RecentSearchUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentSearchUiMapper newInstance() {
    return new RecentSearchUiMapper();
  }

  private static final class InstanceHolder {
    static final RecentSearchUiMapper_Factory INSTANCE = new RecentSearchUiMapper_Factory();
  }
}
