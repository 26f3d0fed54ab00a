package com.telvinor.android.usecase;

import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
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
public final class ClearNewsletterOptInCache_Factory implements Factory<ClearNewsletterOptInCache> {
  private final Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider;

  private final Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

  public ClearNewsletterOptInCache_Factory(
      Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
      Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    this.newsletterSubscriptionRepositoryProvider = newsletterSubscriptionRepositoryProvider;
    this.newsletterOptInRepositoryProvider = newsletterOptInRepositoryProvider;
  }

  @Override
  public ClearNewsletterOptInCache get() {
    return newInstance(newsletterSubscriptionRepositoryProvider.get(), newsletterOptInRepositoryProvider.get());
  }

  public static ClearNewsletterOptInCache_Factory create(
      Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
      Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    return new ClearNewsletterOptInCache_Factory(newsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider);
  }

  public static ClearNewsletterOptInCache newInstance(
      NewsletterSubscriptionRepository newsletterSubscriptionRepository,
      NewsletterOptInRepository newsletterOptInRepository) {
    return new ClearNewsletterOptInCache(newsletterSubscriptionRepository, newsletterOptInRepository);
  }
}
