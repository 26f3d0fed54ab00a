package com.telvinor.support.assistant.analytics;

import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;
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
public final class AssistantAnalyticsInteractor_Factory implements Factory<AssistantAnalyticsInteractor> {
  private final Provider<AssistantAnalyticsRepository> assistantAnalyticsRepositoryProvider;

  public AssistantAnalyticsInteractor_Factory(
      Provider<AssistantAnalyticsRepository> assistantAnalyticsRepositoryProvider) {
    this.assistantAnalyticsRepositoryProvider = assistantAnalyticsRepositoryProvider;
  }

  @Override
  public AssistantAnalyticsInteractor get() {
    return newInstance(assistantAnalyticsRepositoryProvider.get());
  }

  public static AssistantAnalyticsInteractor_Factory create(
      Provider<AssistantAnalyticsRepository> assistantAnalyticsRepositoryProvider) {
    return new AssistantAnalyticsInteractor_Factory(assistantAnalyticsRepositoryProvider);
  }

  public static AssistantAnalyticsInteractor newInstance(
      AssistantAnalyticsRepository assistantAnalyticsRepository) {
    return new AssistantAnalyticsInteractor(assistantAnalyticsRepository);
  }
}
