/*
 * Builds SetNewsletterSubscription use cases from the newsletter subscription repository, the user
 * repository, the config repository and the newsletter subscription mapper, each reached through a
 * Provider stored at construction. create keeps the Providers in a new factory. get resolves all
 * four Providers per request and passes them to newInstance. It takes the same four dependencies,
 * in the same order, as GetNewsletterSubscription_Factory.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SetNewsletterSubscription_Factory implements Factory<SetNewsletterSubscription> {
  private final Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<NewsletterSubscriptionMapper> mapperProvider;

  public SetNewsletterSubscription_Factory(
      Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NewsletterSubscriptionMapper> mapperProvider) {
    this.newsletterSubscriptionRepositoryProvider = newsletterSubscriptionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SetNewsletterSubscription get() {
    // Each call resolves every Provider again and builds a new SetNewsletterSubscription. No
    // instance is kept in this factory.
    return newInstance(newsletterSubscriptionRepositoryProvider.get(), userRepositoryProvider.get(), configRepositoryProvider.get(), mapperProvider.get());
  }

  public static SetNewsletterSubscription_Factory create(
      Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NewsletterSubscriptionMapper> mapperProvider) {
    // Returns a new factory on each call rather than a shared one, because the factory holds the
    // Providers the caller supplies.
    return new SetNewsletterSubscription_Factory(newsletterSubscriptionRepositoryProvider, userRepositoryProvider, configRepositoryProvider, mapperProvider);
  }

  /**
   * The parameter order must match the SetNewsletterSubscription constructor: newsletter
   * repository, user repository, config repository, then mapper.
   */
  public static SetNewsletterSubscription newInstance(
      NewsletterSubscriptionRepository newsletterSubscriptionRepository,
      UserRepository userRepository, ConfigRepository configRepository,
      NewsletterSubscriptionMapper mapper) {
    return new SetNewsletterSubscription(newsletterSubscriptionRepository, userRepository, configRepository, mapper);
  }
}
