package com.telvinor.android.data.assistant.mapper;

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
public final class AssistantContactActionsDataMapper_Factory implements Factory<AssistantContactActionsDataMapper> {
  @Override
  public AssistantContactActionsDataMapper get() {
    return newInstance();
  }

  public static AssistantContactActionsDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssistantContactActionsDataMapper newInstance() {
    return new AssistantContactActionsDataMapper();
  }

  private static final class InstanceHolder {
    static final AssistantContactActionsDataMapper_Factory INSTANCE = new AssistantContactActionsDataMapper_Factory();
  }
}
