/*
 * Binds the sign-up screen's views: four text fields, a terms text with links, a marketing-consent
 * checkbox, social login buttons, a toolbar and a ViewFlipper that switches between the form and a
 * second child. Construction wires everything in a fixed order: it registers one FormValidator
 * rule per field, adds text watchers that clear a field's error on edit, and adds focus listeners
 * that check a field when it loses focus. Submitting from the button or from the keyboard's Go
 * action runs the validator, and only a true result passes the field values to
 * Callback.onCreateAccount. The owner switches the flipper through onCreateAccountState and
 * onSocialButtonsState, and can save and restore which fields show errors through getErrorState
 * and applyErrorState.
 */
package com.renvalio.authorization.ui.fragments.createaccount

import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import auth.tracking.AuthEvent
import config.BrandedCrossSell
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.privomex.ui.view.JetEditText
import features.RegistrationMarketingConsentFeature
import features.RegistrationSocialButtonsFeature
import app.validation.EmailValidator
import validation.FieldValidator
import validation.FormValidator
import app.validation.NameValidator
import io.showError
import app.spans.KeyboardUtils
import app.crashlog.DebugLogger
import passwords.PasswordValidation
import app.resources14.IdRes
import app.resources14.StringRes
import uistate.CreateAccountUiState
import app.provider2.LoginUiState
import app.forms.FieldsValidationsConfig

/**
 * Every id below is looked up once, at construction, so the passed view must already contain them
 * all. parseAsHtml defaults to HtmlCompat legacy parsing and hideKeyboard to KeyboardUtils, and
 * the caller can replace either.
 */
