/*
 * Holds the exclusions screen state as a StateFlow and turns UI events into new states. The state
 * starts as a loading state, and loading begins at construction, replacing it with whatever
 * getExclusionsState returns. Each handler reads the current state and hands it to the
 * DisplayStateDispatcher. In the success-content callback it builds a new state through the
 * injected mappers and reducers, then writes it back through setDisplayState. Saving shows an
 * updating state at once, runs updateExclusionState in viewModelScope, and clears the updating
 * flag when the result is success content.
 */
package viewmodel

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.norvirex.NorviRexItem
import app.norvirex.ContentEvent
import app.norvirex.DialogEvent
import app.norvirex.ScreenState
import app.timer.TimerNotifier
import app.exclusions.display.DisplayStateDispatcher
import app.exclusions.display.ExclusionConfirmationDispatcher
import app.exclusions.display.ExclusionStatesFactory
import app.exclusions.display.FirstChangedItemFinder
import app.exclusions.display.GetExclusionsState
import app.exclusions.display.ItemSelectionReducer
import app.exclusions.display.ShowStateMapper
import app.exclusions.display.UpdateExclusionState
import app.exclusions.display.UpdatingStateMapper

class ExclusionsViewModel @Inject constructor(
    private val getExclusionsState: GetExclusionsState,
    private val selectItem: ItemSelectionReducer,
    private val updateExclusionState: UpdateExclusionState,
    private val runForSuccessContent: DisplayStateDispatcher,
    private val runForValidSelectedItem: FirstChangedItemFinder,
    private val performanceLogger: TimerNotifier,
    private val setVisibilityOfSaveConfirmationDialog: ShowStateMapper,
    private val setContentUpdatingState: UpdatingStateMapper,
    private val runSaveButtonAction: ExclusionConfirmationDispatcher
) : ViewModel() {

    /**
     * The one store for screen state, and every write to it goes through setDisplayState.
     */
    private val displayState = MutableStateFlow<ScreenState>(
        ExclusionStatesFactory.loadingState()
    )

    val displayStateFlow = displayState.asStateFlow()

    /**
     * Each SingleLiveEvent wraps one DialogEvent, and the only value emitted here is
     * DialogEvent.Dismiss.
     */
    private val mutableEvents = MutableLiveData<SingleLiveEvent<DialogEvent>>()
    val events: LiveData<SingleLiveEvent<DialogEvent>> = mutableEvents

    init {
        // Because the load starts here, collectors of displayStateFlow see the loading state first
        // and then the loaded one.
        loadContent()
    }

    /**
     * The first changed item that FirstChangedItemFinder reports is passed, with the current
     * success content, to saveAndApplyItem.
     */
    private fun confirmSelection() {
        runForSuccessContent.dispatchDisplayState(
            displayState = this.displayState.value,
            actionForSuccessContent = { successContent ->
                runForValidSelectedItem.onFirstChangedItem(
                    successContent = successContent,
                    actionForChangedItem = { item -> saveAndApplyItem(successContent, item) },
                )
            },
        )
    }

    /**
     * A result that is not success content, such as an error state, is stored unchanged. A success
     * result has its updating flag reset to false, which clears the progress state that
     * saveAndApplyItem set.
     */
    private fun dispatchUpdatedState(updatedState: ScreenState) {
        runForSuccessContent.dispatchDisplayState(
            displayState = updatedState,
            actionForElse = { newState -> setDisplayState(newState) },
            actionForSuccessContent = { newState -> setDisplayState(setContentUpdatingState.withUpdating(newState, false)) }
        )
    }

    private fun hideSaveConfirmation() {
        runForSuccessContent.dispatchDisplayState(
            displayState = displayState.value,
            actionForSuccessContent = { successContent ->
                setDisplayState(setVisibilityOfSaveConfirmationDialog.withShowState(successContent, false))
            },
        )
    }

    private fun selectItem(item: NorviRexItem) {
        runForSuccessContent.dispatchDisplayState(
            displayState = displayState.value,
            actionForSuccessContent = { content -> setDisplayState(selectItem.selectItem(item, content)) }
        )
    }

    private fun loadContent() {
        viewModelScope.launch {
            performanceLogger.trackEvent("exclusions-get-exclusions-state")
            val state = getExclusionsState()
            performanceLogger.trackEventWithExtras(
                "exclusions-get-exclusions-state"
            )
            setDisplayState(state)
        }
    }

    /**
     * ExclusionConfirmationDispatcher decides whether to show the save confirmation dialog or to
     * save straight away with the item it passes to noConfirmationAction.
     */
    private fun runSaveAction() {
        runForSuccessContent.dispatchDisplayState(
            displayState = displayState.value,
            actionForSuccessContent = { successContent ->
                runSaveButtonAction.dispatchConfirmationAction(
                    successContent = successContent,
                    requireConfirmationAction = {
                        setDisplayState(setVisibilityOfSaveConfirmationDialog.withShowState(successContent, true))
                    },
                    noConfirmationAction = { item -> saveAndApplyItem(successContent, item) }
                )
            }
        )
    }

    /**
     * Setting stateToRetry first puts the screen back into the carried state while the new load
     * runs.
     */
    private fun retryLoad(retryLoad: ContentEvent.RetryEvent.Load) {
        setDisplayState(retryLoad.stateToRetry)
        loadContent()
    }

    /**
     * The carried state is stored before confirmSelection reads displayState, so the retried save
     * works from that state and not from the failed update's result.
     */
    private fun retryUpdate(retryUpdate: ContentEvent.RetryEvent.Update) {
        setDisplayState(retryUpdate.stateToRetry)
        confirmSelection()
    }

    private fun emitNavigationEvent() {
        mutableEvents.value = SingleLiveEvent(DialogEvent.Dismiss)
    }

    /**
     * The constant lambda replaces the value outright, and StateFlow emits nothing when the new
     * state equals the current one.
     */
    private fun setDisplayState(state: ScreenState) {
        displayState.update { state }
    }

    /**
     * The dialog is hidden and the updating flag is set before the launch, so progress shows at
     * once. updateExclusionState receives the content without the updating flag, and the two
     * timing calls bracket it under the same key.
     */
    private fun saveAndApplyItem(successContent: ScreenState.SuccessContent, item: NorviRexItem) {
        val content = setVisibilityOfSaveConfirmationDialog.withShowState(successContent, false)
        val updatingContent = setContentUpdatingState.withUpdating(content, true)
        setDisplayState(updatingContent)
        viewModelScope.launch {
            performanceLogger.trackEvent("exclusions-update-exclusions-state")
            val state = updateExclusionState(item, content)
            performanceLogger.trackEventWithExtras(
                "exclusions-update-exclusions-state"
            )
            dispatchUpdatedState(state)
        }
    }

    /**
     * Object events are matched with == and data-carrying events with is, and an event that
     * matches no branch does nothing.
     */
    fun onUiEvent(uiEvent: ContentEvent) {
        when {
            uiEvent is ContentEvent.ItemSelected -> selectItem(item = uiEvent.displayNorviRexItem)
            uiEvent == ContentEvent.DismissPressed -> runSaveAction()
            uiEvent == ContentEvent.SavePressed -> confirmSelection()
            uiEvent == ContentEvent.ExitPressed || uiEvent == ContentEvent.CancelPressed -> hideSaveConfirmation()
            uiEvent == ContentEvent.ConfirmPressed -> emitNavigationEvent()
            uiEvent is ContentEvent.RetryEvent.Load -> retryLoad(uiEvent)
            uiEvent is ContentEvent.RetryEvent.Update -> retryUpdate(uiEvent)
        }
    }

    companion object
}
