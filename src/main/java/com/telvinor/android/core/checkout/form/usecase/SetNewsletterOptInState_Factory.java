package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetNewsletterOptInState_Factory implements Factory<SetNewsletterOptInState> {
  private final Provider<NewsletterOptInRepository> dataSourceProvider;

  public SetNewsletterOptInState_Factory(Provider<NewsletterOptInRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SetNewsletterOptInState get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SetNewsletterOptInState_Factory create(Provider<NewsletterOptInRepository> dataSourceProvider) {
    return new SetNewsletterOptInState_Factory(dataSourceProvider);
  }

  public static SetNewsletterOptInState newInstance(NewsletterOptInRepository dataSource) {
    return new SetNewsletterOptInState(dataSource);
  }
}
