package com.telvinor.android.repositories.newsletter.datasource;

import dagger.internal.Factory;

public final class NewsletterOptInLocalDataSource_Factory implements Factory<NewsletterOptInLocalDataSource> {
  @Override
  public NewsletterOptInLocalDataSource get() {
    return newInstance();
  }

  public static NewsletterOptInLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsletterOptInLocalDataSource newInstance() {
    return new NewsletterOptInLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final NewsletterOptInLocalDataSource_Factory INSTANCE = new NewsletterOptInLocalDataSource_Factory();
  }
}
