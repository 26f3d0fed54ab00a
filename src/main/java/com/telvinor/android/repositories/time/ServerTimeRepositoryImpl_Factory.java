package com.telvinor.android.repositories.time;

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
public final class ServerTimeRepositoryImpl_Factory implements Factory<ServerTimeRepositoryImpl> {
  private final Provider<ClientTimeProvider> clientTimeProvider;

  public ServerTimeRepositoryImpl_Factory(Provider<ClientTimeProvider> clientTimeProvider) {
    this.clientTimeProvider = clientTimeProvider;
  }

  @Override
  public ServerTimeRepositoryImpl get() {
    return newInstance(clientTimeProvider.get());
  }

  public static ServerTimeRepositoryImpl_Factory create(
      Provider<ClientTimeProvider> clientTimeProvider) {
    return new ServerTimeRepositoryImpl_Factory(clientTimeProvider);
  }

  public static ServerTimeRepositoryImpl newInstance(ClientTimeProvider clientTimeProvider) {
    return new ServerTimeRepositoryImpl(clientTimeProvider);
  }
}
