package com.telvinor.android.repositories.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ClientTimeProvider_Factory implements Factory<ClientTimeProvider> {
  @Override
  public ClientTimeProvider get() {
    return newInstance();
  }

  public static ClientTimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientTimeProvider newInstance() {
    return new ClientTimeProvider();
  }

  private static final class InstanceHolder {
    static final ClientTimeProvider_Factory INSTANCE = new ClientTimeProvider_Factory();
  }
}
