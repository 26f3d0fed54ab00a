/*
 * Builds the UpdateLeanplumUserId use case around an IInboxRepository taken from a provider, so
 * the use case depends only on the repository interface.
 */
package com.telvinor.android.activity.content.inbox.usecase;

import com.telvinor.android.activity.content.inbox.repository.IInboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLeanplumUserId_Factory implements Factory<UpdateLeanplumUserId> {
  private final Provider<IInboxRepository> inboxRepositoryProvider;

  public UpdateLeanplumUserId_Factory(Provider<IInboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public UpdateLeanplumUserId get() {
    // The repository is taken from the provider on every get, so two use cases share a repository
    // only if that provider returns the same object.
    return new UpdateLeanplumUserId(inboxRepositoryProvider.get());
  }

  public static UpdateLeanplumUserId_Factory create(
      Provider<IInboxRepository> inboxRepositoryProvider) {
    return new UpdateLeanplumUserId_Factory(inboxRepositoryProvider);
  }
}
