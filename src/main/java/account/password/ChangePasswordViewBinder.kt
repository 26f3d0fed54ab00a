/*
 * Connects the change-password form to the view model and reports the outcome. A save click reads
 * the three fields and validates them locally. Only if every check passes does it post a
 * ChangePasswordRequest to the view model's requests. Results come back through the observer on
 * the view model's result into updateUIState. That method toggles the progress overlay and input
 * enablement, then either shows success and navigates back or turns the error into a field error
 * or a snackbar. Each field clears its own error as soon as its text changes. Toast and snackbar
 * display are injected functions, so they can be swapped out.
 */
package account.password

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import account.AccountIds
import account.AccountStrings
import account.Result2 as UiState
import analytics.account.ChangePasswordNetworkErrorEvent
import analytics.account.ChangePasswordScreenEvent
import analytics.account.ChangePasswordSuccessEvent
import analytics.account.ChangePasswordTracker
import analytics.account.ChangePasswordUnknownErrorEvent
import analytics.account.WrongPasswordEvent
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import app.consumer.ChangePasswordRequest
import app.factory3.ChangePasswordViewModel
import com.privomex.ui.view.JetEditText
import com.renvalio.account.BaseAccountFragment
import app.consumer.error.ConsumerError
import passwords.PasswordValidation.Validator as PasswordValidator

/**
 * Binds views in a change password screen to a [ChangePasswordViewModel]
 */
