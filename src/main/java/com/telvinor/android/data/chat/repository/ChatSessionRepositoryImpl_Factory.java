package com.telvinor.android.data.chat.repository;

import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.data.chat.mapper.ChatSessionDataMapper;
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
public final class ChatSessionRepositoryImpl_Factory implements Factory<ChatSessionRepositoryImpl> {
  private final Provider<ChatSessionLocalDataSource> localDataSourceProvider;

  private final Provider<ChatSessionDataMapper> mapperProvider;

  public ChatSessionRepositoryImpl_Factory(
      Provider<ChatSessionLocalDataSource> localDataSourceProvider,
      Provider<ChatSessionDataMapper> mapperProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChatSessionRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get(), mapperProvider.get());
  }

  public static ChatSessionRepositoryImpl_Factory create(
      Provider<ChatSessionLocalDataSource> localDataSourceProvider,
      Provider<ChatSessionDataMapper> mapperProvider) {
    return new ChatSessionRepositoryImpl_Factory(localDataSourceProvider, mapperProvider);
  }

  public static ChatSessionRepositoryImpl newInstance(ChatSessionLocalDataSource localDataSource,
      ChatSessionDataMapper mapper) {
    return new ChatSessionRepositoryImpl(localDataSource, mapper);
  }
}
