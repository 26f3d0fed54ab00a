/*
 * Drives the account info edit screen: it reads the name, email and phone fields, enables Save
 * only when they differ from the last loaded account, validates and submits a change request, and
 * renders the results of loading and updating. Two LiveData streams from AccountInfoViewModel feed
 * updateViewStateOnGetUser and updateViewStateOnUpdateUser, and both reset the form to hidden and
 * disabled before showing the current state. cachedInfo, set when a load succeeds, is the shared
 * baseline for change detection and for the diff sent on save. Dialogs, toasts and snackbars go
 * through injected function values, and the snackbar retry calls back into onSaveRequested.
 */
package app.account

import account.AccountIds
import account.AccountStrings
import account.Result2
import accountinfo.viewmodel.AccountInfoViewModel
import analytics.account.AccountFormNetworkErrorEvent
import analytics.account.AccountFormPartialSuccessEvent
import analytics.account.AccountFormScreenEvent
import analytics.account.AccountFormSuccessEvent
import analytics.account.AccountFormTracker
import analytics.account.AccountFormUnknownErrorEvent
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.account2.AccountFieldsSettingsProvider.AccountInfoFieldsSettings as AccountFieldsSettings
import app.consumer.Consumer as Consumer2
import app.consumer.ConsumerUpdate
import app.consumer.ConsumerUpdateRequest
import app.consumer.findEmailError
import app.consumer.findNameError
import app.consumer.findPhoneNumberError
import app.consumer.hasErrors
import app.consumer.isBadRequest
import app.consumer.isConflict
import app.consumer.isForbidden
import app.consumer.error.ConsumerError
import app.validation.EmailValidator
import app.validation.NameValidator
import app.validation.PhoneNumberValidator
import com.privomex.ui.view.JetEditText
import com.renvalio.account.BaseAccountFragment

/**
 * The three trailing function parameters default to AccountInfoDefaults; passing other functions
 * changes how messages appear, and showSnackbar receives this instance so its retry action can
 * call onSaveRequested.
 */
