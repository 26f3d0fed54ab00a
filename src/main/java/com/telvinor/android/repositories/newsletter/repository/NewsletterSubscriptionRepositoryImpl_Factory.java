package com.telvinor.android.repositories.newsletter.repository;

import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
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
public final class NewsletterSubscriptionRepositoryImpl_Factory implements Factory<NewsletterSubscriptionRepositoryImpl> {
  private final Provider<NewsletterSubscriptionRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NewsletterSubscriptionLocalDataSource> localDataSourceProvider;

  public NewsletterSubscriptionRepositoryImpl_Factory(
      Provider<NewsletterSubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<NewsletterSubscriptionLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public NewsletterSubscriptionRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static NewsletterSubscriptionRepositoryImpl_Factory create(
      Provider<NewsletterSubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<NewsletterSubscriptionLocalDataSource> localDataSourceProvider) {
    return new NewsletterSubscriptionRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static NewsletterSubscriptionRepositoryImpl newInstance(
      NewsletterSubscriptionRemoteDataSource remoteDataSource,
      NewsletterSubscriptionLocalDataSource localDataSource) {
    return new NewsletterSubscriptionRepositoryImpl(remoteDataSource, localDataSource);
  }
}
