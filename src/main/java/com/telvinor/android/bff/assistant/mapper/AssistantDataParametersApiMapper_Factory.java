package com.telvinor.android.bff.assistant.mapper;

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
public final class AssistantDataParametersApiMapper_Factory implements Factory<AssistantDataParametersApiMapper> {
  @Override
  public AssistantDataParametersApiMapper get() {
    return newInstance();
  }

  public static AssistantDataParametersApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssistantDataParametersApiMapper newInstance() {
    return new AssistantDataParametersApiMapper();
  }

  private static final class InstanceHolder {
    static final AssistantDataParametersApiMapper_Factory INSTANCE = new AssistantDataParametersApiMapper_Factory();
  }
}
