/*
 * Binds the account credit screen: a paycode form, a balance header and a credit history list, all
 * driven by LiveData from AccountCreditViewModel. The init block wires the input listeners and the
 * list adapter, observes creditHistory and paycodeResult, then tracks a screen event. Every state
 * update first hides the form, progress and error panes and disables the inputs. It then shows
 * only what the Loading, Error or Success state needs. Submitting a paycode only writes the text
 * into the view model; the outcome arrives through paycodeResult, and a success reloads the
 * history through a newly observed LiveData.
 */
package accountcredit

import account.AccountIds
import account.AccountStrings
import account.Result2 as UiState
import analytics.account.AccountCreditAlreadyUsedEvent
import analytics.account.AccountCreditExpiredEvent
import analytics.account.AccountCreditInactiveEvent
import analytics.account.AccountCreditInvalidEvent
import analytics.account.AccountCreditNetworkErrorEvent
import analytics.account.AccountCreditNotFoundEvent
import analytics.account.AccountCreditScreenEvent
import analytics.account.AccountCreditSuccessEvent
import analytics.account.AccountCreditTracker
import analytics.account.AccountCreditUnknownErrorEvent
import android.content.res.Resources
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privomex.ui.view.JetEditText
import com.renvalio.account.BaseAccountFragment
import config.AppConfiguration
import app.consumer.CreditHistory
import app.consumer.CreditHistoryItem
import app.consumer.PaycodeResponse
import app.consumer.error.ConsumerError
import app.format.MoneyFormatter
import java.util.Currency
import app.account.credit.AccountCreditViewModel

/**
 * The adapter, the currency symbol lookup and the dialog and snackbar callbacks have defaults, so
 * callers can substitute any of them.
 */
