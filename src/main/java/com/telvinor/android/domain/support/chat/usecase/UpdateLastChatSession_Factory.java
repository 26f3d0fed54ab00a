package com.telvinor.android.domain.support.chat.usecase;

import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;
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
public final class UpdateLastChatSession_Factory implements Factory<UpdateLastChatSession> {
  private final Provider<ChatSessionRepository> chatSessionRepositoryProvider;

  public UpdateLastChatSession_Factory(
      Provider<ChatSessionRepository> chatSessionRepositoryProvider) {
    this.chatSessionRepositoryProvider = chatSessionRepositoryProvider;
  }

  @Override
  public UpdateLastChatSession get() {
    return newInstance(chatSessionRepositoryProvider.get());
  }

  public static UpdateLastChatSession_Factory create(
      Provider<ChatSessionRepository> chatSessionRepositoryProvider) {
    return new UpdateLastChatSession_Factory(chatSessionRepositoryProvider);
  }

  public static UpdateLastChatSession newInstance(ChatSessionRepository chatSessionRepository) {
    return new UpdateLastChatSession(chatSessionRepository);
  }
}
