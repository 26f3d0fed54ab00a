/*
 * Turns help-centre listener callbacks into either one-shot HelpAction events on actions or
 * ViewState updates on viewState. Pages are fetched or posted through GarleRenService inside
 * viewModelScope. processResult then tracks the step's screen event, pushes the response onto
 * NavigationStack and shows its display data. Back, cancel and modal handling all read and change
 * that one NavigationStack, so its contents and pending-modal flag decide what onCancel shows.
 * onRetry empties the stack, hides the view and records a ResetEvent.
 */
package helpaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.ResetEvent
import app.valnoren.ValnorenError
import app.valnoren.ValnorenResponse
import app.compensation.display.ValnorenFlowItem
import app.compensation.display.RennoRio
import app.compensation.display.DisplaySelectionData
import app.deferredaction.DeferredActionHandler
import app.livedata.SingleLiveEvent
import app.result.Result as Result2
import com.renvalio.helpcentre.api.model.api.articles.HelpQueryType
import help.analytics.HelpArticleRepository
import help.analytics.HelpCentreAnalytics
import helpcentre.api.GarleRenService
import help.events.toScreenEvent
import helpcentre.ui.HelpCentreListener
import kotlinx.coroutines.launch
import snackbar.SnackbarState

class HelpActionViewModel(
    private val helpCentreAnalytics: HelpCentreAnalytics,
    private val deferredActionHandler: DeferredActionHandler,
    private val garleRenApiService: GarleRenService,
    private val navigationStack: NavigationStack,
    private val jetEventTracker: HelpArticleRepository
) : ViewModel(), HelpCentreListener {

    val viewState: MutableLiveData<ViewState> = MutableLiveData()
    /**
     * Set from navigationStack.hasEntries() after each successful push, and set to false by
     * onRetry.
     */
    private val canGoBack = MutableLiveData(false)
    /**
     * Each emission wraps the action in a new SingleLiveEvent, so repeated identical actions are
     * still separate values.
     */
    val actions: MutableLiveData<SingleLiveEvent<HelpAction>> = MutableLiveData()
    val modal: MutableLiveData<SnackbarState?> = MutableLiveData(null)

    override fun openArticle(articleId: String) {
        actions.value = SingleLiveEvent(HelpAction.OpenFaqArticle(articleId))
    }

    override fun openExternalUrl(url: String) {
        actions.value = SingleLiveEvent(HelpAction.OpenWebLink(url))
    }

    override fun onDismiss() {
        actions.value = SingleLiveEvent(HelpAction.Dismiss)
    }

    override fun sendMessage(
        message: String?,
        department: String?,
        notes: String?,
        tags: List<String>
    ) {
        actions.value = SingleLiveEvent(
            HelpAction.StartLivechat(
                department = department,
                message = message,
                notes = notes,
                tags = tags
            )
        )
    }

    override fun openHelpCentre(queries: List<HelpQueryType>) {
        actions.value = SingleLiveEvent(HelpAction.OpenContactForm(queries))
    }

    override fun onLoaded() {
        actions.value = SingleLiveEvent(HelpAction.Back)
    }

    override fun openUrlWithParams(url: String, data: Map<String, Any>) {
        // Resetting first makes the posted page start a fresh history, because push clears the
        // stack while clearOnAdd is false.
        navigationStack.reset()
        viewState.value = ViewState.Loading
        // viewState stays Loading until the suspending call returns and processResult replaces it.
        viewModelScope.launch {
            processResult(garleRenApiService.postHelpPage(url, data))
        }
    }

    /**
     * Returns true when back was handled by going to an earlier step, and false once the history
     * is empty. The view is hidden first, even though onCancel may show a step again.
     */
    fun handleBack(): Boolean {
        viewState.value = ViewState.Hidden

        return if (navigationStack.hasEntries()) {
            onCancel()
            true
        } else {
            navigationStack.clear()
            false
        }
    }

    /**
     * Error becomes UnhandledError with the error's code and reason. Success is tracked, pushed
     * and shown.
     */
    private fun processResult(result: Result2<ValnorenError, ValnorenResponse>) {
        when (result) {
            is Result2.Error -> {
                viewState.value = ViewState.UnhandledError(result.value.code, result.value.reason)
            }
            is Result2.Success -> {
                val valnorenResponse = result.value
                // The step's screen view is tracked when the step carries an event.
                valnorenResponse.displayData.event?.let { jetEventTracker.track(it.toScreenEvent()) }
                // push can drop a response that has no steps. In that case the stack ends up
                // empty, so canGoBack below becomes false even though the step is shown.
                navigationStack.push(valnorenResponse)
                canGoBack.value = navigationStack.hasEntries()
                viewState.value = ViewState.FlowStep(valnorenResponse.displayData)
            }
        }
    }

    /**
     * Shows the data without touching the stack, so onCancel never returns to this step.
     */
    fun showDisplayData(displayData: DisplaySelectionData) {
        displayData.event?.let { jetEventTracker.track(it.toScreenEvent()) }
        viewState.value = ViewState.FlowStep(displayData)
    }

    override fun onCancel() {
        // With a pending modal, the top entry (the page under the modal) is shown again without
        // popping. With one or zero entries there is nothing earlier to show. Otherwise the top is
        // popped, and the new top is shown. Example: with stack [A, B] and no modal, B is removed
        // and A is shown.
        val valnorenResponse = when {
            navigationStack.hasPendingModal() -> {
                navigationStack.peek2()
            }
            navigationStack.size() <= 1 -> {
                null
            }
            else -> {
                navigationStack.pop()
            }
        }

        if (valnorenResponse != null) {
            viewState.value = ViewState.FlowStep(valnorenResponse.displayData)
        } else {
            // No earlier step exists, so the flow is reset and hidden.
            onRetry()
        }

        // Cleared on every path, so a modal is dismissed by only one cancel.
        navigationStack.setPendingModal(false)
    }

    /**
     * Unlike openUrlWithParams, the stack is not reset before fetching. push alone decides what
     * history survives.
     */
    override fun openUrl(url: String) {
        viewState.value = ViewState.Loading
        viewModelScope.launch {
            processResult(garleRenApiService.fetchHelpPage(url))
        }
    }

    override fun handleAction(action: ValnorenFlowItem) {
        viewModelScope.launch {
            // The handler receives this view model along with the item.
            deferredActionHandler.handle(action, this@HelpActionViewModel)
        }
    }

    override fun dialPhone(phoneNumber: String) {
        actions.value = SingleLiveEvent(HelpAction.CallPhoneNumber(phoneNumber))
    }

    override fun onRetry() {
        navigationStack.clear()
        canGoBack.value = false
        viewState.value = ViewState.Hidden
        jetEventTracker.track(ResetEvent())
    }

    /**
     * The key is looked up in the steps of the current top response. An empty stack or an unknown
     * key leaves the view and flag unchanged.
     */
    override fun showModal(modalKey: String) {
        val valnorenResponse = navigationStack.peek2()
        if (valnorenResponse != null && valnorenResponse.steps.containsKey(modalKey)) {
            val stepResponse = valnorenResponse.steps.getValue(modalKey)
            stepResponse.data.event?.let { jetEventTracker.track(it.toScreenEvent()) }
            viewState.value = ViewState.FlowStep(RennoRio.toDisplayData(stepResponse), true)
            // Tells the next onCancel to redisplay the page under the modal rather than pop.
            navigationStack.setPendingModal(true)
        }
    }
}
