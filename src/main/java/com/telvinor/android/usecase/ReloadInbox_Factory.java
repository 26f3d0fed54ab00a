package com.telvinor.android.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;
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
public final class ReloadInbox_Factory implements Factory<ReloadInbox> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public ReloadInbox_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public ReloadInbox get() {
    return newInstance(inboxRepositoryProvider.get());
  }

  public static ReloadInbox_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new ReloadInbox_Factory(inboxRepositoryProvider);
  }

  public static ReloadInbox newInstance(InboxRepository inboxRepository) {
    return new ReloadInbox(inboxRepository);
  }
}
