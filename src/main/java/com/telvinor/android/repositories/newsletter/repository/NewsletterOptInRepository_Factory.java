package com.telvinor.android.repositories.newsletter.repository;

import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsletterOptInRepository_Factory implements Factory<NewsletterOptInRepository> {
  private final Provider<NewsletterOptInLocalDataSource> dataSourceProvider;

  public NewsletterOptInRepository_Factory(Provider<NewsletterOptInLocalDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NewsletterOptInRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static NewsletterOptInRepository_Factory create(Provider<NewsletterOptInLocalDataSource> dataSourceProvider) {
    return new NewsletterOptInRepository_Factory(dataSourceProvider);
  }

  public static NewsletterOptInRepository newInstance(NewsletterOptInLocalDataSource dataSource) {
    return new NewsletterOptInRepository(dataSource);
  }
}