internal class CreateAccountViewBinder(
    view: View,
    private val callback: Callback,
    private val passwordValidation: PasswordValidation,
    private val intentFilterScheme: BrandedCrossSell,
    preFilledEmail: String?,
    private val fieldsValidationsConfig: FieldsValidationsConfig,
    private val registrationMarketingConsentFeature: RegistrationMarketingConsentFeature,
    private val registrationSocialButtonsFeature: RegistrationSocialButtonsFeature,
    private val isPointsFeatureEnabled: Boolean = false,
    private val parseAsHtml: (String) -> CharSequence = { unparsedText ->
        HtmlCompat.fromHtml(unparsedText, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
    },
    private val hideKeyboard: () -> Unit = { KeyboardUtils.hideKeyboard(view) }
) {

    private val rootView: View = view
    private val viewFlipper: ViewFlipper = view.findViewById(IdRes.viewFlipper)
    private val contentContainer: NestedScrollView = view.findViewById(IdRes.container_content)
    private val firstNameField: JetEditText = view.findViewById(IdRes.edittext_first_name)
    private val lastNameField: JetEditText = view.findViewById(IdRes.edittext_last_name)
    private val emailField: JetEditText = view.findViewById(IdRes.edittext_email)
    private val passwordField: JetEditText = view.findViewById(IdRes.edittext_password)
    private val termsConditionsText: TextView = view.findViewById(IdRes.checkbox_terms_conditions_links)
    private val createAccountButton = view.findViewById<Button>(IdRes.button_create_an_account)
    private val marketingConsentCheckBox: CheckBox = view.findViewById(IdRes.checkbox_marketing_consent)
    private val socialLoginButtons: View = view.findViewById(IdRes.socialLoginButtons)
    private val toolbar: Toolbar = view.findViewById(IdRes.toolbar)
    // A single validator is shared by submit, the focus-loss checks and applyErrorState, and it
    // runs the rules added in setupValidators.
    private val validator = FormValidator()
    // Holds the events already sent to the callback, so that reportAuthEvent forwards each
    // AuthEvent at most once for the life of this binder.
    private val reportedEvents = HashSet<AuthEvent>()

    // Visibility, validators and the toolbar are set up before any listener, and the email is
    // prefilled last, after every watcher and validator is in place.
    init {
        updateSocialButtonsVisibility()
        setTermsConditionsText()
        setupValidators()
        setupToolbar()
        updateMarketingVisibility()
        createAccountButton.setOnClickListener {
            submitForm()
        }
        // Each of the four watchers acts only in afterTextChanged, and the other two callbacks are
        // left empty because TextWatcher requires them.
        emailField.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                onEmailTextChanged()
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        firstNameField.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                onFirstNameTextChanged()
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        lastNameField.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                onLastNameTextChanged()
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        passwordField.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                onPasswordTextChanged()
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        // Each focus listener checks only the field that lost focus, so a field the user never
        // entered shows no error until submit.
        emailField.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validator.validateField(emailField.editText)
            }
        }
        firstNameField.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validator.validateField(firstNameField.editText)
            }
        }
        lastNameField.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validator.validateField(lastNameField.editText)
            }
        }
        passwordField.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validator.validateField(passwordField.editText)
            } else {
                // Scroll down so the create account button is visible while typing the password
                rootView.post {
                    // The scroll is posted rather than run inline, so it happens after the current
                    // focus change has been handled.
                    contentContainer.smoothScrollTo(
                        0,
                        (createAccountButton.y + createAccountButton.bottom).toInt()
                    )
                }
            }
        }
        // Only IME_ACTION_GO on the password field submits. handleEditorAction returns false for
        // any other action, so the editor's default handling still applies.
        passwordField.editText.setOnEditorActionListener { _, actionId, _ ->
            this@CreateAccountViewBinder.handleEditorAction(
                actionId
            )
        }
        prefillEmail(preFilledEmail)
    }

    // fieldsValidationsConfig.get() is called on every check rather than cached here. With a
    // maxEmailLength of 100, a 100-character address passes and a 101-character one fails.
    private fun isEmailWithinLimit(email: String): Boolean =
        email.length <= fieldsValidationsConfig.get().maxEmailLength

    private fun isNameWithinLimit(name: String): Boolean =
        name.length <= fieldsValidationsConfig.get().maxNameLength

    private fun setTermsConditionsText() {
        // Both strings take the app's scheme as their format argument. Only the wording differs when
        // the points feature is on.
        val text: String = if (isPointsFeatureEnabled) {
            rootView.context.getString(
                StringRes.auth_label_terms_conditions_register_points_collection,
                intentFilterScheme.scheme
            )
        } else {
            rootView.context.getString(
                StringRes.auth_label_terms_conditions_register_global,
                intentFilterScheme.scheme
            )
        }
        // HTML tags in the localized string become spans, and the LinkMovementMethod set below
        // makes their link spans respond to taps.
        val spannedText = SpannableString(parseAsHtml(text))
        termsConditionsText.setText(spannedText)
        termsConditionsText.setMovementMethod(LinkMovementMethod.getInstance())
    }

    private fun submitForm() {
        validateAndSubmit()
    }

    // Returning true tells the editor that the Go action was consumed.
    private fun handleEditorAction(actionId: Int): Boolean = when (actionId) {
        EditorInfo.IME_ACTION_GO -> {
            hideKeyboard()
            submitForm()
            true
        }

        else -> false
    }

    // The values are read from the fields at the moment of submit. Consent is false whenever the
    // feature is off, as isMarketingConsentChecked decides.
    private fun submitRegistration() {
        callback.onCreateAccount(
            getEmail(),
            getPassword(),
            getFirstName(),
            getLastName(),
            isMarketingConsentChecked()
        )
    }

    private fun prefillEmail(email: String?) {
        // Null, empty and whitespace-only values leave the field as it is.
        if (!email.isNullOrBlank()) {
            emailField.setText(email)
        }
    }

    private fun setupValidators() {
        validator.clear()
        // Each field gets one rule. isValid decides whether the field passes, and the show*Error
        // method called from onInvalid only picks the message that explains the failure and
        // reports the matching event.
        validator.field(passwordField.editText).addRule(object :
            FieldValidator.FieldRule<TextInputEditText> {
            override fun isValid(view: TextInputEditText): Boolean {
                return passwordValidation.validator().isValid(view.text.toString())
            }

            override fun onInvalid(view: TextInputEditText) {
                showPasswordError()
            }
        })
        validator.field(emailField.editText).addRule(object :
            FieldValidator.FieldRule<TextInputEditText> {
            override fun isValid(view: TextInputEditText): Boolean {
                return isEmailValid(view)
            }

            override fun onInvalid(view: TextInputEditText) {
                showEmailError()
            }
        })
        validator.field(firstNameField.editText).addRule(object :
            FieldValidator.FieldRule<TextInputEditText> {
            // Fails on text that NameValidator rejects or that is longer than maxNameLength
            // characters.
            override fun isValid(view: TextInputEditText): Boolean {
                val name = view.text.toString()
                // A new NameValidator is created on every check.
                return NameValidator().isValid(name) && isNameWithinLimit(name)
            }

            override fun onInvalid(view: TextInputEditText) {
                showFirstNameError()
            }
        })
        validator.field(lastNameField.editText).addRule(object :
            FieldValidator.FieldRule<TextInputEditText> {
            override fun isValid(view: TextInputEditText): Boolean {
                val lastName = view.text.toString()
                // The same two checks as for the first name, with last-name messages on failure.
                return NameValidator().isValid(lastName) && isNameWithinLimit(lastName)
            }

            override fun onInvalid(view: TextInputEditText) {
                showLastNameError()
            }
        })
    }

    private fun updateMarketingVisibility() {
        // GONE leaves the hidden checkbox no space in the layout. isMarketingConsentChecked checks
        // the same feature, so a hidden box never reports consent.
        marketingConsentCheckBox.visibility =
            if (registrationMarketingConsentFeature.isEnabled()) View.VISIBLE else View.GONE
    }

    private fun updateSocialButtonsVisibility() {
        socialLoginButtons.visibility =
            if (registrationSocialButtonsFeature.isEnabled()) View.VISIBLE else View.GONE
    }

    private fun setupToolbar() {
        toolbar.setTitle(StringRes.auth_title_fragment_sign_up)
        toolbar.setNavigationOnClickListener {
            callback.onNavigateBack()
        }
    }

    private fun showForm() {
        // showForm uses child 0 and showLoading uses child 1, so reordering the flipper's children
        // in the layout would swap what these two show.
        viewFlipper.displayedChild = 0
    }

    private fun showEmailError() {
        val email = emailField.text.toString()
        val context = rootView.context

        // The cases are tried in order: a blank field gets the mandatory message, and length is
        // checked before format. With a maxEmailLength of 50, a 60-character malformed address
        // gets the too-long message, not the invalid one.
        val errorMessage = when {
            email.isBlank() -> context.getString(StringRes.auth_label_form_error_email_mandatory)

            !isEmailWithinLimit(email) -> context.getString(
                StringRes.auth_label_form_error_too_long_email,
                fieldsValidationsConfig.get().maxEmailLength
            )

            else -> context.getString(StringRes.auth_label_form_error_invalid_email)
        }

        emailField.error = errorMessage
        // Because of the dedup in reportAuthEvent, repeated invalid submits send this event only
        // once.
        reportAuthEvent(AuthEvent.SIGN_UP_INVALID_EMAIL)
    }

    private fun showFirstNameError() {
        val firstName = firstNameField.text.toString()
        val context = rootView.context

        // Same order as for email: blank first, then too long with maxNameLength as the format
        // argument, otherwise the generic invalid-name message.
        val errorMessage = when {
            firstName.isBlank() -> context.getString(StringRes.auth_label_form_error_first_name_mandatory)

            !isNameWithinLimit(firstName) -> context.getString(
                StringRes.auth_label_form_error_too_long_first_name,
                fieldsValidationsConfig.get().maxNameLength,
            )

            else -> context.getString(StringRes.auth_label_form_error_invalid_name)
        }
        firstNameField.error = errorMessage
        reportAuthEvent(AuthEvent.SIGN_UP_INVALID_FIRST_NAME)
    }

    private fun showLastNameError() {
        val lastName = lastNameField.text.toString()
        val context = rootView.context

        val errorMessage = when {
            lastName.isBlank() -> {
                context.getString(StringRes.auth_label_form_error_last_name_mandatory)
            }

            !isNameWithinLimit(lastName) -> {
                context.getString(
                    StringRes.auth_label_form_error_too_long_last_name,
                    fieldsValidationsConfig.get().maxNameLength,
                )
            }

            else -> context.getString(StringRes.auth_label_form_error_invalid_last_name)
        }
        lastNameField.error = errorMessage
        reportAuthEvent(AuthEvent.SIGN_UP_INVALID_LAST_NAME)
    }

    private fun showPasswordError() {
        val password = passwordField.text.toString()
        // A blank password gets the local mandatory message. Any other rejected password gets the
        // message supplied by passwordValidation, the same object whose validator rejected it.
        if (password.isBlank()) {
            passwordField.error = rootView.context.getString(StringRes.auth_label_form_error_password_mandatory)
        } else {
            val errorMessage = passwordValidation.messages().passwordError()
            passwordField.error = errorMessage
        }
        reportAuthEvent(AuthEvent.SIGN_UP_INVALID_PASSWORD)
    }

    private fun showRegistrationFailed() {
        // A duration of 0 is the value of Snackbar.LENGTH_LONG, and the bar is anchored to the
        // scroll container.
        val snackbar = Snackbar.make(
            contentContainer,
            rootView.context.getString(StringRes.auth_label_error_register_failed),
            0
        )
        snackbar.showError()
    }

    private fun showLoading() {
        // The keyboard is hidden every time this runs, whether the create-account state or the
        // social login state triggered it.
        hideKeyboard.invoke()
        viewFlipper.displayedChild = 1
    }

    // Length is checked against maxEmailLength as well as format, so the error message can
    // tell an over-long address apart from a malformed one.
    private fun isEmailValid(view: TextInputEditText): Boolean {
        val email = view.text.toString()
        return EmailValidator().isValid(email) && isEmailWithinLimit(email)
    }

    private fun validateAndSubmit() {
        // Nothing reaches the callback unless validate returns true. Otherwise, this method itself
        // only writes a debug log line.
        val fieldsValid = validator.validate()
        if (fieldsValid) {
            submitRegistration()
        } else {
            DebugLogger.logInfo(CreateAccountViewBinder::class.java.simpleName, "Inputs not valid. Showing error views.")
        }
    }

    // LoginUiState.Off shows child 1 and On shows the form. Any other value leaves the flipper as
    // it is.
    fun onSocialButtonsState(socialButtonsUiState: LoginUiState) {
        if (socialButtonsUiState == LoginUiState.Off) {
            showLoading()
        } else if (socialButtonsUiState == LoginUiState.On) {
            showForm()
        }
    }

    // Only Form and Loading change the flipper, and any other state leaves it as it is.
    fun onCreateAccountState(createAccountUiState: CreateAccountUiState) {
        if (createAccountUiState is CreateAccountUiState.Form) {
            showForm()
        } else if (createAccountUiState is CreateAccountUiState.Loading) {
            showLoading()
        }
    }

    fun isMarketingConsentChecked(): Boolean =
        registrationMarketingConsentFeature.isEnabled() && marketingConsentCheckBox.isChecked

    // Runs on every edit, through the watcher. The error is cleared only when one is showing.
    // Disabling it on the layout also makes getErrorState report false for this field: if the
    // email shows an error and the user types one character, the error becomes null and
    // isErrorEnabled becomes false. onFormChanged fires on every edit either way.
    fun onEmailTextChanged() {
        val emailError = emailField.error
        if (emailError != null && emailError.isNotEmpty()) {
            emailField.error = null
            emailField.textInputLayout.setErrorEnabled(false)
        }
        callback.onFormChanged()
    }

    // Same steps as onEmailTextChanged, applied to the first-name field.
    fun onFirstNameTextChanged() {
        val firstNameError = firstNameField.error
        if (firstNameError != null && firstNameError.isNotEmpty()) {
            firstNameField.error = null
            firstNameField.textInputLayout.setErrorEnabled(false)
        }
        callback.onFormChanged()
    }

    // Same steps as onEmailTextChanged, applied to the last-name field.
    fun onLastNameTextChanged() {
        val lastNameError = lastNameField.error
        if (lastNameError != null && lastNameError.isNotEmpty()) {
            lastNameField.error = null
            lastNameField.textInputLayout.setErrorEnabled(false)
        }
        callback.onFormChanged()
    }

    // Same steps as onEmailTextChanged, applied to the password field.
    fun onPasswordTextChanged() {
        val passwordError = passwordField.error
        if (passwordError != null && passwordError.isNotEmpty()) {
            passwordField.error = null
            passwordField.textInputLayout.setErrorEnabled(false)
        }
        callback.onFormChanged()
    }

    // Restores errors from a state that getErrorState produced. First name, last name and password
    // rerun their show methods on the current text. The email flag instead runs the email rule
    // through validateField, and the user-exists message is shown when that call returns true.
    fun applyErrorState(state: ViewBinderState) {
        if (state.showFirstNameError) {
            this@CreateAccountViewBinder.showFirstNameError()
        }
        if (state.showLastNameError) {
            this@CreateAccountViewBinder.showLastNameError()
        }
        if (state.showEmailError) {
            val isUserExists: Boolean = validator.validateField(emailField.editText)
            if (isUserExists) {
                showUserExistsError()
            }
        }
        if (state.showPasswordError) {
            showPasswordError()
        }
    }

    // For example, two failed submits with a bad email call onAuthEvent with SIGN_UP_INVALID_EMAIL
    // once. Events are added only after they are sent, and the set is never cleared here.
    fun reportAuthEvent(event: AuthEvent) {
        if (!reportedEvents.contains(event)) {
            callback.onAuthEvent(event)
            reportedEvents.add(event)
        }
    }

    // Focus moves to the first missing name, or to the password when both names are present. A
    // name of "Ann" with a null lastName fills the first name and focuses the last name. A blank
    // name focuses the first name and leaves the last-name field unwritten even when lastName is
    // given. The email is written in every case, including an empty string.
    fun prefillForm(name: String?, lastName: String?, email: String, password: String?) {
        val hasFirstName = !(name == null || name.isBlank())
        val hasLastName = !(lastName == null || lastName.isBlank())

        if (hasFirstName && hasLastName) {
            firstNameField.setText(name)
            lastNameField.setText(lastName)
            passwordField.requestFocus()
        } else if (hasFirstName) {
            firstNameField.setText(name)
            lastNameField.requestFocus()
        } else {
            firstNameField.requestFocus()
        }
        emailField.setText(email)
    }

    // onRegistrationFailed and onRegistrationError show the same snackbar.
    fun onRegistrationFailed() {
        showRegistrationFailed()
    }

    fun onRegistrationError() {
        showRegistrationFailed()
    }

    // Sets the message directly, without reporting an AuthEvent, unlike the validation error
    // methods.
    fun showUserExistsError() {
        val errorMessage = rootView.context.getString(StringRes.auth_label_error_user_exists)
        emailField.error = errorMessage
    }

    fun getEmail(): String = emailField.text.toString()
    private fun getLastName(): String = lastNameField.text.toString()
    fun getFirstName(): String = firstNameField.text.toString()
    fun getPassword(): String = passwordField.text.toString()

    // Each flag comes from its layout's isErrorEnabled, in the constructor's order: first name,
    // last name, email, password.
    fun getErrorState(): ViewBinderState {
        return ViewBinderState(
            firstNameField.textInputLayout.isErrorEnabled,
            lastNameField.textInputLayout.isErrorEnabled,
            emailField.textInputLayout.isErrorEnabled,
            passwordField.textInputLayout.isErrorEnabled,
        )
    }

    // Implements Parcelable by hand, writing each flag as the int 1 or 0.
    internal data class ViewBinderState(
        var showFirstNameError: Boolean,
        var showLastNameError: Boolean,
        var showEmailError: Boolean,
        var showPasswordError: Boolean
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // These four writes must stay in this order, because createFromParcel reads the values
            // back by position.
            parcel.writeInt(if (showFirstNameError) 1 else 0)
            parcel.writeInt(if (showLastNameError) 1 else 0)
            parcel.writeInt(if (showEmailError) 1 else 0)
            parcel.writeInt(if (showPasswordError) 1 else 0)
        }

        /**
         * Naming the companion CREATOR makes it the static CREATOR field that Parcelable requires.
         */
        companion object CREATOR : Parcelable.Creator<ViewBinderState> {
            /**
             * Any nonzero int reads back as true.
             */
            override fun createFromParcel(parcel: Parcel) = ViewBinderState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ViewBinderState?> = arrayOfNulls(size)
        }
    }

    // Implemented by the binder's owner. onCreateAccount is called only after validate returns
    // true, onFormChanged after every edit of any field, and onAuthEvent at most once per event.
    internal interface Callback {
        fun onCreateAccount(
            email: String, password: String, name: String, lastName: String, isOptedInToMarketing: Boolean,
        )

        fun onNavigateBack()
        fun onFormChanged()
        fun onAuthEvent(authEvent: AuthEvent)
    }
}
