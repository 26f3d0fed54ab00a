package com.telvinor.android.local.chatsession.mapper;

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
public final class ChatSessionLocalMapper_Factory implements Factory<ChatSessionLocalMapper> {
  @Override
  public ChatSessionLocalMapper get() {
    return newInstance();
  }

  public static ChatSessionLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatSessionLocalMapper newInstance() {
    return new ChatSessionLocalMapper();
  }

  private static final class InstanceHolder {
    static final ChatSessionLocalMapper_Factory INSTANCE = new ChatSessionLocalMapper_Factory();
  }
}