class CreditHistoryView(
    private val rootView: View,
    private val resources: Resources,
    appConfiguration: AppConfiguration,
    private val moneyFormatter: MoneyFormatter,
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: AccountCreditViewModel,
    private val baseAccountFragment: BaseAccountFragment,
    private val accountCreditTracker: AccountCreditTracker,
    private val accountCreditListAdapter: CreditHistoryAdapter = CreditHistoryAdapter(resources, moneyFormatter),
    currencyRetriever: (String) -> String = { Currency.getInstance(it).symbol },
    private val showDialog: (BaseAccountFragment, FragmentManager, Int) -> Unit = errorDialogShower,
    private val showSnackbar: (CreditHistoryView, View, Int, Boolean) -> Unit = snackbarShower,
) {
    private val historyList = rootView.findViewById<RecyclerView>(AccountIds.list_history)
    private val paycodeInput = rootView.findViewById<JetEditText>(AccountIds.edittext_paycode)
    private val balanceText = rootView.findViewById<TextView>(AccountIds.text_balance)
    private val applyButton = rootView.findViewById<Button>(AccountIds.button_apply_paycode)
    private val retryButton = rootView.findViewById<Button>(AccountIds.error_pane_button_retry)
    private val listHeader = rootView.findViewById<ViewGroup>(AccountIds.list_header)
    private val formContainer = rootView.findViewById<ViewGroup>(AccountIds.container_form)
    private val listContainer = rootView.findViewById<ViewGroup>(AccountIds.container_list)
    private val progressContainer = rootView.findViewById<View>(AccountIds.container_progress_read)
    private val errorContainer = rootView.findViewById<ViewGroup>(AccountIds.container_error_network)
    private val coordinatorLayout = rootView.findViewById<CoordinatorLayout>(AccountIds.container_root)
    // Last value passed to showBalance; showPaycodeSuccess redraws this stored value.
    private var balance: Float = 0f

    init {
        applyButton.setOnClickListener { submitPaycode() }
        // Rechecked after every edit so the apply button is enabled only while the input is
        // non-empty.
        paycodeInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateApplyButtonState()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Returning true consumes the GO keyboard action after submitting; any other action
        // returns false so its default handling still runs.
        paycodeInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                submitPaycode()
                true
            } else {
                false
            }
        }
        (listHeader.findViewById<View>(AccountIds.credit_history_amount) as TextView).text =
            resources.getString(
                AccountStrings.account_credit_history_balance,
                currencyRetriever(appConfiguration.currencyCode)
            )
        historyList.layoutManager = LinearLayoutManager(rootView.context)
        historyList.adapter = accountCreditListAdapter
        // Observers are registered after the adapter is attached, so the first history state
        // delivered can already fill the list.
        observeHistory()
        viewModel.paycodeResult.observe(viewLifecycleOwner, ::updateViewStateOnApplyPaycode)
        accountCreditTracker.track(AccountCreditScreenEvent)
    }

    private fun showPaycodeSuccessMessage() {
        showMessageSnackbar(AccountStrings.account_credit_paycode_success, false)
    }

    private fun showHistoryError() {
        showDialog(
            baseAccountFragment,
            baseAccountFragment.parentFragmentManager,
            AccountStrings.account_credit_history_error_message
        )
    }

    private fun handleHistoryError(uiState: UiState.Error<*>) {
        // This retry reloads the history, while showNetworkError's retry resubmits the paycode;
        // the listener is replaced each time, so the most recent error decides what retry does.
        retryButton.setOnClickListener { fetchHistoryAfterPaycode() }
        // A RequestError shows the inline error pane with its retry button, and any other error
        // shows a dialog instead.
        if (uiState.error is ConsumerError.RequestError) {
            showErrorContainer()
        } else {
            showHistoryError()
        }
    }

    private fun renderHistory(history: CreditHistory) {
        showFormContainer()
        enableInputs()
        showBalance(history.balance)
        // An empty history hides only the list container; the form and balance stay visible.
        if (history.history.isEmpty()) {
            hideListContainer()
        } else {
            showHistoryList(history.history)
        }
    }

    private fun fetchHistoryAfterPaycode() {
        // Reassigns creditHistory to the result of loadCreditHistory and observes that result, so
        // the reloaded states reach onGetHistoryAfterPaycode.
        viewModel.creditHistory = viewModel.loadCreditHistory()
        viewModel.creditHistory.observe(viewLifecycleOwner, ::onGetHistoryAfterPaycode)
    }

    private fun updateApplyButtonState() {
        // TextUtils.isEmpty only rejects null or zero length, so a single space still enables the
        // button.
        applyButton.isEnabled = !TextUtils.isEmpty(paycodeInput.text.toString())
    }

    private fun showBalance(balance: Float) {
        // Stored so that a later paycode success can redraw it; header balances pass true to
        // format2, while list rows pass false.
        this.balance = balance
        balanceText.text = moneyFormatter.format2(balance.toDouble(), true)
    }

    private fun showFormContainer() {
        formContainer.visibility = View.VISIBLE
    }

    private fun showHistoryList(historyItems: List<CreditHistoryItem>) {
        accountCreditListAdapter.setItems(historyItems)
        listContainer.visibility = View.VISIBLE
    }

    private fun showErrorContainer() {
        errorContainer.visibility = View.VISIBLE
    }

    private fun showPaycodeError(@StringRes errorMessage: Int) {
        // The message is attached to the paycode field, and focus moves there so the user sees it
        // next to the input.
        paycodeInput.error = resources.getString(errorMessage)
        paycodeInput.requestFocus()
    }

    private fun showProgress() {
        progressContainer.visibility = View.VISIBLE
    }

    private fun showMessageSnackbar(message: Int, isRetryable: Boolean) {
        showSnackbar(this, coordinatorLayout, message, isRetryable)
    }

    private fun disableInputs() {
        paycodeInput.isEnabled = false
        applyButton.isEnabled = false
    }

    private fun enableInputs() {
        paycodeInput.isEnabled = true
        // Unlike disableInputs, this keeps the text rule: the apply button stays disabled while
        // the input is empty.
        applyButton.isEnabled = !TextUtils.isEmpty(paycodeInput.text.toString())
    }

    private fun observeHistory() {
        viewModel.creditHistory.observe(viewLifecycleOwner, ::onGetHistory)
    }

    private fun refreshHistory() {
        fetchHistoryAfterPaycode()
    }

    private fun hideFormContainer() {
        formContainer.visibility = View.GONE
    }

    private fun hideListContainer() {
        listContainer.visibility = View.GONE
    }

    private fun hideErrorContainer() {
        errorContainer.visibility = View.GONE
    }

    private fun hideProgress() {
        progressContainer.visibility = View.GONE
    }

    private fun showPaycodeInactiveError() {
        accountCreditTracker.track(AccountCreditInactiveEvent)
        showPaycodeError(AccountStrings.account_credit_paycode_server_error)
    }

    private fun showPaycodeAlreadyUsedError() {
        accountCreditTracker.track(AccountCreditAlreadyUsedEvent)
        showPaycodeError(AccountStrings.account_credit_paycode_already_used)
    }

    private fun handleApplyError(uiError: UiState.Error<*>) {
        // Three outcomes: an ApiError keeps the user on the form with a field error, a
        // RequestError shows the error pane whose retry resubmits, and any other error shows a
        // retryable snackbar over the form.
        when (val error = uiError.error) {
            is ConsumerError.ApiError -> {
                // The form and inputs come back before the field error is set. The codes are
                // checked in the order 40001, 40002, 40003, 40004, so the first one found decides,
                // and a message containing none of them falls through to the invalid-paycode
                // branch.
                showFormContainer()
                enableInputs()
                // The server reports the reason for a rejected paycode as a numeric code in the message.
                if (error.message.contains("40001")) {
                    showPaycodeServerError()
                } else if (error.message.contains("40002")) {
                    showPaycodeAlreadyUsedError()
                } else if (error.message.contains("40003")) {
                    showPaycodeInactiveError()
                } else if (error.message.contains("40004")) {
                    showPaycodeExpiredError()
                } else {
                    showPaycodeInvalidError()
                }
            }
            is ConsumerError.RequestError -> showNetworkError()
            else -> showRetryError()
        }
    }

    private fun showPaycodeExpiredError() {
        accountCreditTracker.track(AccountCreditExpiredEvent)
        showPaycodeError(AccountStrings.account_credit_paycode_expired)
    }

    private fun showPaycodeInvalidError() {
        accountCreditTracker.track(AccountCreditInvalidEvent)
        showPaycodeError(AccountStrings.account_credit_paycode_invalid)
    }

    private fun showNetworkError() {
        accountCreditTracker.track(AccountCreditNetworkErrorEvent)
        // Retry resubmits the current input rather than reloading the history.
        retryButton.setOnClickListener { submitPaycode() }
        showErrorContainer()
    }

    private fun showPaycodeServerError() {
        accountCreditTracker.track(AccountCreditNotFoundEvent)
        showPaycodeError(AccountStrings.account_credit_paycode_server_error)
    }

    private fun showRetryError() {
        accountCreditTracker.track(AccountCreditUnknownErrorEvent)
        showFormContainer()
        enableInputs()
        showMessageSnackbar(AccountStrings.account_credit_paycode_server_error, true)
    }

    private fun showPaycodeSuccess() {
        accountCreditTracker.track(AccountCreditSuccessEvent)
        // Redraws the stored balance; the figure from the reload is applied when that reload's
        // Success state reaches renderHistory.
        showBalance(balance)
        showPaycodeSuccessMessage()
        refreshHistory()
    }

    // Handles each paycodeResult value. The four resets run first, so each state starts from a
    // blank screen. On Success the form stays hidden until the history reload started by
    // showPaycodeSuccess renders it.
    fun updateViewStateOnApplyPaycode(uiState: UiState<PaycodeResponse>) {
        hideFormContainer()
        hideProgress()
        hideErrorContainer()
        disableInputs()
        when (uiState) {
            is UiState.Loading -> showProgress()
            is UiState.Error<*> -> handleApplyError(uiState)
            is UiState.Success -> showPaycodeSuccess()
        }
    }

    // With showErrors set to false, an Error state leaves the form, progress and error panes
    // hidden and the inputs disabled. Every call in this class uses the default true.
    fun renderState(uiState: UiState<CreditHistory>, showErrors: Boolean = true) {
        hideFormContainer()
        hideProgress()
        hideErrorContainer()
        disableInputs()
        when (uiState) {
            is UiState.Loading -> showProgress()
            is UiState.Error<*> -> {
                if (showErrors) {
                    handleHistoryError(uiState)
                }
            }
            is UiState.Success -> renderHistory(uiState.data)
        }
    }

    // The outcome is rendered when paycodeResult changes.
    fun submitPaycode() {
        // Empty text is not blocked here: the button state guards clicks, but the GO keyboard
        // action and the snackbar retry also reach this method.
        viewModel.payCodeInput.value = paycodeInput.text.toString()
    }

    fun onGetHistory(uiState: UiState<CreditHistory>) {
        renderState(uiState)
    }

    // Renders the same way as onGetHistory; it serves as the observer for reloads started by
    // fetchHistoryAfterPaycode.
    fun onGetHistoryAfterPaycode(uiState: UiState<CreditHistory>) {
        renderState(uiState)
    }
}
