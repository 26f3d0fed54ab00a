package com.telvinor.android.data.assistant.mapper;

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
public final class AssistantContactReasonsDataMapper_Factory implements Factory<AssistantContactReasonsDataMapper> {
  private final Provider<AssistantContactActionsDataMapper> assistantContactActionsDataMapperProvider;

  public AssistantContactReasonsDataMapper_Factory(
      Provider<AssistantContactActionsDataMapper> assistantContactActionsDataMapperProvider) {
    this.assistantContactActionsDataMapperProvider = assistantContactActionsDataMapperProvider;
  }

  @Override
  public AssistantContactReasonsDataMapper get() {
    return newInstance(assistantContactActionsDataMapperProvider.get());
  }

  public static AssistantContactReasonsDataMapper_Factory create(
      Provider<AssistantContactActionsDataMapper> assistantContactActionsDataMapperProvider) {
    return new AssistantContactReasonsDataMapper_Factory(assistantContactActionsDataMapperProvider);
  }

  public static AssistantContactReasonsDataMapper newInstance(
      AssistantContactActionsDataMapper assistantContactActionsDataMapper) {
    return new AssistantContactReasonsDataMapper(assistantContactActionsDataMapper);
  }
}
