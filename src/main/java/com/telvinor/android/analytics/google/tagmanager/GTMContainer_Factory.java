package com.telvinor.android.analytics.google.tagmanager;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class GTMContainer_Factory implements Factory<GTMContainer> {
  private final Provider<Context> contextProvider;

  public GTMContainer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GTMContainer get() {
    return newInstance(contextProvider.get());
  }

  public static GTMContainer_Factory create(Provider<Context> contextProvider) {
    return new GTMContainer_Factory(contextProvider);
  }

  public static GTMContainer newInstance(Context context) {
    return new GTMContainer(context);
  }
}
