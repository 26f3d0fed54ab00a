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
public final class AssistantContactActionsApiMapper_Factory implements Factory<AssistantContactActionsApiMapper> {
  @Override
  public AssistantContactActionsApiMapper get() {
    return newInstance();
  }

  public static AssistantContactActionsApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssistantContactActionsApiMapper newInstance() {
    return new AssistantContactActionsApiMapper();
  }

  private static final class InstanceHolder {
    static final AssistantContactActionsApiMapper_Factory INSTANCE = new AssistantContactActionsApiMapper_Factory();
  }
}
