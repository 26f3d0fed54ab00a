package com.telvinor.android.activity.content.inbox.usecase;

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
public final class MarkAllMessagesRead_Factory implements Factory<MarkAllMessagesRead> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public MarkAllMessagesRead_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public MarkAllMessagesRead get() {
    return newInstance(inboxRepositoryProvider.get());
  }

  public static MarkAllMessagesRead_Factory create(
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new MarkAllMessagesRead_Factory(inboxRepositoryProvider);
  }

  public static MarkAllMessagesRead newInstance(InboxRepository inboxRepository) {
    return new MarkAllMessagesRead(inboxRepository);
  }
}
