package com.telvinor.android.data.chat.mapper;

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
public final class ChatSessionDataMapper_Factory implements Factory<ChatSessionDataMapper> {
  @Override
  public ChatSessionDataMapper get() {
    return newInstance();
  }

  public static ChatSessionDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatSessionDataMapper newInstance() {
    return new ChatSessionDataMapper();
  }

  private static final class InstanceHolder {
    static final ChatSessionDataMapper_Factory INSTANCE = new ChatSessionDataMapper_Factory();
  }
}
