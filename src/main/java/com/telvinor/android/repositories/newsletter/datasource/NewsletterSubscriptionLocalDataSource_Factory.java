package com.telvinor.android.repositories.newsletter.datasource;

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
public final class NewsletterSubscriptionLocalDataSource_Factory implements Factory<NewsletterSubscriptionLocalDataSource> {
  @Override
  public NewsletterSubscriptionLocalDataSource get() {
    return newInstance();
  }

  public static NewsletterSubscriptionLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsletterSubscriptionLocalDataSource newInstance() {
    return new NewsletterSubscriptionLocalDataSource();
  }

  private static final class InstanceHolder {
    static final NewsletterSubscriptionLocalDataSource_Factory INSTANCE = new NewsletterSubscriptionLocalDataSource_Factory();
  }
}
