package com.renvalio.menu.valvivan;

import app.di.factory.GroupOrderTracker;
import app.menu.display.BasketErrorMapper;
import app.valvivan.ui.GroupOrderErrorMapper;
import app.valvivan.ui.GroupOrderJoinUiFactory;
import auth.AuthStateProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import menu.domain.FetchParticipantBasketUseCase;
import menu.domain.GetActiveValviVanUseCase;
import menu.domain.GetBasketByIdUseCase;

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
public final class ValviVanJoinGroupViewModel_Factory {
  private final Provider<GroupOrderJoinUiFactory> valviVanJoinUiModelFactoryProvider;

  private final Provider<GetBasketByIdUseCase> joinGroupOrderUseCaseProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<GroupOrderErrorMapper> valviVanErrorUiModelFactoryProvider;

  private final Provider<GroupOrderTracker> valviVanTrackerProvider;

  private final Provider<GetActiveValviVanUseCase> getActiveValviVanUseCaseProvider;

  private final Provider<FetchParticipantBasketUseCase> leaveValviVanBasketUseCaseProvider;

  private final Provider<BasketErrorMapper> displayErrorMapperProvider;

  public ValviVanJoinGroupViewModel_Factory(
      Provider<GroupOrderJoinUiFactory> valviVanJoinUiModelFactoryProvider,
      Provider<GetBasketByIdUseCase> joinGroupOrderUseCaseProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<GroupOrderErrorMapper> valviVanErrorUiModelFactoryProvider,
      Provider<GroupOrderTracker> valviVanTrackerProvider,
      Provider<GetActiveValviVanUseCase> getActiveValviVanUseCaseProvider,
      Provider<FetchParticipantBasketUseCase> leaveValviVanBasketUseCaseProvider,
      Provider<BasketErrorMapper> displayErrorMapperProvider) {
    this.valviVanJoinUiModelFactoryProvider = valviVanJoinUiModelFactoryProvider;
    this.joinGroupOrderUseCaseProvider = joinGroupOrderUseCaseProvider;
    this.authStateProvider = authStateProvider;
    this.valviVanErrorUiModelFactoryProvider = valviVanErrorUiModelFactoryProvider;
    this.valviVanTrackerProvider = valviVanTrackerProvider;
    this.getActiveValviVanUseCaseProvider = getActiveValviVanUseCaseProvider;
    this.leaveValviVanBasketUseCaseProvider = leaveValviVanBasketUseCaseProvider;
    this.displayErrorMapperProvider = displayErrorMapperProvider;
  }

  public ValviVanJoinGroupViewModel get(JoinGroupOrderParams joinGroupOrderParams) {
    return newInstance(valviVanJoinUiModelFactoryProvider.get(), joinGroupOrderUseCaseProvider.get(), authStateProvider.get(), valviVanErrorUiModelFactoryProvider.get(), joinGroupOrderParams, valviVanTrackerProvider.get(), getActiveValviVanUseCaseProvider.get(), leaveValviVanBasketUseCaseProvider.get(), displayErrorMapperProvider.get());
  }

  public static ValviVanJoinGroupViewModel_Factory create(
      Provider<GroupOrderJoinUiFactory> valviVanJoinUiModelFactoryProvider,
      Provider<GetBasketByIdUseCase> joinGroupOrderUseCaseProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<GroupOrderErrorMapper> valviVanErrorUiModelFactoryProvider,
      Provider<GroupOrderTracker> valviVanTrackerProvider,
      Provider<GetActiveValviVanUseCase> getActiveValviVanUseCaseProvider,
      Provider<FetchParticipantBasketUseCase> leaveValviVanBasketUseCaseProvider,
      Provider<BasketErrorMapper> displayErrorMapperProvider) {
    return new ValviVanJoinGroupViewModel_Factory(valviVanJoinUiModelFactoryProvider, joinGroupOrderUseCaseProvider, authStateProvider, valviVanErrorUiModelFactoryProvider, valviVanTrackerProvider, getActiveValviVanUseCaseProvider, leaveValviVanBasketUseCaseProvider, displayErrorMapperProvider);
  }

  public static ValviVanJoinGroupViewModel newInstance(
      GroupOrderJoinUiFactory valviVanJoinUiModelFactory,
      GetBasketByIdUseCase joinGroupOrderUseCase, AuthStateProvider authStateProvider,
      GroupOrderErrorMapper valviVanErrorUiModelFactory, JoinGroupOrderParams joinGroupOrderParams,
      GroupOrderTracker valviVanTracker, GetActiveValviVanUseCase getActiveValviVanUseCase,
      FetchParticipantBasketUseCase leaveValviVanBasketUseCase,
      BasketErrorMapper displayErrorMapper) {
    return new ValviVanJoinGroupViewModel(valviVanJoinUiModelFactory, joinGroupOrderUseCase, authStateProvider, valviVanErrorUiModelFactory, joinGroupOrderParams, valviVanTracker, getActiveValviVanUseCase, leaveValviVanBasketUseCase, displayErrorMapper);
  }
}
