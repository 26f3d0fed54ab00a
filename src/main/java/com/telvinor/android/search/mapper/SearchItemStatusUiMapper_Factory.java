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
public final class SearchItemStatusUiMapper_Factory implements Factory<SearchItemStatusUiMapper> {
  @Override
  public SearchItemStatusUiMapper get() {
    return newInstance();
  }

  public static SearchItemStatusUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchItemStatusUiMapper newInstance() {
    return new SearchItemStatusUiMapper();
  }

  private static final class InstanceHolder {
    static final SearchItemStatusUiMapper_Factory INSTANCE = new SearchItemStatusUiMapper_Factory();
  }
}
