package com.telvinor.support.assistant.screen.overview.mapper;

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
public final class AssistantOverviewUiMapper_Factory implements Factory<AssistantOverviewUiMapper> {
  @Override
  public AssistantOverviewUiMapper get() {
    return newInstance();
  }

  public static AssistantOverviewUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssistantOverviewUiMapper newInstance() {
    return new AssistantOverviewUiMapper();
  }

  private static final class InstanceHolder {
    static final AssistantOverviewUiMapper_Factory INSTANCE = new AssistantOverviewUiMapper_Factory();
  }
}
