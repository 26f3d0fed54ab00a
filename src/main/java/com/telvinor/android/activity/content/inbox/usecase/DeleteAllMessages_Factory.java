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
public final class DeleteAllMessages_Factory implements Factory<DeleteAllMessages> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public DeleteAllMessages_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public DeleteAllMessages get() {
    return newInstance(inboxRepositoryProvider.get());
  }

  public static DeleteAllMessages_Factory create(
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new DeleteAllMessages_Factory(inboxRepositoryProvider);
  }

  public static DeleteAllMessages newInstance(InboxRepository inboxRepository) {
    return new DeleteAllMessages(inboxRepository);
  }
}
