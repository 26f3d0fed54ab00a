/*
 * Drives a forgot-password screen with one email field, a reset button, a retry button, toolbar
 * navigation and a flipper that switches between the form/error page and a loading page.
 * Construction wires the toolbar, validator, text, focus and editor listeners, then prefills the
 * email. The reset button, the retry button and the keyboard Go action all lead to submitForm.
 * submitForm emits a Completed event, runs the form validator, and passes the email to the
 * callback only when validation succeeds. The host reflects results through the show methods, and
 * saveState/restoreState carry the error flag across recreation in a Parcelable.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword

import android.os.Parcel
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

import app.crashlog.DebugLogger
import app.resources14.IdRes
import app.resources14.StringRes
import app.spans.KeyboardUtils

import app.validation.EmailValidator
import validation.FormValidator
import validation.FieldValidator

import events.ForgotPasswordEvent

import com.google.android.material.textfield.TextInputEditText
import com.privomex.ui.view.JetEditText


/**
 * validateEmail and hideKeyboard default to the nested implementations below, and callers may pass
 * other functions in their place.
 */
internal class ForgotPasswordViewBinder(
  private val parentView: View,
  private val callback: ViewBinderCallback,
  preFilledEmail: String?,
  private val validateEmail: (TextInputEditText) -> Boolean = DefaultEmailValidator,
  private val hideKeyboard: () -> Unit = HideKeyboardAction(parentView)
) {
  companion object

  private val formValidator = FormValidator()

  private val rootFlipper = parentView.findViewById<ViewFlipper>(IdRes.container_root)
  private val formContainer = parentView.findViewById<ConstraintLayout>(IdRes.container_form)
  private val errorContainer = parentView.findViewById<View>(IdRes.container_error)

  private val emailInput = parentView.findViewById<JetEditText>(IdRes.edittext_email)
  private val resetButton = parentView.findViewById<Button>(IdRes.button_reset_password)
  private val retryButton = parentView.findViewById<Button>(IdRes.error_pane_button_retry)
  private val toolbar: Toolbar = parentView.findViewById(IdRes.toolbar)

  /**
   * Set to true only by prefillEmail and never reset, so after a prefill every later text change
   * still reports "email" as auto-filled, even once the user has edited it.
   */
  private var emailAutoFilled: Boolean = false

  private class HideKeyboardAction(private val view: View) : () -> (Unit) {
    override fun invoke() {
      KeyboardUtils.hideKeyboard(view)
    }
  }

  private object DefaultEmailValidator : (TextInputEditText) -> Boolean {
    override fun invoke(input: TextInputEditText): Boolean {
      val email = input.text.toString()
      return EmailValidator().isValid(email)
    }
  }

  fun onEmailTextChanged() {
    // If there is an error, clear it
    val error = emailInput.error
    // Disabling the layout's error state matters beyond looks: saveState reads isErrorEnabled, so
    // editing the text makes a later save record false.
    if (error != null && error.isNotEmpty()) {
      emailInput.error = null
      emailInput.textInputLayout.isErrorEnabled = false
    }
    // Report which fields are currently auto-filled.
    updateAutoFilledFields()
  }

  private fun setupToolbar() {
    toolbar.setTitle(StringRes.auth_title_fragment_forgot_password)

    toolbar.setNavigationOnClickListener {
      callback.onNavigateUp()
    }
  }

  private fun setupValidator() {
    // clear() drops any earlier rules before the single email rule is added, so the field never
    // carries duplicate rules.
    formValidator.clear()

    formValidator.field(emailInput.editText)
      .addRule(object : FieldValidator.FieldRule<TextInputEditText> {
        override fun isValid(input: TextInputEditText): Boolean {
          return validateEmail(input)
        }

        override fun onInvalid(input: TextInputEditText) {
          showEmailError()
        }
      })
  }

  private fun handleEditorAction(
    view: TextView,
    actionId: Int
  ): Boolean {
    // Only IME_ACTION_GO is consumed. Returning false for any other action leaves it to the
    // platform's default editor handling.
    return when (actionId) {
      EditorInfo.IME_ACTION_GO -> {
        KeyboardUtils.hideKeyboard(view)
        onSubmitClicked()
        true
      }
      else -> false
    }
  }

  private fun onSubmitClicked() {
    submitForm()
  }

  private fun onRetryClicked() {
    submitForm()
  }

  private fun submitForm() {
    // Emitted before validation, so every submit attempt produces a Completed event, whether or
    // not the input is valid.
    callback.onEvent(ForgotPasswordEvent.Completed())

    val isValid = formValidator.validate()
    if (!isValid) {
      DebugLogger.logInfo(ForgotPasswordViewBinder::class.java.simpleName, "Inputs not valid. Showing error views.")
    } else if (isValid) {
      callback.onSubmit(getEmailText())
    }
  }

  fun showLoading() {
    hideKeyboard()
    // Child 1 is the loading page. Child 0 holds both the form and the error pane, which showForm
    // and showErrorPane switch by visibility.
    rootFlipper.displayedChild = 1
  }

  fun showForm() {
    rootFlipper.displayedChild = 0
    formContainer.visibility = View.VISIBLE
    errorContainer.visibility = View.GONE
  }


  private fun getEmailText(): String {
    return emailInput.text.toString()
  }

  private fun updateAutoFilledFields() {
    // The reported set is either exactly {"email"} or empty, depending on the prefill flag.
    val autoFilledFields = if (emailAutoFilled)
      setOf("email")
    else
      emptySet<String>()
    callback.onAutoFilled(autoFilledFields)
  }

  private fun prefillEmail(email: String?) {
    // Null, "" or whitespace-only input such as "  " leaves the field untouched and the
    // auto-filled flag false.
    if (!(email == null || email.isBlank())) {
      emailAutoFilled = true
      emailInput.setText(email)
    }
  }

  fun showErrorPane() {
    rootFlipper.displayedChild = 0
    errorContainer.visibility = View.VISIBLE
    formContainer.visibility = View.GONE
  }

  fun showEmailError() {
    // isBlank treats whitespace as empty. For example, "  " gets the mandatory message and "abc"
    // gets the invalid-email message.
    val message = if (emailInput.text.toString().isBlank())
      StringRes.auth_label_form_error_email_mandatory
    else
      StringRes.auth_label_form_error_invalid_email

    emailInput.error = parentView.context.getString(message)
    // The ValidationFailed event comes from here, so it fires each time this message is set.
    callback.onEvent(ForgotPasswordEvent.ValidationFailed(fieldNames = setOf("email")))
  }

  fun showNoAccountError() {
    val message = parentView.context.getString(StringRes.auth_no_account_error)
    // Only the error text is set here. Unlike showEmailError, no ValidationFailed event is
    // emitted.
    emailInput.error = message
  }

  internal interface ViewBinderCallback {
    fun onNavigateUp()

    fun onSubmit(email: String)

    fun onAutoFilled(autoFilledFields: Set<String>)

    fun onEvent(event: ForgotPasswordEvent)
  }

  init {
    setupToolbar()
    setupValidator()

    emailInput.editText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        onEmailTextChanged()
      }

      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
      }

      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
      }
    })

    // Validate the email field once it loses focus.
    emailInput.editText.setOnFocusChangeListener { _, hasFocus ->
      if (!hasFocus) {
        // Losing focus validates only the email field, without submitting the form or emitting
        // Completed.
        formValidator.validateField(emailInput.editText)
      }
    }

    // Hide keyboard and submit when user presses "Go"
    emailInput.editText.setOnEditorActionListener { textView, actionId, _ ->
      handleEditorAction(textView, actionId)
    }

    resetButton.setOnClickListener {
      onSubmitClicked()
    }

    retryButton.setOnClickListener {
      onRetryClicked()
    }

    // Prefill runs last, after every listener has been attached.
    prefillEmail(preFilledEmail)
  }

  internal fun saveState(): ViewBinderState {
    // Only the error-enabled flag is saved. The error text itself is not kept.
    return ViewBinderState(emailInput.textInputLayout.isErrorEnabled)
  }

  internal fun restoreState(state: ViewBinderState) {
    // If an error was showing and the email now passes validation, the error comes back as the
    // no-account message. If validation fails, this method shows nothing itself.
    if (state.showEmailError && formValidator.validateField(emailInput.editText)) {
      showNoAccountError()
    }
  }

  class ViewBinderState(val showEmailError: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      // The boolean is written as 1 or 0. createFromParcel reads any nonzero value as true.
      dest.writeInt(if (showEmailError) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ViewBinderState> {
      override fun createFromParcel(source: Parcel): ViewBinderState {
        return ViewBinderState(source.readInt() != 0)
      }

      override fun newArray(size: Int): Array<ViewBinderState?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Two states are equal exactly when their showEmailError flags match, which agrees with
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ViewBinderState) {
        return false
      }
      if (showEmailError != other.showEmailError) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      return showEmailError.hashCode()
    }

    override fun toString(): String {
      return "ViewBinderState(showEmailError=$showEmailError)"
    }
  }
}
