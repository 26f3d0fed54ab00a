/*
 * Binds the inflated reset-password layout, checks the two password fields and reports what
 * happens to a Listener. The constructor looks up the views, registers one rule per field on a
 * FormValidator and then wires the click, text, focus and editor-action listeners. A submit from
 * the change button, the retry button or the keyboard Go action first sends an event and then runs
 * every rule. If a rule fails, the field gets an inline error and the failed fields are reported.
 * If all rules pass, the password text goes to the listener. Typing in a field clears that field's
 * error, and leaving a field checks it on its own.
 */
package com.renvalio.authorization.ui.fragments.resetpassword

import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputEditText
import com.privomex.ui.view.JetEditText
import resetpassword.ResetPasswordAction
import app.spans.KeyboardUtils
import kotlinx.parcelize.Parcelize
import app.crashlog.logLazily
import passwords.PasswordValidation
import resources.R
import validation.FieldValidator
import validation.FormValidator

/**
 * Implements () -> String by delegating to a lambda that returns the simple class name, so
 * invoking the binder yields "ResetPasswordViewBinder".
 */
class ResetPasswordViewBinder(
    private val parentView: View,
    private val callback: Listener,
    private val passwordValidation: PasswordValidation,
    private val hideKeyboard: () -> Unit = { KeyboardUtils.hideKeyboard(parentView) },
) : () -> String by { ResetPasswordViewBinder::class.java.simpleName } {

    // parentView must already hold every one of these ids, because all lookups run once during
    // construction.
    private val containerFlipper: ViewFlipper = parentView.findViewById(R.id.container_root)
    private val formContainer: ConstraintLayout = parentView.findViewById(R.id.container_form)
    private val errorContainer: View = parentView.findViewById(R.id.container_error)
    private val passwordInput: JetEditText = parentView.findViewById(R.id.edittext_password)
    private val confirmPasswordInput: JetEditText = parentView.findViewById(R.id.edittext_confirm_password)
    private val changePasswordButton: Button = parentView.findViewById(R.id.button_change_password)
    private val retryButton: Button = parentView.findViewById(R.id.error_pane_button_retry)
    private val toolbar: Toolbar = parentView.findViewById(R.id.toolbar)

    // Holds the per-field rules from setupValidators: validate() runs them all on submit, and
    // validateField runs one rule when its field loses focus.
    private val keyboardHelper = FormValidator()

    // Rules are registered before any listener is attached, so a focus loss can never check a
    // field that has no rule yet.
    init {
        setupValidators()
        setupToolbar()
        changePasswordButton.setOnClickListener { onSubmit() }
        // Retry takes the same path as the main button, so it sends the submit event and checks
        // the fields again.
        retryButton.setOnClickListener { onSubmit() }
        passwordInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onPasswordTextChanged()
            }
        })
        // A check on focus loss can show an inline error, but it never submits and never sends a
        // listener event.
        passwordInput.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) keyboardHelper.validateField(passwordInput.editText)
        }
        confirmPasswordInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onConfirmTextChanged()
            }
        })
        confirmPasswordInput.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) keyboardHelper.validateField(confirmPasswordInput.editText)
        }
        // Only the confirm field handles the Go action; the first field's editor actions are not
        // intercepted.
        confirmPasswordInput.editText.setOnEditorActionListener { textView, actionId, _ ->
            handleEditorAction(textView, actionId)
        }
    }

    // The error is cleared only while it has text, and the layout's error flag is turned off too,
    // so saveState then records false; the listener is told about every edit either way.
    fun onConfirmTextChanged() {
        if (confirmPasswordInput.error?.isNotEmpty() == true) {
            confirmPasswordInput.error = null
            confirmPasswordInput.textInputLayout.isErrorEnabled = false
        }
        callback.onInputChanged()
    }

    fun onPasswordTextChanged() {
        if (passwordInput.error?.isNotEmpty() == true) {
            passwordInput.error = null
            passwordInput.textInputLayout.isErrorEnabled = false
        }
        callback.onInputChanged()
    }

    // The submit event goes out before checking, so the listener sees every attempt, including
    // ones that fail.
    fun onSubmit() {
        callback.onEvent(ResetPasswordAction.ResetSubmitted)
        validateAndSubmit()
    }

    private fun validateAndSubmit() {
        val valid = keyboardHelper.validate()
        if (!valid) {
            reportErrors()
            logLazily { "Inputs not valid. Showing error views." }
        } else if (valid) {
            submitPassword()
        }
    }

    // Runs after validate(), whose onInvalid callbacks have already set the error texts that are
    // read here.
    private fun reportErrors() {
        val set = HashSet<String>()
        if (passwordInput.error?.isNotEmpty() == true) {
            set.add("password")
        }
        if (confirmPasswordInput.error?.isNotEmpty() == true) {
            set.add("confirm_password")
        }
        callback.onEvent(ResetPasswordAction.InlineErrors(fields = set))
        // A blank confirm field gets the mandatory-field error, not a mismatch. For example,
        // "abc123" and "abc12" send PasswordsDoNotMatch, while an empty confirm sends only
        // InlineErrors with "confirm_password".
        val mismatch = confirmPasswordInput.error?.isNotEmpty() == true && confirmPasswordInput.text.toString().isNotBlank()
        if (mismatch) {
            callback.onEvent(ResetPasswordAction.PasswordsDoNotMatch)
        }
    }

    // Returning true consumes the Go action; any other action returns false and gets the default
    // handling.
    private fun handleEditorAction(view: TextView, actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            KeyboardUtils.hideKeyboard(view)
            onSubmit()
            return true
        }
        return false
    }

    private fun submitPassword() {
        // The text is sent untrimmed, exactly as typed.
        callback.onSubmitPassword(getPassword())
    }

    private fun setupValidators() {
        // Clearing first keeps rules from stacking if this runs more than once.
        keyboardHelper.clear()
        keyboardHelper.field(passwordInput.editText)
            .addRule(object : FieldValidator.FieldRule<TextInputEditText> {
                override fun isValid(view: TextInputEditText): Boolean {
                    val pass = view.text.toString()
                    // The password rule is left entirely to the injected PasswordValidation.
                    return passwordValidation.validator().isValid(pass)
                }

                override fun onInvalid(view: TextInputEditText) {
                    showPasswordError()
                }
            })

        keyboardHelper.field(confirmPasswordInput.editText)
            .addRule(object : FieldValidator.FieldRule<TextInputEditText> {
                override fun isValid(view: TextInputEditText): Boolean {
                    val password = view.text.toString()
                    val firstPassword = passwordInput.text.toString()
                    // The match is exact and case-sensitive with no trimming: "abc" against "abc "
                    // fails, and so does an empty confirm field.
                    return password.isNotEmpty() && password == firstPassword
                }

                override fun onInvalid(view: TextInputEditText) {
                    showConfirmPasswordError()
                }
            })
    }

    private fun setupToolbar() {
        toolbar.setTitle(R.string.auth_title_fragment_reset_password)
        // The navigation icon is routed to Listener.onBack.
        toolbar.setNavigationOnClickListener { callback.onBack() }
    }

    fun showForm() {
        // Both the form and the error container sit in the flipper's first child, and only their
        // visibility is swapped; showRetryPane shows child 1 instead.
        containerFlipper.displayedChild = 0
        formContainer.isVisible = true
        errorContainer.isVisible = false
    }

    fun showErrorView() {
        containerFlipper.displayedChild = 0
        errorContainer.isVisible = true
        formContainer.isVisible = false
    }

    fun showConfirmPasswordError() {
        // Whitespace-only text counts as blank and gets the mandatory label; any other text gets
        // the confirm message from PasswordValidation.
        if (confirmPasswordInput.text.toString().isBlank()) {
            val label = parentView.context.getString(R.string.auth_label_form_error_password_mandatory)
            confirmPasswordInput.error = label
        } else {
            confirmPasswordInput.error = passwordValidation.messages().confirmError()
        }
    }

    fun showPasswordError() {
        // Uses the same blank-versus-message choice as the confirm field, with the message taken
        // from passwordError().
        if (passwordInput.text.toString().isBlank()) {
            val label = parentView.context.getString(R.string.auth_label_form_error_password_mandatory)
            passwordInput.error = label
        } else {
            passwordInput.error = passwordValidation.messages().passwordError()
        }
    }

    fun showRetryPane() {
        // The keyboard is hidden before the flipper switches to the retry pane.
        hideKeyboard()
        containerFlipper.displayedChild = 1
    }

    fun getPassword(): String {
        return passwordInput.text.toString()
    }

    fun saveState(): ViewBinderState {
        // Only whether each layout's error is enabled is kept, not the message text.
        val showPasswordError = passwordInput.textInputLayout.isErrorEnabled
        val showConfirmError = confirmPasswordInput.textInputLayout.isErrorEnabled
        return ViewBinderState(showPasswordError, showConfirmError)
    }

    @Parcelize
    data class ViewBinderState(val showPasswordError: Boolean, val showConfirmPasswordError: Boolean) : Parcelable

    // The messages are built again from the text present when this runs, so a field still blank at
    // that moment shows the mandatory label.
    fun restoreState(state: ViewBinderState) {
        if (state.showPasswordError) {
            showPasswordError()
        }
        if (state.showConfirmPasswordError) {
            showConfirmPasswordError()
        }
    }

    // onInputChanged fires on every edit to either field, onEvent carries submit and error events,
    // and onSubmitPassword is called only after all rules pass.
    interface Listener {
        fun onBack()
        fun onSubmitPassword(password: String)
        fun onEvent(event: ResetPasswordAction)
        fun onInputChanged()
    }

    companion object
}
