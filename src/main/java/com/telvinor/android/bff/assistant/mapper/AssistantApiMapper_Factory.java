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
public final class AssistantApiMapper_Factory implements Factory<AssistantApiMapper> {
  private final Provider<AssistantContactReasonsApiMapper> assistantContactReasonsApiMapperProvider;

  public AssistantApiMapper_Factory(
      Provider<AssistantContactReasonsApiMapper> assistantContactReasonsApiMapperProvider) {
    this.assistantContactReasonsApiMapperProvider = assistantContactReasonsApiMapperProvider;
  }

  @Override
  public AssistantApiMapper get() {
    return newInstance(assistantContactReasonsApiMapperProvider.get());
  }

  public static AssistantApiMapper_Factory create(
      Provider<AssistantContactReasonsApiMapper> assistantContactReasonsApiMapperProvider) {
    return new AssistantApiMapper_Factory(assistantContactReasonsApiMapperProvider);
  }

  public static AssistantApiMapper newInstance(
      AssistantContactReasonsApiMapper assistantContactReasonsApiMapper) {
    return new AssistantApiMapper(assistantContactReasonsApiMapper);
  }
}
