package com.telvinor.android.local.recentsearch.mapper;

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
public final class RecentSearchLocalMapper_Factory implements Factory<RecentSearchLocalMapper> {
  @Override
  public RecentSearchLocalMapper get() {
    return newInstance();
  }

  public static RecentSearchLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentSearchLocalMapper newInstance() {
    return new RecentSearchLocalMapper();
  }

  private static final class InstanceHolder {
    static final RecentSearchLocalMapper_Factory INSTANCE = new RecentSearchLocalMapper_Factory();
  }
}
