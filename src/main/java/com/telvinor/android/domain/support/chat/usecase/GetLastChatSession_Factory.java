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
public final class GetLastChatSession_Factory implements Factory<GetLastChatSession> {
  private final Provider<ChatSessionRepository> chatSessionRepositoryProvider;

  public GetLastChatSession_Factory(Provider<ChatSessionRepository> chatSessionRepositoryProvider) {
    this.chatSessionRepositoryProvider = chatSessionRepositoryProvider;
  }

  @Override
  public GetLastChatSession get() {
    return newInstance(chatSessionRepositoryProvider.get());
  }

  public static GetLastChatSession_Factory create(
      Provider<ChatSessionRepository> chatSessionRepositoryProvider) {
    return new GetLastChatSession_Factory(chatSessionRepositoryProvider);
  }

  public static GetLastChatSession newInstance(ChatSessionRepository chatSessionRepository) {
    return new GetLastChatSession(chatSessionRepository);
  }
}
