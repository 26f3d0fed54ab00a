package com.telvinor.support.assistant;

import com.telvinor.support.assistant.screen.detail.AssistantDetailViewModel;
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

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
public final class AssistantActivity_MembersInjector implements MembersInjector<AssistantActivity> {
  private final Provider<AssistantDetailViewModel> detailViewModelProvider;

  private final Provider<AssistantOverviewViewModel> overviewViewModelProvider;

  public AssistantActivity_MembersInjector(
      Provider<AssistantDetailViewModel> detailViewModelProvider,
      Provider<AssistantOverviewViewModel> overviewViewModelProvider) {
    this.detailViewModelProvider = detailViewModelProvider;
    this.overviewViewModelProvider = overviewViewModelProvider;
  }

  public static MembersInjector<AssistantActivity> create(
      Provider<AssistantDetailViewModel> detailViewModelProvider,
      Provider<AssistantOverviewViewModel> overviewViewModelProvider) {
    return new AssistantActivity_MembersInjector(detailViewModelProvider, overviewViewModelProvider);
  }

  @Override
  public void injectMembers(AssistantActivity instance) {
    injectDetailViewModelProvider(instance, detailViewModelProvider);
    injectOverviewViewModelProvider(instance, overviewViewModelProvider);
  }

  @InjectedFieldSignature("com.telvinor.support.assistant.AssistantActivity.detailViewModelProvider")
  public static void injectDetailViewModelProvider(AssistantActivity instance,
      javax.inject.Provider<AssistantDetailViewModel> detailViewModelProvider) {
    instance.detailViewModelProvider = detailViewModelProvider;
  }

  @InjectedFieldSignature("com.telvinor.support.assistant.AssistantActivity.overviewViewModelProvider")
  public static void injectOverviewViewModelProvider(AssistantActivity instance,
      javax.inject.Provider<AssistantOverviewViewModel> overviewViewModelProvider) {
    instance.overviewViewModelProvider = overviewViewModelProvider;
  }
}