public class ChangePasswordViewBinder(
    private val rootView: View,
    private val resources: Resources,
    private val tenant: String,
    private val baseAccountFragment: BaseAccountFragment,
    private val validator: PasswordValidator,
    viewLifecycleOwner: LifecycleOwner,
    private val changePasswordViewModel: ChangePasswordViewModel,
    private val changePasswordTracker: ChangePasswordTracker,
    private val showToast: (View, Int) -> Unit = showToastFunction,
    private val showSnackBar: (ChangePasswordViewBinder, View, Int, Boolean) -> Unit =
            showSnackBarFunction,
) {

    /**
     * Views are found once, when the binder is constructed, so rootView must already hold all six
     * ids.
     */
    private val oldPasswordField = rootView.findViewById<JetEditText>(AccountIds.edittext_old_password)
    private val newPasswordField = rootView.findViewById<JetEditText>(AccountIds.edittext_new_password)
    private val confirmPasswordField = rootView.findViewById<JetEditText>(AccountIds.edittext_new_password_confirm)
    private val saveButton = rootView.findViewById<Button>(AccountIds.button_save)
    private val progressContainer = rootView.findViewById<ViewGroup>(AccountIds.container_progress)
    /**
     * Anchor for snackbars; showMessage passes it to showSnackBar.
     */
    private val coordinatorLayout = rootView.findViewById<ViewGroup>(AccountIds.container_root)

    init {
        // The method reference fits the click listener's view parameter, which onSaveClicked
        // ignores.
        saveButton.setOnClickListener(::onSaveClicked)

        // listen for text change events and clear any validation errors
        oldPasswordField.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(text: Editable?) {
                oldPasswordField.error = null
            }
        })
        newPasswordField.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(text: Editable?) {
                newPasswordField.error = null
            }
        })
        confirmPasswordField.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(text: Editable?) {
                confirmPasswordField.error = null
            }
        })
        // Observing with viewLifecycleOwner ties delivery of results to that owner's lifecycle.
        changePasswordViewModel.result.observe(viewLifecycleOwner, ::updateUIState)

        // Tracked once per binder construction, that is, each time the screen is bound.
        changePasswordTracker.track(ChangePasswordScreenEvent)
    }

    /**
     * Runs before every validation pass, so only the error from the latest failing check stays
     * visible.
     */
    private fun clearErrors() {
        oldPasswordField.error = null
        newPasswordField.error = null
        confirmPasswordField.error = null
    }

    /**
     * Used while a request is loading to block edits and repeat submits; only the Error state
     * re-enables them.
     */
    private fun disableInputs() {
        oldPasswordField.isEnabled = false
        newPasswordField.isEnabled = false
        confirmPasswordField.isEnabled = false
        saveButton.isEnabled = false
    }

    private fun enableInputs() {
        oldPasswordField.isEnabled = true
        newPasswordField.isEnabled = true
        confirmPasswordField.isEnabled = true
        saveButton.isEnabled = true
    }

    private fun hideProgress() {
        progressContainer.visibility = View.GONE
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which alone gets an error and
     * focus. The old password only has to be non-blank, so a whitespace-only value fails. The new
     * and confirm values must each pass the validator and then match. Example: old "pw", new
     * "Abcdef12", confirm "Abcdef13"; if both new values pass the validator, only the mismatch
     * check fails.
     */
    private fun validateInputs(
        oldPassword: String,
        newPassword: String,
        newPasswordConfirm: String
    ): Boolean {
        clearErrors()

        return when {
            oldPassword.isBlank() -> {
                showOldPasswordError()
                false
            }

            !isPasswordValid(newPassword) -> {
                showNewPasswordError()
                false
            }

            // Checked before equality, so an invalid confirm value shows the invalid-password
            // error rather than the mismatch error.
            !isPasswordValid(newPasswordConfirm) -> {
                showConfirmPasswordError()
                false
            }

            newPassword != newPasswordConfirm -> {
                showPasswordNotMatching()
                false
            }

            else -> true
        }
    }

    /**
     * An ApiError with code 400 is read as a wrong old password. An ApiError with any other code,
     * such as 500, becomes a server error, as does any throwable of another type. A RequestError
     * becomes a network error.
     */
    private fun handleError(uiError: UiState.Error<*>) {
        when (val throwable = uiError.error) {
            is ConsumerError.ApiError -> when (throwable.code) {
                400 -> showIncorrectOldPassword()
                else -> showServerError()
            }
            is ConsumerError.RequestError -> showNetworkError()
            else -> showServerError()
        }
    }

    private fun showIncorrectOldPassword() {
        changePasswordTracker.track(WrongPasswordEvent)
        oldPasswordField.requestFocus()
        oldPasswordField.error = resources.getString(AccountStrings.password_change_incorrect_old_password_error)
        // No retry action here, since retrying would resend the same rejected old password.
        showMessage(AccountStrings.password_change_incorrect_old_password_toast, false)
    }

    private fun showNetworkError() {
        changePasswordTracker.track(ChangePasswordNetworkErrorEvent)
        // Network and server failures get a retry action on the snackbar.
        showMessage(AccountStrings.password_change_network_error, true)
    }

    private fun showServerError() {
        changePasswordTracker.track(ChangePasswordUnknownErrorEvent)
        showMessage(AccountStrings.password_change_server_error, true)
    }

    private fun showSuccess() {
        changePasswordTracker.track(ChangePasswordSuccessEvent)
        // A toast is used because navigateBack leaves this screen right after.
        showToast(rootView, AccountStrings.password_change_success)
        baseAccountFragment.navigateBack()
    }

    private fun showConfirmPasswordError() {
        val error = resources.getString(AccountStrings.new_password_invalid)
        confirmPasswordField.error = error
        confirmPasswordField.requestFocus()
    }

    private fun showNewPasswordError() {
        val error = resources.getString(AccountStrings.new_password_invalid)
        newPasswordField.error = error
        newPasswordField.requestFocus()
    }

    private fun showOldPasswordError() {
        val error = resources.getString(AccountStrings.password_invalid)
        oldPasswordField.error = error
        oldPasswordField.requestFocus()
    }

    private fun showPasswordNotMatching() {
        val error = resources.getString(AccountStrings.password_not_matching)
        // The mismatch error goes on the confirm field, not on the new password field.
        confirmPasswordField.error = error
        confirmPasswordField.requestFocus()
    }

    private fun showProgress() {
        progressContainer.visibility = View.VISIBLE
    }

    private fun showMessage(@StringRes message: Int, retry: Boolean) {
        // Passing this binder lets the snackbar's retry action call back into onSaveClicked.
        showSnackBar(this, coordinatorLayout, message, retry)
    }

    private fun isPasswordValid(password: String): Boolean {
        return validator.isValid(password)
    }

    /**
     * UI callback when the save button is clicked
     * @param ignored the clicked view, not used
     */
    @Suppress("UNUSED_PARAMETER")
    public fun onSaveClicked(ignored: View?) {
        val oldPassword = oldPasswordField.text.toString()
        val newPassword = newPasswordField.text.toString()
        val newPasswordConfirm = confirmPasswordField.text.toString()

        // Nothing is sent when validation fails. postValue hands the request over asynchronously
        // on the main thread; if several are posted before delivery, only the last one arrives.
        if (validateInputs(oldPassword, newPassword, newPasswordConfirm)) {
            changePasswordViewModel.requests.postValue(
                ChangePasswordRequest(
                    tenant = tenant,
                    newPassword = newPassword,
                    oldPassword = oldPassword
                )
            )
        }
    }

    /**
     * Updates the entire UI state
     * @param uiState current UI state
     */
    public fun updateUIState(uiState: UiState<Unit>) {
        // Loading shows progress and disables the inputs. Success hides progress and leaves the
        // inputs disabled, because the screen navigates back. Error re-enables the inputs before
        // routing the failure.
        when (uiState) {
            is UiState.Loading -> {
                showProgress()
                disableInputs()
            }
            is UiState.Success -> {
                hideProgress()
                showSuccess()
            }
            is UiState.Error<*> -> {
                enableInputs()
                hideProgress()
                handleError(uiError = uiState)
            }
        }
    }
}
