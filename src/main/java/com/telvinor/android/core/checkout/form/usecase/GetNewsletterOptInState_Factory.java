package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetNewsletterOptInState_Factory implements Factory<GetNewsletterOptInState> {
  private final Provider<NewsletterOptInRepository> dataSourceProvider;

  public GetNewsletterOptInState_Factory(Provider<NewsletterOptInRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetNewsletterOptInState get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetNewsletterOptInState_Factory create(Provider<NewsletterOptInRepository> dataSourceProvider) {
    return new GetNewsletterOptInState_Factory(dataSourceProvider);
  }

  public static GetNewsletterOptInState newInstance(NewsletterOptInRepository dataSource) {
    return new GetNewsletterOptInState(dataSource);
  }
}
