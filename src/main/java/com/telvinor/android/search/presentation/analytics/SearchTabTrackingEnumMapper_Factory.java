package com.telvinor.android.search.presentation.analytics;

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
public final class SearchTabTrackingEnumMapper_Factory implements Factory<SearchTabTrackingEnumMapper> {
  @Override
  public SearchTabTrackingEnumMapper get() {
    return newInstance();
  }

  public static SearchTabTrackingEnumMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchTabTrackingEnumMapper newInstance() {
    return new SearchTabTrackingEnumMapper();
  }

  private static final class InstanceHolder {
    static final SearchTabTrackingEnumMapper_Factory INSTANCE = new SearchTabTrackingEnumMapper_Factory();
  }
}
