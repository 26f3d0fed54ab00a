package com.telvinor.android.local.chatsession.datasource;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.telvinor.android.local.chatsession.mapper.ChatSessionLocalMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("com.telvinor.android.local.datastore.DataStoreQualifier")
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
public final class ChatSessionLocalDataSourceImpl_Factory implements Factory<ChatSessionLocalDataSourceImpl> {
  private final Provider<DataStore<Preferences>> chatSessionDataStoreProvider;

  private final Provider<ChatSessionLocalMapper> mapperProvider;

  public ChatSessionLocalDataSourceImpl_Factory(
      Provider<DataStore<Preferences>> chatSessionDataStoreProvider,
      Provider<ChatSessionLocalMapper> mapperProvider) {
    this.chatSessionDataStoreProvider = chatSessionDataStoreProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChatSessionLocalDataSourceImpl get() {
    return newInstance(chatSessionDataStoreProvider.get(), mapperProvider.get());
  }

  public static ChatSessionLocalDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> chatSessionDataStoreProvider,
      Provider<ChatSessionLocalMapper> mapperProvider) {
    return new ChatSessionLocalDataSourceImpl_Factory(chatSessionDataStoreProvider, mapperProvider);
  }

  public static ChatSessionLocalDataSourceImpl newInstance(
      DataStore<Preferences> chatSessionDataStore, ChatSessionLocalMapper mapper) {
    return new ChatSessionLocalDataSourceImpl(chatSessionDataStore, mapper);
  }
}
