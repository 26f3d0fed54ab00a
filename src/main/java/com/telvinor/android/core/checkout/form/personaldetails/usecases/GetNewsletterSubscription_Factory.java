/*
 * Builds GetNewsletterSubscription use cases from four dependencies, each held as a Provider: the
 * newsletter subscription repository, the user repository, the config repository and the
 * newsletter subscription mapper. create stores the Providers in a new factory. get then takes a
 * current value from every Provider on each request and passes them to newInstance. newInstance
 * can also be called directly with ready objects, which skips the Providers.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class GetNewsletterSubscription_Factory implements Factory<GetNewsletterSubscription> {
  private final Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<NewsletterSubscriptionMapper> mapperProvider;

  public GetNewsletterSubscription_Factory(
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
  public GetNewsletterSubscription get() {
    // The Providers are read on every call and nothing is cached here. Whether the returned use
    // case's dependencies are shared across calls is decided by the Providers, not by this
    // factory.
    return newInstance(newsletterSubscriptionRepositoryProvider.get(), userRepositoryProvider.get(), configRepositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Each call returns a new factory rather than a shared one, because the factory must hold the
   * Providers passed in.
   */
  public static GetNewsletterSubscription_Factory create(
      Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NewsletterSubscriptionMapper> mapperProvider) {
    return new GetNewsletterSubscription_Factory(newsletterSubscriptionRepositoryProvider, userRepositoryProvider, configRepositoryProvider, mapperProvider);
  }

  public static GetNewsletterSubscription newInstance(
      NewsletterSubscriptionRepository newsletterSubscriptionRepository,
      UserRepository userRepository, ConfigRepository configRepository,
      NewsletterSubscriptionMapper mapper) {
    return new GetNewsletterSubscription(newsletterSubscriptionRepository, userRepository, configRepository, mapper);
  }
}
