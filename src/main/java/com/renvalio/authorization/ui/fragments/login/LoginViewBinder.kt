/*
 * Binds the login screen's views and sends the user's actions to a LoginCallback. The init block
 * does all the wiring. It sets up the terms text, the validation rules, the create-account text
 * and the toolbar, then attaches the click, text, focus and editor listeners, and fills in the
 * email last. Logging in follows one path: the login button or the keyboard's GO action calls
 * submitIfValid, which runs the shared FormValidator and only then calls callback.onLoginClicked.
 * The owner pushes results back through showError, showLoginState, showSocialButtons and
 * fillCredentials.
 */
package com.renvalio.authorization.ui.fragments.login

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.core.text.parseAsHtml
import app.crashlog.DebugLogger
import app.login.model.LoginError
import app.spans.KeyboardUtils
import app.resources14.IdRes
import app.resources14.StringRes
import auth.tracking.AuthEvent
import app.provider2.LoginUiState
import app.provider2.Validation
import app.util3.Toaster
import app.validation.EmailValidator
import validation.FieldValidator
import validation.FormValidator
import com.google.android.material.textfield.TextInputEditText
import com.privomex.ui.view.JetEditText
import config.BrandedCrossSell

/**
 * @param intentFilterScheme - provides the value inserted into the terms and conditions text.
 */
