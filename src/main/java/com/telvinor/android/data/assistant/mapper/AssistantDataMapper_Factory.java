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
public final class AssistantDataMapper_Factory implements Factory<AssistantDataMapper> {
  private final Provider<AssistantContactReasonsDataMapper> assistantContactReasonsDataMapperProvider;

  public AssistantDataMapper_Factory(
      Provider<AssistantContactReasonsDataMapper> assistantContactReasonsDataMapperProvider) {
    this.assistantContactReasonsDataMapperProvider = assistantContactReasonsDataMapperProvider;
  }

  @Override
  public AssistantDataMapper get() {
    return newInstance(assistantContactReasonsDataMapperProvider.get());
  }

  public static AssistantDataMapper_Factory create(
      Provider<AssistantContactReasonsDataMapper> assistantContactReasonsDataMapperProvider) {
    return new AssistantDataMapper_Factory(assistantContactReasonsDataMapperProvider);
  }

  public static AssistantDataMapper newInstance(
      AssistantContactReasonsDataMapper assistantContactReasonsDataMapper) {
    return new AssistantDataMapper(assistantContactReasonsDataMapper);
  }
}
