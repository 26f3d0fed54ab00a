package com.telvinor.android.bff.assistant.mapper;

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
public final class AssistantContactReasonsApiMapper_Factory implements Factory<AssistantContactReasonsApiMapper> {
  private final Provider<AssistantContactActionsApiMapper> assistantContactActionsApiMapperProvider;

  public AssistantContactReasonsApiMapper_Factory(
      Provider<AssistantContactActionsApiMapper> assistantContactActionsApiMapperProvider) {
    this.assistantContactActionsApiMapperProvider = assistantContactActionsApiMapperProvider;
  }

  @Override
  public AssistantContactReasonsApiMapper get() {
    return newInstance(assistantContactActionsApiMapperProvider.get());
  }

  public static AssistantContactReasonsApiMapper_Factory create(
      Provider<AssistantContactActionsApiMapper> assistantContactActionsApiMapperProvider) {
    return new AssistantContactReasonsApiMapper_Factory(assistantContactActionsApiMapperProvider);
  }

  public static AssistantContactReasonsApiMapper newInstance(
      AssistantContactActionsApiMapper assistantContactActionsApiMapper) {
    return new AssistantContactReasonsApiMapper(assistantContactActionsApiMapper);
  }
}
