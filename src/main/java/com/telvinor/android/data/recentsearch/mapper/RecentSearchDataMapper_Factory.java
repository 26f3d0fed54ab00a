package com.telvinor.android.data.recentsearch.mapper;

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
public final class RecentSearchDataMapper_Factory implements Factory<RecentSearchDataMapper> {
  @Override
  public RecentSearchDataMapper get() {
    return newInstance();
  }

  public static RecentSearchDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentSearchDataMapper newInstance() {
    return new RecentSearchDataMapper();
  }

  private static final class InstanceHolder {
    static final RecentSearchDataMapper_Factory INSTANCE = new RecentSearchDataMapper_Factory();
  }
}
