/*
 * Binds the reset-email-sent layout and sends its clicks to a Callback. The constructor does all
 * the work: it looks up the views, sets up the toolbar and buttons, and fills in the text. There
 * are no other public methods, so a new instance is needed to show a different email or setting.
 * parseAsHtml can be passed in, and by default uses the androidx parseAsHtml extension.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordemailsent

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import authorization.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import app.forms.EmailSentToConfigProvider
import app.crashlog.DebugLogger

class ResetPasswordEmailSentView(
    private val view: View,
    private val callback: Callback,
    email: String,
    private val showOpenEmailButton: Boolean,
    private val resetPasswordEmailSentToConfiguration: EmailSentToConfigProvider,
    private val parseAsHtml: (String) -> CharSequence = { unparsedText -> unparsedText.parseAsHtml() }
) {
    private val toolbar: Toolbar = view.findViewById(R.id.toolbar)
    private val informationTextView = view.findViewById<MaterialTextView>(R.id.textview_information)
    private val emailInstructionsTextView =
        view.findViewById<MaterialTextView>(R.id.textview_email_instructions)
    private val openMailAppButton = view.findViewById<MaterialButton>(R.id.button_open_mail_app)
    private val changeAccountButton = view.findViewById<MaterialButton>(R.id.button_change_account)

    init {
        setupToolbar()
        setupOpenMailButton()
        changeAccountButton.setOnClickListener(::onChangeAccountClick)
        bindEmail(email)
    }

    private fun onChangeAccountClick(view: View) {
        callback.onChangeAccountClicked()
    }

    private fun bindEmail(email: String) {
        // The setting is read once, when the view is built. Only the branch that includes the
        // email goes through parseAsHtml, so only that string resource can carry markup around the
        // inserted email. The other branch uses plain resource text and does not use the email at
        // all.
        if (resetPasswordEmailSentToConfiguration.get().willShowEmailOnText) {
            informationTextView.text = parseAsHtml(
                view.context.getString(R.string.auth_information_with_mail, email)
            )
            emailInstructionsTextView.text =
                view.context.getString(R.string.auth_reset_password_instructions)
        } else {
            informationTextView.text = view.context.getString(R.string.auth_information_without_mail)
            emailInstructionsTextView.text =
                view.context.getString(R.string.auth_reset_password_instructions_takeaway)
        }
    }

    private fun setupOpenMailButton() {
        // The fragment passes hasEmailApp() here, so the button is hidden with no listener when no
        // mail app is found.
        if (showOpenEmailButton) {
            openMailAppButton.isVisible = true
            openMailAppButton.setOnClickListener(::onOpenMailClick)
        } else {
            DebugLogger.logDebug(ResetPasswordEmailSentView::class.java.simpleName, "No e-mail app available. Hiding Open Email App button.")
            openMailAppButton.isVisible = false
        }
    }

    private fun onOpenMailClick(view: View) {
        callback.onOpenMailAppClicked()
    }

    private fun setupToolbar() {
        // Clicks on the toolbar's navigation icon go to onBackClicked, which the fragment handles
        // as a system back press.
        toolbar.apply {
            setNavigationOnClickListener(::onBackClick)
        }
    }

    private fun onBackClick(view: View) {
        callback.onBackClicked()
    }

    // Implemented by the fragment's FragmentCallback; each method matches one clickable control in
    // this layout.
    interface Callback {
        fun onBackClicked()
        fun onOpenMailAppClicked()
        fun onChangeAccountClicked()
    }
}
