package com.telvinor.support.assistant.screen.detail.mapper;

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
public final class AssistantDetailUiMapper_Factory implements Factory<AssistantDetailUiMapper> {
  @Override
  public AssistantDetailUiMapper get() {
    return newInstance();
  }

  public static AssistantDetailUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssistantDetailUiMapper newInstance() {
    return new AssistantDetailUiMapper();
  }

  private static final class InstanceHolder {
    static final AssistantDetailUiMapper_Factory INSTANCE = new AssistantDetailUiMapper_Factory();
  }
}
