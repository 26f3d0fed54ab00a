/*
 * Binds a guest registration form with first name, last name and email to per-field validation and
 * to a host callback. The init block shows the terms text and registers one validation rule per
 * field on a shared FormValidator. It then attaches listeners: typing clears a field's error,
 * leaving a field validates it, and the submit button or the keyboard Go action validates all
 * fields before sending trimmed values to createGuestAccount. render switches a view flipper
 * between the form and a loading page, and showError reports a failed registration in a snackbar.
 */
package com.renvalio.authorization.ui.guest.fragment

import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_GO
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import common.R
import common.exhaustive
import config.BrandedCrossSell
import conversation.Action
import conversation.Conversation
import app.crashlog.logLazily
import ui.binding.GuestRegistrationBinding
import io.showError
import guest.registration.GuestAccountDetails
import app.forms.FieldsValidationsConfig
import app.spans.KeyboardUtils
import app.validation.EmailValidator
import validation.FieldValidator
import validation.FormValidator
import app.validation.NameValidator

/**
 * A view binder responsible to bind and react to interactions with the view components
 * in the [GuestRegistrationFragment].
 */
internal class GuestRegistrationFragmentViewBinder(
        private val binding: GuestRegistrationBinding,
        private val callback: GuestRegistrationCallback,
        private val intentFilterScheme: BrandedCrossSell,
        private val fieldsValidationsConfig: FieldsValidationsConfig,
        private val hideKeyboard: () -> Unit = { KeyboardUtils.hideKeyboard(binding.root) },
        isFromGroupOrder: Boolean = false
) : () -> String by ({ "GuestRegistrationFragmentViewBinder" }) { // supplies the log tag
    // A single validator holds the rules for all three fields; focus loss checks one field through
    // validateField, while submit checks every field through validate, which must return true
    // before any details are sent.
    private val validator = FormValidator()

    // setupValidation runs before the listeners are attached, so the focus listeners below find
    // rules already registered for their fields.
    init {
        setupTermsText()
        setupValidation()

        binding.loginButton.setOnClickListener(::onCloseClicked)
        binding.createGuestAccountButton.setOnClickListener(::onSubmitClicked)
        // Each watcher clears only its own field's error after any edit, so a message from an
        // earlier validation disappears as soon as the user types again.
        binding.firstNameEditText.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                clearFirstNameError()
            }
        })
        binding.lastNameEditText.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                clearLastNameError()
            }
        })
        binding.emailEditText.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                clearEmailError()
            }
        })
        // The focus listeners validate a field when the user leaves it; only the email field
        // reacts to the keyboard editor action.
        binding.emailEditText.editText.setOnFocusChangeListener(::onEmailFocusChanged)
        binding.firstNameEditText.editText.setOnFocusChangeListener(::onFirstNameFocusChanged)
        binding.lastNameEditText.editText.setOnFocusChangeListener(::onLastNameFocusChanged)
        binding.emailEditText.editText.setOnEditorActionListener(::onEditorAction)
        binding.toolbar.setNavigationOnClickListener(::onNavigationClicked)

        // The group-order flow changes only the toolbar title and the button label; validation and
        // submission behave the same.
        if (isFromGroupOrder) {
            binding.toolbar.setTitle(R.string.auth_create_guest_group_order)
            binding.createGuestAccountButton.setText(R.string.auth_create_guest_go_to_menu)
        }
    }

    // Abort switches to the loading page and Proceed switches back to the form.
    fun render(uiState: Action) {
        when (uiState) {
            Action.Abort -> showLoading()
            Action.Proceed -> showForm()
        }.exhaustive
    }

    // Generic is the only case handled; it shows a long snackbar with the register-failed message
    // and uses no details from the error.
    fun showError(error: Conversation) {
        when (error) {
            is Conversation.Generic -> Snackbar.make(
                    binding.root,
                    getString(R.string.auth_label_error_register_failed),
                    Snackbar.LENGTH_LONG
            )
                    .showError()
        }.exhaustive
    }

    // The binder reports clicks, validation failures, first-name edits and the final account
    // details through these methods and leaves the handling to the implementer.
    interface GuestRegistrationCallback {
        fun onCloseClicked()
        fun onNavigateBack()
        fun onEmailValidated()
        fun onFirstNameEdited()
        fun onLastNameValidated()
        fun onFirstNameValidated()
        fun createGuestAccount(displayCreateGuestAccount: GuestAccountDetails)
    }

    private fun onNavigationClicked(view: View) = callback.onNavigateBack()

    private fun onCloseClicked(view: View) = callback.onCloseClicked()

    private fun onSubmitClicked(view: View) = submitForm()

    // Adapts the listener signature; the view and key event are ignored and only the action id is
    // forwarded.
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?) =
            onEditorAction(actionId)

    // On failure, validateField leads to the rule's onInvalid, which writes the field error and
    // notifies the callback.
    private fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
        // Validate when focus is lost
        if (!hasFocus) {
            validator.validateField(binding.emailEditText.editText)
        }
    }

    private fun onFirstNameFocusChanged(view: View, hasFocus: Boolean) {
        // Validate when focus is lost
        if (!hasFocus) {
            validator.validateField(binding.firstNameEditText.editText)
        }
    }

    private fun onLastNameFocusChanged(view: View, hasFocus: Boolean) {
        // Validate when focus is lost
        if (!hasFocus) {
            validator.validateField(binding.lastNameEditText.editText)
        }
    }

    private fun submitForm() = validateAndSubmit()


    // Returning true consumes the Go action; the keyboard is hidden before the whole form is
    // validated and possibly submitted. Any other action returns false and keeps the editor's
    // default handling.
    private fun onEditorAction(actionId: Int): Boolean {
        if (actionId == IME_ACTION_GO) {
            hideKeyboard()
            submitForm()
            return true
        }
        return false
    }

    // The error is cleared on the field and also disabled on its layout, so the layout no longer
    // shows an error.
    private fun clearEmailError() {
        with(binding.emailEditText) {
            error = null
            textInputLayout.isErrorEnabled = false
        }
    }

    private fun clearFirstNameError() {
        with(binding.firstNameEditText) {
            error = null
            textInputLayout.isErrorEnabled = false
        }
        // Unlike the other clear methods, this one also notifies the callback, and it does so on
        // every text change in the first-name field.
        callback.onFirstNameEdited()
    }

    private fun clearLastNameError() {
        with(binding.lastNameEditText) {
            error = null
            textInputLayout.isErrorEnabled = false
        }
    }

    // The localised string takes the cross-sell scheme as a format argument and is parsed as HTML
    // so its anchors become link spans; LinkMovementMethod makes those spans respond to taps.
    private fun setupTermsText() {
        binding.termsConditionsLinks.run {
            val localisedMessage: String = binding.root.context.getString(R.string.auth_label_terms_conditions_guest,
                    intentFilterScheme.scheme)
            text = HtmlCompat.fromHtml(localisedMessage, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setupValidation() {
        // Looked up once and shared by all three rules as the message for blank input.
        val emptyFieldError = getString(R.string.auth_label_form_error_field_mandatory)
        validator.field(binding.firstNameEditText.editText).addRule(object : FieldValidator.FieldRule<TextInputEditText> {
            // A name passes only if it is non-blank (per NameValidator) and no longer than
            // nameMaxLength; with a limit of 50, a 51-character name fails and shows the too-long
            // message.
            override fun isValid(view: TextInputEditText): Boolean = NameValidator().isValid(view.text.toString()) && isNameValid(view.text.toString())
            override fun onInvalid(view: TextInputEditText) {
                // Blank is checked before length so an empty field reports the mandatory message,
                // not a length error; the final branch covers names that fail NameValidator
                // while being non-blank and within the limit.
                binding.firstNameEditText.error = when {
                    view.text.toString().isBlank() -> emptyFieldError
                    !isNameValid(view.text.toString()) ->
                        view.context.getString(
                                R.string.auth_label_form_error_too_long_first_name,
                                fieldsValidationsConfig.get().maxNameLength
                        )
                    else -> view.context.getString(R.string.auth_label_form_error_invalid_name)
                }
                callback.onFirstNameValidated()
            }
        })

        // Same checks and message order as the first-name rule, but with the last-name too-long
        // message and onLastNameValidated.
        validator.field(binding.lastNameEditText.editText).addRule(object : FieldValidator.FieldRule<TextInputEditText> {
            override fun isValid(view: TextInputEditText): Boolean = NameValidator().isValid(view.text.toString()) && isNameValid(view.text.toString())
            override fun onInvalid(view: TextInputEditText) {
                binding.lastNameEditText.error = when {
                    view.text.toString().isBlank() -> emptyFieldError
                    !isNameValid(view.text.toString()) ->
                        view.context.getString(
                                R.string.auth_label_form_error_too_long_last_name,
                                fieldsValidationsConfig.get().maxNameLength
                        )
                    else -> view.context.getString(R.string.auth_label_form_error_invalid_name)
                }
                callback.onLastNameValidated()
            }
        })

        // An email passes only if EmailValidator accepts it and its length is at most
        // maxEmailLength; with a limit of 100, a 101-character address fails. On failure, blank
        // input gets the mandatory message, over-long input gets the limit message, and anything
        // else gets the invalid-email message.
        validator.field(binding.emailEditText.editText).addRule(object : FieldValidator.FieldRule<TextInputEditText> {
            override fun isValid(view: TextInputEditText): Boolean = EmailValidator().isValid(view.text.toString()) && isEmailValid(view.text.toString())
            override fun onInvalid(view: TextInputEditText) {
                binding.emailEditText.error = when {
                    view.text.toString().isBlank() -> emptyFieldError
                    !isEmailValid(view.text.toString()) ->
                        view.context.getString(
                                R.string.auth_label_form_error_too_long_email,
                                fieldsValidationsConfig.get().maxEmailLength
                        )
                    else -> view.context.getString(R.string.auth_label_form_error_invalid_email)
                }
                callback.onEmailValidated()
            }
        })
    }

    // The keyboard is hidden before switching to the loading page.
    private fun showLoading() {
        hideKeyboard()
        binding.guestViewFlipper.displayedChild = LOADING_VIEW
    }

    private fun showForm() {
        binding.guestViewFlipper.displayedChild = FORM_VIEW
    }

    // When validation fails, the per-field messages have already been set by the rules' onInvalid
    // calls, so this branch only logs.
    private fun validateAndSubmit() {
        if (validator.validate()) {
            submitRegistration()
        } else {
            logLazily { "Inputs not valid. Showing error views." }
        }
    }

    // Values are trimmed before sending, while the rules measure the untrimmed text: "  Ann"
    // counts as five characters against the name limit but is sent as "Ann".
    private fun submitRegistration() {
        callback.createGuestAccount(
                GuestAccountDetails(
                        firstName = getFirstName(),
                        lastName = getLastName(),
                        emailAddress = getEmail()
                )
        )
    }

    // The bound is inclusive, so an email whose length equals maxEmailLength passes.
    private fun isEmailValid(text: String): Boolean = text.length <= fieldsValidationsConfig.get().maxEmailLength

    // The bound is inclusive, so with a limit of 50 a 50-character name passes and a 51-character
    // name fails.
    private fun isNameValid(text: String): Boolean = text.length <= fieldsValidationsConfig.get().maxNameLength

    // Reads the text through the binding wrapper, not through its inner editText as the rules do.
    private fun getEmail(): String = binding.emailEditText.text.toString().trim()

    private fun getFirstName(): String = binding.firstNameEditText.text.toString().trim()

    private fun getLastName(): String = binding.lastNameEditText.text.toString().trim()

    // Resolves string resources through the root view's context.
    private fun getString(resource: Int): String = binding.root.context.getString(resource)

    // These are child indices for guestViewFlipper.displayedChild: 0 shows the form and 1 shows
    // the loading page.
    companion object {
        private const val FORM_VIEW = 0
        private const val LOADING_VIEW = 1
    }
}
