/*
 * Drives the mfa screen's views. The constructor wires the toolbar, instructions, code field and
 * buttons, and each user action goes to Callback. Typed text first has whitespace removed, is then
 * upper-cased and is then capped at 10 characters. A text watcher enables submit while the field
 * is non-blank and clears any field error. The owner switches between the form and the progress
 * view through render, shows errors, reads code, and keeps the field-error flag across state saves
 * through saveState and restoreState.
 */
package com.renvalio.authorization.ui.fragments.mfa

import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.google.android.material.snackbar.Snackbar
import ui.binding.MfaBinding
import io.JetFont
import io.getJetTypeface
import io.showError
import kotlinx.parcelize.Parcelize
import resources.R
import app.spans.KeyboardUtils
import app.spans.TypefaceSpan
import app.provider2.ScreenState

/**
 * Manages the UI of the mfa screen.
 */
class MfaViewBinder(
    private val binding: MfaBinding,
    private val callback: Callback,
    private val emailAddress: String,
    private val hideKeyboard: () -> Unit = { KeyboardUtils.hideKeyboard(binding.root) }
) {

    private fun clearError() {
        // Resets the field and layout only when an error text is present.
        if (binding.codeEditText.error?.isNotEmpty() == true) {
            binding.codeEditText.error = null
            binding.codeEditText.textInputLayout.isErrorEnabled = false
        }
    }

    private val inputFilter =
        InputFilter { source, start, end, _, _, _ -> source.filterWhitespace(start, end) }

    /**
     * The mfa state to be saved and restored.
     */
    @Parcelize
    data class ViewBinderState(
        val showGenericError: Boolean
    ) : Parcelable

    // All listeners are attached here, so the binding's views must already exist when the binder
    // is built.
    init {
        bindToolbar()
        setupInstructions()
        bindInput()
        bindResendButton()
        bindSubmitButton()
    }

    private fun bindInput() {
        binding.codeEditText.editText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        // Submit is enabled only while the text is non-blank. Until the first
                        // edit, the button keeps whatever state the layout gave it.
                        updateSubmitEnabled(!s.isBlank())
                    }
                    // Any edit removes a generic error shown earlier.
                    clearError()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit
            }
        )
        binding.codeEditText.editText.apply {
            // Adds to the existing filters instead of replacing them. Android applies filters in
            // array order, so pasting "ab 12 cd" becomes "ab12cd", then "AB12CD", and is then cut
            // to 10 characters.
            filters = filters + arrayOf(
                inputFilter,
                InputFilter.AllCaps(),
                InputFilter.LengthFilter(MAX_INPUT_LENGTH)
            )
        }
        binding.codeEditText.editText.setOnEditorActionListener { _, actionId, _ ->
            submitIfEnabled(actionId)
        }
    }

    // Returns true, consuming the IME Go action, only when submit is enabled. Go on an empty field
    // returns false.
    private fun submitIfEnabled(actionId: Int) =
        if (actionId == EditorInfo.IME_ACTION_GO && binding.submitButton.isEnabled) {
            callback.onSubmitClicked()
            true
        } else {
            false
        }

    private fun CharSequence.filterWhitespace(
        start: Int,
        end: Int
    ): CharSequence? {

        // The three non-breaking space variants are rejected along with any character isWhitespace
        // reports.
        val invalidChars = listOf(
            NON_BREAK_SPACE,
            FIGURE_SPACE,
            NARROW_NO_BREAK_SPACE
        )

        //remove empty spaces and line separators from the edited range; null keeps that range as it
        //is, with its spans (such as the keyboard's composing span)
        val filtered = subSequence(start, end).filterIndexed { _, item ->
            item.isWhitespace().not() && invalidChars.contains(item).not()
        }
        // For example, source "a b" with start 0 and end 3 filters to "ab". Its length 2 differs
        // from 3, so "ab" is returned; "abc" would return null.
        return if (filtered.length == end - start) null else filtered
    }

    private fun updateSubmitEnabled(canSubmit: Boolean) {
        binding.submitButton.isEnabled = canSubmit
    }

    // Only the error flag is saved. A network error snackbar is not carried across a restore.
    fun saveState() = ViewBinderState(binding.codeEditText.textInputLayout.isErrorEnabled)

    fun restoreState(state: ViewBinderState) {
        if (state.showGenericError) {
            // Restoring always re-shows the generic field error text, whatever error was on screen
            // before.
            showGenericError()
        }
    }

    private fun setupInstructions() {
        val instructions = binding.instructionsText
        instructions.text = SpannableStringBuilder().apply {
            val instructionsText =
                binding.root.context.getString(
                    R.string.auth_mfa_instructions_body,
                    emailAddress
                )

            append(instructionsText)
            // Bolds the first place where the email occurs inside the formatted instructions.
            val boldStart = indexOf(emailAddress)
            val boldEnd = boldStart + emailAddress.length
            val font = binding.root.context.getJetTypeface(JetFont.Bold)
            setSpan(
                TypefaceSpan(font),
                boldStart,
                boldEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun bindResendButton() {
        binding.needHelpButton.setOnClickListener {
            callback.onResendClicked()
        }
    }

    private fun bindSubmitButton() {
        binding.submitButton.setOnClickListener {
            callback.onSubmitClicked()
        }
    }

    private fun bindToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            callback.onBackClicked()
        }
    }

    private fun showForm() {
        // Child 0 of the flipper is the form and child 1 is the progress view.
        binding.flipper.displayedChild = 0
    }

    private fun showProgress() {
        // Hides the keyboard before the progress view replaces the form.
        hideKeyboard.invoke()
        binding.flipper.displayedChild = 1
    }

    fun showNetworkError() {
        Snackbar.make(
            binding.coordinatorLayout,
            R.string.auth_mfa_verification_network_error,
            Snackbar.LENGTH_LONG
        ).apply {
            showError()
        }
    }

    fun showGenericError() {
        // Stays on the field until the next edit clears it through clearError.
        binding.codeEditText.error =
            binding.root.context.getString(R.string.auth_mfa_verification_form_field_error)
    }

    // Returns the text left after filtering, so it has no whitespace, is upper-case and is at most
    // 10 characters.
    val code get() = binding.codeEditText.text.toString()

    interface Callback {
        fun onBackClicked()

        fun onResendClicked()

        fun onSubmitClicked()
    }

    fun render(uiState: ScreenState) {
        when (uiState) {
            ScreenState.ContentState -> showForm()
            ScreenState.LoadingState -> showProgress()
        }
    }

    companion object {
        /**
         * Upper limit enforced by the LengthFilter on the code field.
         */
        private const val MAX_INPUT_LENGTH = 10
        private const val NON_BREAK_SPACE = '\u00a0'
        private const val FIGURE_SPACE = '\u2007'
        private const val NARROW_NO_BREAK_SPACE = '\u202f'
    }
}