class AccountInfoFormView(
    private val rootView: View,
    private val resources: Resources,
    private val emailValidator: EmailValidator,
    private val nameValidator: NameValidator,
    private val phoneNumberValidator: PhoneNumberValidator,
    private val baseAccountFragment: BaseAccountFragment,
    private val viewLifecycleOwner: LifecycleOwner,
    private val accountInfoViewModel: AccountInfoViewModel,
    private val accountInfoTracker: AccountFormTracker,
    private val accountInfoFieldsSettings: AccountFieldsSettings,
    private val showDialog: (BaseAccountFragment, FragmentManager) -> Unit = AccountInfoDefaults.errorDialogAction,
    private val showToast: (View, Int) -> Unit = AccountInfoDefaults.toastAction,
    private val showSnackbar: (AccountInfoFormView, View, Int, Boolean) -> Unit = AccountInfoDefaults.snackbarAction,
) {
    private val nameEditText: JetEditText = rootView.findViewById(AccountIds.edittext_name)
    private val emailEditText: JetEditText = rootView.findViewById(AccountIds.edittext_email)
    private val phoneEditText: JetEditText = rootView.findViewById(AccountIds.edittext_phone)
    private val saveButton: Button = rootView.findViewById(AccountIds.button_save)
    private val retryButton: Button = rootView.findViewById(AccountIds.error_pane_button_retry)
    private val formContainer: ViewGroup = rootView.findViewById(AccountIds.container_form)
    private val progressContainer: View = rootView.findViewById(AccountIds.container_progress_read)
    private val networkErrorContainer: ViewGroup = rootView.findViewById(AccountIds.container_error_network)
    private val coordinatorLayout: CoordinatorLayout = rootView.findViewById(AccountIds.container_root)
    /**
     * Server values from the last successful load; null until then, which keeps Save disabled and
     * makes buildChangedInfo send every field.
     */
    private var cachedInfo: AccountInfo? = null

    init {
        saveButton.setOnClickListener { view ->
            onSaveClick(view)
        }
        retryButton.setOnClickListener { view ->
            onRetryClick(view)
        }
        // All three watchers act only after an edit, re-evaluating Save; setText in populateForm
        // fires them as well.
        nameEditText.editText.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Ignore this callback
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Ignore this callback
                }

                override fun afterTextChanged(s: Editable?) {
                    updateSaveButton()
                }
            },
        )
        emailEditText.editText.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Ignore this callback
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Ignore this callback
                }

                override fun afterTextChanged(s: Editable?) {
                    updateSaveButton()
                }
            },
        )
        phoneEditText.editText.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Ignore this callback
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Ignore this callback
                }

                override fun afterTextChanged(s: Editable?) {
                    updateSaveButton()
                }
            },
        )
        // Email editability and phone visibility come from settings; enableInputs reapplies the
        // email setting, so re-enabling never unlocks a locked email field.
        emailEditText.isEnabled = accountInfoFieldsSettings.isEmailAddressFieldEnabled
        if (!accountInfoFieldsSettings.isPhoneNumberFieldDisplayed) hidePhoneField()
        // Both observers are bound to the view lifecycle, so their callbacks stop once the view is
        // destroyed.
        accountInfoViewModel.userLiveData.observe(viewLifecycleOwner, this::updateViewStateOnGetUser)
        accountInfoViewModel.updateUser.observe(viewLifecycleOwner, this::updateViewStateOnUpdateUser)
        // The screen event is tracked once per instance, at construction.
        accountInfoTracker.track(AccountFormScreenEvent)
    }

    private fun showServerErrorState() {
        accountInfoTracker.track(AccountFormUnknownErrorEvent)
        showMessageSnackbar(AccountStrings.account_update_account_server_error, retry = true)
    }

    private fun showUpdateSuccess() {
        accountInfoTracker.track(AccountFormSuccessEvent)
        showToast(rootView, AccountStrings.account_update_account_success)
        baseAccountFragment.navigateBack()
    }

    /**
     * Sends only changed fields: each is null when it equals the cached value. Example: cached
     * name Ann and email old, typed Ann and new gives name null and email new. With cachedInfo
     * null every field is sent, since a String never equals null.
     */
    private fun buildChangedInfo(
        name: String,
        email: String,
        phoneNumber: String,
    ): ConsumerUpdateRequest =
        ConsumerUpdateRequest(
            name = name.takeIf { it != cachedInfo?.name },
            email = email.takeIf { it != cachedInfo?.email },
            phoneNumber = phoneNumber.takeIf { it != cachedInfo?.phoneNumber },
        )

    /**
     * Swaps the view model's user LiveData for a fresh fetch and observes the new one, so the
     * network pane's retry button restarts loading.
     */
    private fun reloadUser() {
        accountInfoViewModel.userLiveData = accountInfoViewModel.getUserFromEndpoint()
        accountInfoViewModel.userLiveData.observe(viewLifecycleOwner, this::updateViewStateOnGetUser)
    }

    /**
     * Public entry used by the snackbar retry action; it follows the same validate-and-submit path
     * as the Save button.
     */
    fun onSaveRequested() {
        submitChanges()
    }

    private fun showEmailAlreadyTaken() {
        this.emailEditText.setError(resources.getString(AccountStrings.account_email_already_taken))
        this.emailEditText.requestFocus()
    }

    private fun showEmailNotUpdated() {
        this.emailEditText.setError(resources.getString(AccountStrings.account_email_not_updated))
        this.emailEditText.requestFocus()
    }

    private fun showInvalidEmail() {
        val invalidEmailText = resources.getString(AccountStrings.account_invalid_email)
        emailEditText.setError(invalidEmailText)
        emailEditText.requestFocus()
    }

    private fun showNameNotUpdated() {
        this.nameEditText.setError(resources.getString(AccountStrings.account_name_not_updated))
        this.nameEditText.requestFocus()
    }

    private fun showInvalidName() {
        val invalidNameText = resources.getString(AccountStrings.account_invalid_name)
        nameEditText.setError(invalidNameText)
        nameEditText.requestFocus()
    }

    private fun showPhoneChangeNotAllowed() {
        this.phoneEditText.setError(
            resources.getString(
                AccountStrings.account_phone_number_change_not_allowed,
            ),
        )
        this.phoneEditText.requestFocus()
    }

    private fun showPhoneAlreadyTaken() {
        this.phoneEditText.setError(resources.getString(AccountStrings.account_phone_number_already_taken))
        this.phoneEditText.requestFocus()
    }

    private fun showPhoneNotUpdated() {
        this.phoneEditText.setError(resources.getString(AccountStrings.account_phone_number_not_updated))
        this.phoneEditText.requestFocus()
    }

    private fun showInvalidPhone() {
        val invalidPhoneText = resources.getString(AccountStrings.account_invalid_phone_number)
        phoneEditText.setError(invalidPhoneText)
        phoneEditText.requestFocus()
    }

    private fun showFormContainer() {
        formContainer.visibility = View.VISIBLE
    }

    private fun showNetworkErrorContainer() {
        networkErrorContainer.visibility = View.VISIBLE
    }

    private fun showProgress() {
        progressContainer.visibility = View.VISIBLE
    }

    private fun showMessageSnackbar(
        message: Int,
        retry: Boolean,
    ) {
        showSnackbar(this, coordinatorLayout, message, retry)
    }

    /**
     * Save is enabled only when some field differs from cachedInfo, so before the first load it
     * stays disabled.
     */
    private fun updateSaveButton() {
        if (hasUnsavedChanges()) {
            enableSaveButton()
        } else {
            disableSaveButton()
        }
    }

    /**
     * A RequestError on load shows the network pane with its retry button; any other error opens
     * the read-error dialog and leaves the form hidden.
     */
    private fun handleGetUserError(uiError: Result2.Error<*>) {
        when (uiError.error) {
            is ConsumerError.RequestError -> {
                showNetworkErrorContainer()
            }

            else -> {
                showFragmentError()
            }
        }
    }

    /**
     * Update errors keep the user's edits: after tracking and a retry snackbar, the inputs are
     * re-enabled and the form is shown again.
     */
    private fun handleUpdateUserError(uiError: Result2.Error<*>) {
        when (uiError.error) {
            is ConsumerError.RequestError -> {
                showNetworkErrorState()
            }

            else -> {
                showServerErrorState()
            }
        }
        enableInputs()
        showFormContainer()
    }

    private fun onSaveClick(view: View) {
        this.submitChanges()
    }

    private fun onRetryClick(view: View) {
        reloadUser()
    }

    private fun disableInputs() {
        this.nameEditText.isEnabled = false
        this.emailEditText.isEnabled = false
        this.phoneEditText.isEnabled = false
    }

    private fun disableSaveButton() {
        saveButton.isEnabled = false
    }

    private fun enableInputs() {
        this.nameEditText.isEnabled = true
        this.emailEditText.isEnabled = accountInfoFieldsSettings.isEmailAddressFieldEnabled
        this.phoneEditText.isEnabled = true
    }

    private fun enableSaveButton() {
        saveButton.isEnabled = true
    }

    /**
     * Compares the current text of all three fields with the given values, including a hidden
     * phone field; any single difference counts.
     */
    private fun hasChanges(accountInfo: AccountInfo): Boolean =
        with(accountInfo) {
            nameEditText.text.toString() != name || emailEditText.text.toString() != email ||
                phoneEditText.text.toString() !=
                phoneNumber
        }

    private fun hasUnsavedChanges(): Boolean {
        return cachedInfo?.let { hasChanges(it) } ?: false
    }

    private fun hideFormContainer() {
        formContainer.visibility = View.GONE
    }

    private fun hideNetworkErrorContainer() {
        networkErrorContainer.visibility = View.GONE
    }

    private fun hidePhoneField() {
        phoneEditText.visibility = View.GONE
    }

    private fun hideProgress() {
        progressContainer.visibility = View.GONE
    }

    /**
     * The phone number is validated only when settings display it and populateForm has not hidden
     * it; otherwise only name and email are checked.
     */
    private fun validateInput(): Boolean {
        if (accountInfoFieldsSettings.isPhoneNumberFieldDisplayed && phoneEditText.visibility != View.GONE) {
            return validateAll(
                nameEditText.text.toString(),
                emailEditText.text.toString(),
                phoneEditText.text.toString(),
            )
        }
        return validateNameAndEmail(
            nameEditText.text.toString(),
            emailEditText.text.toString(),
        )
    }

    private fun isEmailInvalid(email: String): Boolean = !emailValidator.isValid(email)

    private fun isNameInvalid(name: String): Boolean = !nameValidator.isValid(name)

    private fun isPhoneInvalid(phoneNumber: String): Boolean = !phoneNumberValidator.isValid(phoneNumber)

    private fun validateNameAndEmail(
        name: String,
        email: String,
    ): Boolean {
        // Stops at the first failure, so with both invalid only the name error appears.
        return when {
            isNameInvalid(name) -> {
                showInvalidName()
                false
            }
            isEmailInvalid(email) -> {
                showInvalidEmail()
                false
            }
            else -> true
        }
    }

    private fun validateAll(
        name: String,
        email: String,
        phoneNumber: String,
    ): Boolean {
        // Phone is checked before name and email, so an invalid phone hides the other validation
        // errors until it is fixed.
        if (isPhoneInvalid(phoneNumber)) {
            showInvalidPhone()
            return false
        }
        return validateNameAndEmail(name, email)
    }

    private fun showFragmentError() {
        showDialog(baseAccountFragment, baseAccountFragment.parentFragmentManager)
    }

    private fun populateForm(consumer: Consumer2) {
        nameEditText.setText(consumer.name)
        emailEditText.setText(consumer.emailAddress)
        phoneEditText.setText(consumer.phoneNumber)
        // setText above fires the watchers while the old baseline is still in place; the final
        // updateSaveButton in updateViewStateOnGetUser runs after this assignment and corrects
        // Save.
        cachedInfo = AccountInfo(consumer.name, consumer.emailAddress, consumer.phoneNumber)
        // The server can hide the phone field even when the settings display it. Hidden here, it
        // is not validated either.
        if (!consumer.phoneNumberDisplayed) hidePhoneField()
    }

    private fun showNetworkErrorState() {
        accountInfoTracker.track(AccountFormNetworkErrorEvent)
        showMessageSnackbar(AccountStrings.account_update_account_network_error, retry = true)
    }

    private fun showPartialSuccess() {
        enableInputs()
        showFormContainer()
        showMessageSnackbar(AccountStrings.account_update_account_partial_success, retry = false)
    }

    /**
     * Each field's error is handled on its own, so several fields can show errors at once; each
     * requestFocus replaces the previous one, so focus ends on the last failing field in name,
     * email, phone order.
     */
    private fun showUpdateErrors(consumerUpdate: ConsumerUpdate) {
        accountInfoTracker.track(AccountFormPartialSuccessEvent)
        val nameError = consumerUpdate.findNameError
        val emailError = consumerUpdate.findEmailError
        val phoneError = consumerUpdate.findPhoneNumberError

        nameError?.let {
            when {
                it.isBadRequest -> {
                    showInvalidName()
                }

                else -> {
                    showNameNotUpdated()
                }
            }
        }

        emailError?.let {
            when {
                it.isBadRequest -> {
                    showInvalidEmail()
                }

                it.isConflict -> {
                    showEmailAlreadyTaken()
                }

                else -> {
                    showEmailNotUpdated()
                }
            }
        }

        phoneError?.let {
            when {
                it.isBadRequest -> {
                    showInvalidPhone()
                }

                it.isConflict -> {
                    showPhoneAlreadyTaken()
                }

                it.isForbidden -> {
                    showPhoneChangeNotAllowed()
                }

                else -> {
                    showPhoneNotUpdated()
                }
            }
        }

        // The form is then re-enabled and shown with a partial-success snackbar that offers no
        // retry.
        showPartialSuccess()
    }

    fun submitChanges() {
        // Nothing is posted when validation fails; the failing field already shows its error.
        if (validateInput()) {
            val request =
                buildChangedInfo(
                    nameEditText.text.toString(),
                    emailEditText.text.toString(),
                    phoneEditText.text.toString(),
                )
            accountInfoViewModel._updateUserRequest.value = request
        }
    }

    /**
     * Every container is hidden and inputs disabled first, so each state shows only what it needs:
     * Loading shows progress, Error goes to handleGetUserError, Success fills, shows and enables
     * the form.
     */
    fun updateViewStateOnGetUser(uiState: Result2<Consumer2>) {
        hideFormContainer()
        hideProgress()
        hideNetworkErrorContainer()
        disableInputs()

        when (uiState) {
            is Result2.Loading -> {
                showProgress()
            }

            is Result2.Error<*> -> {
                handleGetUserError(uiState)
            }

            is Result2.Success -> {
                populateForm(uiState.data)
                showFormContainer()
                enableInputs()
            }
        }
        // Runs after populateForm has set cachedInfo, so Save reflects the fresh baseline and is
        // disabled right after a load.
        updateSaveButton()
    }

    /**
     * Same reset as on load. Loading shows only progress; Success without field errors tracks,
     * toasts and navigates back while the form stays hidden; Error or field errors restore the
     * form with a snackbar.
     */
    fun updateViewStateOnUpdateUser(uiState: Result2<ConsumerUpdate>) {
        hideFormContainer()
        hideProgress()
        hideNetworkErrorContainer()
        disableInputs()

        when (uiState) {
            is Result2.Loading -> {
                showProgress()
            }

            is Result2.Error<*> -> {
                handleUpdateUserError(uiState)
            }

            is Result2.Success -> {
                // A successful response can still carry per-field errors; those take the
                // partial-success path instead of navigating back.
                if (uiState.data.hasErrors) {
                    showUpdateErrors(uiState.data)
                } else {
                    showUpdateSuccess()
                }
            }
        }
        updateSaveButton()
    }
}
