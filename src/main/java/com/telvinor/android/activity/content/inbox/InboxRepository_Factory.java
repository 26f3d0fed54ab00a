/*
 * Supplies InboxRepository objects by taking an ITakeawayInboxDataSource and a LeanplumHelper from
 * their providers and passing them to the repository constructor. The factory only stores the two
 * providers. Nothing is resolved until get runs, and each get call asks both providers again.
 */
package com.telvinor.android.activity.content.inbox;

import com.telvinor.android.activity.content.inbox.repository.ITakeawayInboxDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxRepository_Factory implements Factory<InboxRepository> {
  private final Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider;

  private final Provider<LeanplumHelper> leanplumHelperProvider;

  public InboxRepository_Factory(
      Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider,
      Provider<LeanplumHelper> leanplumHelperProvider) {
    this.takeawayInboxDataSourceProvider = takeawayInboxDataSourceProvider;
    this.leanplumHelperProvider = leanplumHelperProvider;
  }

  @Override
  public InboxRepository get() {
    // The data source is passed first and the helper second, which is the order the
    // InboxRepository constructor takes.
    return new InboxRepository(takeawayInboxDataSourceProvider.get(), leanplumHelperProvider.get());
  }

  public static InboxRepository_Factory create(
      Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider,
      Provider<LeanplumHelper> leanplumHelperProvider) {
    return new InboxRepository_Factory(takeawayInboxDataSourceProvider, leanplumHelperProvider);
  }
}
