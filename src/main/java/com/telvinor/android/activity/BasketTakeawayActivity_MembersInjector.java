/*
 * Sets the config repository on a BasketTakeawayActivity of any content type, following Dagger's
 * MembersInjector contract. The constructor or the static create stores a provider. Each
 * injectMembers call asks that provider for a ConfigRepository and passes it to
 * BaseActivity_MembersInjector, which makes the assignment.
 */
package com.telvinor.android.activity;

import com.telvinor.android.activity.content.TakeawayContent;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketTakeawayActivity_MembersInjector<ContentType extends TakeawayContent> implements MembersInjector<BasketTakeawayActivity<ContentType>> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public BasketTakeawayActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static <ContentType extends TakeawayContent> MembersInjector<BasketTakeawayActivity<ContentType>> create(Provider<ConfigRepository> configRepositoryProvider) {
    return new BasketTakeawayActivity_MembersInjector<ContentType>(configRepositoryProvider);
  }

  @Override
  public void injectMembers(BasketTakeawayActivity<ContentType> instance) {
    // This class has no setter of its own, so it only supplies the value and the base activity's
    // injector performs the write.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
  }
}
