package com.telvinor.android.repositories.newsletter.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;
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
public final class NewsletterSubscriptionRemoteDataSource_Factory implements Factory<NewsletterSubscriptionRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public NewsletterSubscriptionRemoteDataSource_Factory(
      Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public NewsletterSubscriptionRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static NewsletterSubscriptionRemoteDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new NewsletterSubscriptionRemoteDataSource_Factory(requestHelperProvider);
  }

  public static NewsletterSubscriptionRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new NewsletterSubscriptionRemoteDataSource(requestHelper);
  }
}
