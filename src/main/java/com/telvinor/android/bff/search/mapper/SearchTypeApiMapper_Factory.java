package com.telvinor.android.bff.search.mapper;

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
public final class SearchTypeApiMapper_Factory implements Factory<SearchTypeApiMapper> {
  @Override
  public SearchTypeApiMapper get() {
    return newInstance();
  }

  public static SearchTypeApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchTypeApiMapper newInstance() {
    return new SearchTypeApiMapper();
  }

  private static final class InstanceHolder {
    static final SearchTypeApiMapper_Factory INSTANCE = new SearchTypeApiMapper_Factory();
  }
}
