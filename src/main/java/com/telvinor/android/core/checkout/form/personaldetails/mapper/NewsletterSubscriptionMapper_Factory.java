package com.telvinor.android.core.checkout.form.personaldetails.mapper;

import dagger.internal.Factory;

public final class NewsletterSubscriptionMapper_Factory implements Factory<NewsletterSubscriptionMapper> {
  @Override
  public NewsletterSubscriptionMapper get() {
    return newInstance();
  }

  public static NewsletterSubscriptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsletterSubscriptionMapper newInstance() {
    return new NewsletterSubscriptionMapper();
  }

  private static final class InstanceHolder {
    private static final NewsletterSubscriptionMapper_Factory INSTANCE = new NewsletterSubscriptionMapper_Factory();
  }
}
