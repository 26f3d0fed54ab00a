package com.renvalio.menu.valvivan;

import app.di.factory.GroupOrderTracker;
import app.valvivan.ui.GroupOrderInviteModelFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import menu.domain.CreateGroupBasketUseCase;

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
public final class ValviVanCreateGroupViewModel_Factory {
  private final Provider<GroupOrderInviteModelFactory> createGroupUiModelFactoryProvider;

  private final Provider<CreateGroupBasketUseCase> createGroupBasketUseCaseProvider;

  private final Provider<GroupOrderTracker> valviVanTrackerProvider;

  public ValviVanCreateGroupViewModel_Factory(
      Provider<GroupOrderInviteModelFactory> createGroupUiModelFactoryProvider,
      Provider<CreateGroupBasketUseCase> createGroupBasketUseCaseProvider,
      Provider<GroupOrderTracker> valviVanTrackerProvider) {
    this.createGroupUiModelFactoryProvider = createGroupUiModelFactoryProvider;
    this.createGroupBasketUseCaseProvider = createGroupBasketUseCaseProvider;
    this.valviVanTrackerProvider = valviVanTrackerProvider;
  }

  public ValviVanCreateGroupViewModel get(CreateGroupOrderParams createGroupOrderParams) {
    return newInstance(createGroupUiModelFactoryProvider.get(), createGroupBasketUseCaseProvider.get(), valviVanTrackerProvider.get(), createGroupOrderParams);
  }

  public static ValviVanCreateGroupViewModel_Factory create(
      Provider<GroupOrderInviteModelFactory> createGroupUiModelFactoryProvider,
      Provider<CreateGroupBasketUseCase> createGroupBasketUseCaseProvider,
      Provider<GroupOrderTracker> valviVanTrackerProvider) {
    return new ValviVanCreateGroupViewModel_Factory(createGroupUiModelFactoryProvider, createGroupBasketUseCaseProvider, valviVanTrackerProvider);
  }

  public static ValviVanCreateGroupViewModel newInstance(
      GroupOrderInviteModelFactory createGroupUiModelFactory,
      CreateGroupBasketUseCase createGroupBasketUseCase, GroupOrderTracker valviVanTracker,
      CreateGroupOrderParams createGroupOrderParams) {
    return new ValviVanCreateGroupViewModel(createGroupUiModelFactory, createGroupBasketUseCase, valviVanTracker, createGroupOrderParams);
  }
}
