package com.telvinor.android.activity.content.inbox.repository;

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
public final class TakeawayInboxDataSource_Factory implements Factory<TakeawayInboxDataSource> {
  private final Provider<Context> contextProvider;

  public TakeawayInboxDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TakeawayInboxDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static TakeawayInboxDataSource_Factory create(Provider<Context> contextProvider) {
    return new TakeawayInboxDataSource_Factory(contextProvider);
  }

  public static TakeawayInboxDataSource newInstance(Context context) {
    return new TakeawayInboxDataSource(context);
  }
}