class LoginViewBinder(
    private val parentView: View,
    private val callback: LoginCallback,
    private val intentFilterScheme: BrandedCrossSell,
    private val toaster: Toaster,
    preFilledEmail: String?,
    private val isPointsFeatureEnabled: Boolean = false,
    private val parseAsHtml: (unparsedText: String) -> CharSequence = {
        it.parseAsHtml()
    }
) {

    // Receives every user action from this screen. The binder handles only the view work, such as
    // hiding the keyboard and showing field errors, and leaves navigation and the login request to
    // the implementer.
    interface LoginCallback {
        fun onBackClicked()
        fun onInputChanged()
        fun onAuthEvent(authEvent: AuthEvent)
        fun onLoginClicked(username: String, password: String)
        fun onCreateAccountClicked()
        fun onForgotPasswordClicked()
    }

    // Switched between child 0 and child 1 by showLoginState, so the layout needs at least two
    // children.
    private val viewFlipper: ViewFlipper = parentView.findViewById(IdRes.viewFlipper)

    private val emailField: JetEditText = parentView.findViewById(IdRes.edittext_email)
    private val passwordField: JetEditText = parentView.findViewById(IdRes.edittext_password)
    private val termsConditionsLinks: TextView = parentView.findViewById(IdRes.checkbox_terms_conditions_links)

    private val loginButton: Button = parentView.findViewById(IdRes.button_login)
    private val createAccountButton: TextView = parentView.findViewById(IdRes.button_create_an_account)
    private val forgotPasswordButton: TextView = parentView.findViewById(IdRes.button_forgotten_password)

    private val socialProgressContainer: FrameLayout = parentView.findViewById(IdRes.container_progress_social)
    private val toolbar: Toolbar = parentView.findViewById(IdRes.toolbar)

    // Holds one rule for the email field and one for the password field. Submission and the
    // focus-loss checks share this instance, so both apply the same rules.
    private val formValidator = FormValidator()

    init {
        setUpTermsText()
        setUpValidation()
        setUpCreateAccountText()
        setUpToolbar()

        // The empty listener makes the progress overlay clickable, so taps on it are consumed and
        // do not reach the views underneath while it is visible.
        socialProgressContainer.setOnClickListener { /* consume click */ }
        loginButton.setOnClickListener {
            submitIfValid()
        }
        createAccountButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(parentView)
            callback.onCreateAccountClicked()
        }
        forgotPasswordButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(parentView)
            callback.onForgotPasswordClicked()
        }
        // Adds the underline flag to the flags already set, keeping any existing paint flags, so
        // the forgot-password label is drawn underlined.
        forgotPasswordButton.paintFlags = forgotPasswordButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        emailField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                onEmailTextChanged()
            }
        })

        // Checks the email only when the field loses focus, so the user does not see an error on
        // every keystroke. A failed check shows the error and reports LOGIN_INVALID_EMAIL.
        emailField.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                formValidator.validateField(emailField.editText)
            }
        }

        passwordField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                onPasswordTextChanged()
            }
        })

        passwordField.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                formValidator.validateField(passwordField.editText)
            }
        }

        // The password field is the last input, so its GO action submits the form.
        passwordField.editText.setOnEditorActionListener { v, actionId, _ -> onEditorAction(v, actionId) }

        // Runs after the text watchers are attached, so any text change caused by prefilling goes
        // through the email watcher.
        prefillEmail(preFilledEmail)
    }

    private fun submitLogin() = with(passwordField) {
        KeyboardUtils.hideKeyboard(this)
        callback.onLoginClicked(getEmail(), getPassword())
    }

    // Consumes only IME_ACTION_GO by returning true. Other actions return false, so the default
    // editor handling still runs.
    private fun onEditorAction(v: TextView, actionId: Int): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_GO) {
            KeyboardUtils.hideKeyboard(v)
            submitIfValid()
            true
        } else {
            false
        }
    }

    private fun prefillEmail(email: String?) {
        if (email != null && !email.isBlank()) {
            emailField.setText(email)
        }
    }

    private fun setUpValidation() {
        // Clears earlier rules first, so calling this again does not register duplicate rules.
        formValidator.clear()
        formValidator.field(emailField.editText).addRule(object : FieldValidator.FieldRule<TextInputEditText> {
            override fun isValid(view: TextInputEditText): Boolean {
                val string = view.text.toString()
                return isEmailValid(string)
            }

            override fun onInvalid(view: TextInputEditText) {
                showEmailError()
                callback.onAuthEvent(AuthEvent.LOGIN_INVALID_EMAIL)
            }
        })
        formValidator.field(passwordField.editText).addRule(object : FieldValidator.FieldRule<TextInputEditText> {
            override fun isValid(view: TextInputEditText): Boolean {
                // Requires only a non-empty password. A password of only spaces, such as "  ", has
                // length 2 and passes.
                return !(view.text.toString().length == 0)
            }

            override fun onInvalid(view: TextInputEditText) {
                showPasswordError()
                callback.onAuthEvent(AuthEvent.LOGIN_INVALID_PASSWORD)
            }
        })
    }

    // Builds "<instructions> <create account>", where only the second part is bold and underlined.
    // If the instructions are 10 characters long, the space is at index 10 and both spans cover
    // index 11 to the end. The builder is then copied into an immutable SpannedString.
    private fun setUpCreateAccountText() {
        with(createAccountButton) {
            val builder = SpannableStringBuilder()
            builder.append(parentView.context.getString(StringRes.auth_login_instructions))
            builder.append(" ")
            val underlineSpan = UnderlineSpan()
            var spanStart = builder.length
            var spanFlags: Int
            val boldSpan = StyleSpan(Typeface.BOLD)
            spanStart = builder.length
            spanFlags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            builder.append(parentView.context.getString(StringRes.auth_button_create_an_account))
            builder.setSpan(boldSpan, spanStart, builder.length, spanFlags)
            builder.setSpan(underlineSpan, spanStart, builder.length, spanFlags)

            text = SpannedString(builder)
        }
    }

    private fun setUpToolbar() {
        toolbar.setTitle(StringRes.auth_title_fragment_login)
        toolbar.setNavigationOnClickListener { callback.onBackClicked() }
    }

    private fun showFacebookNoEmailError() {
        toaster.show(parentView.context, StringRes.auth_snackbar_facebook_no_email_error)
    }

    private fun showNetworkError() {
        toaster.show(parentView.context, StringRes.auth_toast_network_error)
    }

    // Picks the message by content: a blank field gets the "mandatory" message, and any other
    // invalid text gets the "invalid email" message.
    private fun showEmailError() {
        emailField.error = parentView.context.getString(
            if (emailField.text.toString().isBlank())
                StringRes.auth_label_form_error_email_mandatory
            else
                StringRes.auth_label_form_error_invalid_email
        )
    }

    private fun showPasswordError() {
        passwordField.error = parentView.context.getString(StringRes.auth_label_form_error_password_mandatory)
    }

    private fun showTooManyConnectionsError() {
        toaster.show(parentView.context, StringRes.auth_toast_too_many_connection_error)
    }

    // Marks both fields and also shows a toast, because the server rejected the pair and cannot
    // say which field was wrong.
    private fun showInvalidCredentialsError() {
        emailField.error = parentView.context.getString(StringRes.auth_label_form_error_invalid_credentials_email)
        passwordField.error = parentView.context.getString(StringRes.auth_label_form_error_invalid_credentials_pwd)
        toaster.show(parentView.context, StringRes.auth_toast_invalid_credentials)
    }

    // Calls submitLogin only when every rule passes. If any rule fails, the method only logs a
    // message.
    private fun submitIfValid() {
        val isFormValid = formValidator.validate()
        if (!isFormValid) {
            DebugLogger.logInfo(LoginViewBinder::class.java.simpleName, "Inputs not valid. Showing error views.")
        } else if (isFormValid) {
            submitLogin()
        }
    }

    // Clears an error only if one is showing. Turning isErrorEnabled off stops the layout from
    // keeping space for the error line. The callback runs on every change, whether or not an error
    // was cleared.
    fun onEmailTextChanged() {
        var error = emailField.error
        if (error != null && error.length > 0) {
            emailField.error = null
            emailField.textInputLayout.isErrorEnabled = false
        }
        callback.onInputChanged()
    }

    // Same steps as the email handler, applied to the password field.
    fun onPasswordTextChanged() {
        var error = passwordField.error
        if (error != null && error.length > 0) {
            passwordField.error = null
            passwordField.textInputLayout.isErrorEnabled = false
        }
        callback.onInputChanged()
    }

    // Chooses the points-collection wording when the points feature is on, and inserts
    // intentFilterScheme.scheme as the format argument in either case. The text goes through the
    // injected parseAsHtml function, which defaults to androidx parseAsHtml. LinkMovementMethod
    // makes the resulting links respond to taps.
    private fun setUpTermsText() {
        val termsText = when {
            isPointsFeatureEnabled -> {
                parentView.context.getString(
                    StringRes.auth_label_terms_conditions_login_points_collection,
                    intentFilterScheme.scheme
                )
            }
            else -> {
                parentView.context.getString(
                    StringRes.auth_label_terms_conditions_login,
                    intentFilterScheme.scheme
                )
            }
        }
        termsConditionsLinks.text = SpannableString(parseAsHtml(termsText))
        termsConditionsLinks.movementMethod = LinkMovementMethod.getInstance()
    }

    // Creates a new EmailValidator on each call. Both the validation rule and getValidEmail use
    // this check.
    private fun isEmailValid(email: String): Boolean {
        return EmailValidator().isValid(email)
    }

    // A null password is passed straight to setText. Focus moves to the password field so the user
    // can confirm or edit it.
    fun fillCredentials(email: String, password: String?) {
        emailField.setText(email)
        passwordField.setText(password)
        passwordField.requestFocus()
    }

    // Each LoginError value has its own handler. Field-level credential errors go to the inputs,
    // and the other errors are shown as toasts.
    fun showError(error: LoginError) {
        when (error) {
            LoginError.WRONG_CREDENTIALS -> showInvalidCredentialsError()
            LoginError.TOO_MANY_CONNECTIONS -> showTooManyConnectionsError()
            LoginError.GENERIC_ERROR -> showNetworkError()
            LoginError.EMAIL_ADDRESS_CLAIM_MISSING -> showFacebookNoEmailError()
        }
    }

    fun getEmail(): String = emailField.text.toString()

    fun getPassword(): String = passwordField.text.toString()

    // Returns the email only when it passes the same check the form uses, and null otherwise.
    fun getValidEmail(): String? = when (isEmailValid(getEmail())) {
        true -> getEmail()
        false -> null
    }

    // Valid shows child 0 and Invalid shows child 1. The argument is a Validation, despite the
    // parameter's name.
    fun showLoginState(loginUiState: Validation) {
        when (loginUiState) {
            is Validation.Valid -> {
                viewFlipper.displayedChild = 0
            }
            is Validation.Invalid -> {
                viewFlipper.displayedChild = 1
            }
        }
    }

    // Off shows the progress overlay and On hides it. Any value other than these two leaves the
    // visibility unchanged.
    fun showSocialButtons(socialButtonsUiState: LoginUiState) {
        if (socialButtonsUiState == LoginUiState.Off) {
            socialProgressContainer.visibility = View.VISIBLE
        } else if (socialButtonsUiState == LoginUiState.On) {
            socialProgressContainer.visibility = View.GONE
        }
    }

    companion object
}
