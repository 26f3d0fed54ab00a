package viewmodel;

import app.exclusions.display.DisplayStateDispatcher;
import app.exclusions.display.ExclusionConfirmationDispatcher;
import app.exclusions.display.FirstChangedItemFinder;
import app.exclusions.display.GetExclusionsState;
import app.exclusions.display.ItemSelectionReducer;
import app.exclusions.display.ShowStateMapper;
import app.exclusions.display.UpdateExclusionState;
import app.exclusions.display.UpdatingStateMapper;
import app.timer.TimerNotifier;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class ExclusionsViewModel_Factory implements Factory<ExclusionsViewModel> {
  private final Provider<GetExclusionsState> getExclusionsStateProvider;

  private final Provider<ItemSelectionReducer> selectItemProvider;

  private final Provider<UpdateExclusionState> updateExclusionStateProvider;

  private final Provider<DisplayStateDispatcher> runForSuccessContentProvider;

  private final Provider<FirstChangedItemFinder> runForValidSelectedItemProvider;

  private final Provider<TimerNotifier> performanceLoggerProvider;

  private final Provider<ShowStateMapper> setVisibilityOfSaveConfirmationDialogProvider;

  private final Provider<UpdatingStateMapper> setContentUpdatingStateProvider;

  private final Provider<ExclusionConfirmationDispatcher> runSaveButtonActionProvider;

  public ExclusionsViewModel_Factory(Provider<GetExclusionsState> getExclusionsStateProvider,
      Provider<ItemSelectionReducer> selectItemProvider,
      Provider<UpdateExclusionState> updateExclusionStateProvider,
      Provider<DisplayStateDispatcher> runForSuccessContentProvider,
      Provider<FirstChangedItemFinder> runForValidSelectedItemProvider,
      Provider<TimerNotifier> performanceLoggerProvider,
      Provider<ShowStateMapper> setVisibilityOfSaveConfirmationDialogProvider,
      Provider<UpdatingStateMapper> setContentUpdatingStateProvider,
      Provider<ExclusionConfirmationDispatcher> runSaveButtonActionProvider) {
    this.getExclusionsStateProvider = getExclusionsStateProvider;
    this.selectItemProvider = selectItemProvider;
    this.updateExclusionStateProvider = updateExclusionStateProvider;
    this.runForSuccessContentProvider = runForSuccessContentProvider;
    this.runForValidSelectedItemProvider = runForValidSelectedItemProvider;
    this.performanceLoggerProvider = performanceLoggerProvider;
    this.setVisibilityOfSaveConfirmationDialogProvider = setVisibilityOfSaveConfirmationDialogProvider;
    this.setContentUpdatingStateProvider = setContentUpdatingStateProvider;
    this.runSaveButtonActionProvider = runSaveButtonActionProvider;
  }

  @Override
  public ExclusionsViewModel get() {
    return newInstance(getExclusionsStateProvider.get(), selectItemProvider.get(), updateExclusionStateProvider.get(), runForSuccessContentProvider.get(), runForValidSelectedItemProvider.get(), performanceLoggerProvider.get(), setVisibilityOfSaveConfirmationDialogProvider.get(), setContentUpdatingStateProvider.get(), runSaveButtonActionProvider.get());
  }

  public static ExclusionsViewModel_Factory create(
      Provider<GetExclusionsState> getExclusionsStateProvider,
      Provider<ItemSelectionReducer> selectItemProvider,
      Provider<UpdateExclusionState> updateExclusionStateProvider,
      Provider<DisplayStateDispatcher> runForSuccessContentProvider,
      Provider<FirstChangedItemFinder> runForValidSelectedItemProvider,
      Provider<TimerNotifier> performanceLoggerProvider,
      Provider<ShowStateMapper> setVisibilityOfSaveConfirmationDialogProvider,
      Provider<UpdatingStateMapper> setContentUpdatingStateProvider,
      Provider<ExclusionConfirmationDispatcher> runSaveButtonActionProvider) {
    return new ExclusionsViewModel_Factory(getExclusionsStateProvider, selectItemProvider, updateExclusionStateProvider, runForSuccessContentProvider, runForValidSelectedItemProvider, performanceLoggerProvider, setVisibilityOfSaveConfirmationDialogProvider, setContentUpdatingStateProvider, runSaveButtonActionProvider);
  }

  public static ExclusionsViewModel newInstance(GetExclusionsState getExclusionsState,
      ItemSelectionReducer selectItem, UpdateExclusionState updateExclusionState,
      DisplayStateDispatcher runForSuccessContent, FirstChangedItemFinder runForValidSelectedItem,
      TimerNotifier performanceLogger, ShowStateMapper setVisibilityOfSaveConfirmationDialog,
      UpdatingStateMapper setContentUpdatingState,
      ExclusionConfirmationDispatcher runSaveButtonAction) {
    return new ExclusionsViewModel(getExclusionsState, selectItem, updateExclusionState, runForSuccessContent, runForValidSelectedItem, performanceLogger, setVisibilityOfSaveConfirmationDialog, setContentUpdatingState, runSaveButtonAction);
  }
}
