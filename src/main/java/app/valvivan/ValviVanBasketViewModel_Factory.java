package app.valvivan;

import app.di.factory.GroupOrderTracker;
import app.format.MoneyFormatter;
import app.valvivan.ui.GroupOrderErrorMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import menu.domain.FetchBasketDetailsUseCase;
import menu.domain.GetBasketUseCase;
import menu.domain.GetLatestBasketUseCase;
import menu.domain.LoadBasketUseCase;
import menu.domain.ParticipantBasketLoader;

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
public final class ValviVanBasketViewModel_Factory implements Factory<ValviVanBasketViewModel> {
  private final Provider<ParticipantBasketLoader> deleteValviVanParticipantUseCaseProvider;

  private final Provider<GetBasketUseCase> getBasketUseCaseProvider;

  private final Provider<GetLatestBasketUseCase> lockBasketUseCaseProvider;

  private final Provider<FetchBasketDetailsUseCase> openBasketUseCaseProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<LoadBasketUseCase> completeParticipantOrderInGroupBasketUseCaseProvider;

  private final Provider<GroupOrderErrorMapper> valviVanErrorUiModelFactoryProvider;

  private final Provider<GroupOrderTracker> valviVanTrackerProvider;

  public ValviVanBasketViewModel_Factory(
      Provider<ParticipantBasketLoader> deleteValviVanParticipantUseCaseProvider,
      Provider<GetBasketUseCase> getBasketUseCaseProvider,
      Provider<GetLatestBasketUseCase> lockBasketUseCaseProvider,
      Provider<FetchBasketDetailsUseCase> openBasketUseCaseProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<LoadBasketUseCase> completeParticipantOrderInGroupBasketUseCaseProvider,
      Provider<GroupOrderErrorMapper> valviVanErrorUiModelFactoryProvider,
      Provider<GroupOrderTracker> valviVanTrackerProvider) {
    this.deleteValviVanParticipantUseCaseProvider = deleteValviVanParticipantUseCaseProvider;
    this.getBasketUseCaseProvider = getBasketUseCaseProvider;
    this.lockBasketUseCaseProvider = lockBasketUseCaseProvider;
    this.openBasketUseCaseProvider = openBasketUseCaseProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.completeParticipantOrderInGroupBasketUseCaseProvider = completeParticipantOrderInGroupBasketUseCaseProvider;
    this.valviVanErrorUiModelFactoryProvider = valviVanErrorUiModelFactoryProvider;
    this.valviVanTrackerProvider = valviVanTrackerProvider;
  }

  @Override
  public ValviVanBasketViewModel get() {
    return newInstance(deleteValviVanParticipantUseCaseProvider.get(), getBasketUseCaseProvider.get(), lockBasketUseCaseProvider.get(), openBasketUseCaseProvider.get(), moneyFormatterProvider.get(), completeParticipantOrderInGroupBasketUseCaseProvider.get(), valviVanErrorUiModelFactoryProvider.get(), valviVanTrackerProvider.get());
  }

  public static ValviVanBasketViewModel_Factory create(
      Provider<ParticipantBasketLoader> deleteValviVanParticipantUseCaseProvider,
      Provider<GetBasketUseCase> getBasketUseCaseProvider,
      Provider<GetLatestBasketUseCase> lockBasketUseCaseProvider,
      Provider<FetchBasketDetailsUseCase> openBasketUseCaseProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<LoadBasketUseCase> completeParticipantOrderInGroupBasketUseCaseProvider,
      Provider<GroupOrderErrorMapper> valviVanErrorUiModelFactoryProvider,
      Provider<GroupOrderTracker> valviVanTrackerProvider) {
    return new ValviVanBasketViewModel_Factory(deleteValviVanParticipantUseCaseProvider, getBasketUseCaseProvider, lockBasketUseCaseProvider, openBasketUseCaseProvider, moneyFormatterProvider, completeParticipantOrderInGroupBasketUseCaseProvider, valviVanErrorUiModelFactoryProvider, valviVanTrackerProvider);
  }

  public static ValviVanBasketViewModel newInstance(
      ParticipantBasketLoader deleteValviVanParticipantUseCase, GetBasketUseCase getBasketUseCase,
      GetLatestBasketUseCase lockBasketUseCase, FetchBasketDetailsUseCase openBasketUseCase,
      MoneyFormatter moneyFormatter, LoadBasketUseCase completeParticipantOrderInGroupBasketUseCase,
      GroupOrderErrorMapper valviVanErrorUiModelFactory, GroupOrderTracker valviVanTracker) {
    return new ValviVanBasketViewModel(deleteValviVanParticipantUseCase, getBasketUseCase, lockBasketUseCase, openBasketUseCase, moneyFormatter, completeParticipantOrderInGroupBasketUseCase, valviVanErrorUiModelFactory, valviVanTracker);
  }
}
