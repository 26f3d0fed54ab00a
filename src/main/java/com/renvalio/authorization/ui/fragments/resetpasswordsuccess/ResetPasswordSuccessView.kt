/*
 * Binds the reset-success layout's toolbar and single button and forwards their clicks to a
 * Callback. The button's label and action are fixed once, at construction, from isLoggedIn.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordsuccess

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import app.resources14.IdRes
import app.resources14.StringRes

class ResetPasswordSuccessView(
        view: View,
        private val callback: Callback,
        private val isLoggedIn: Boolean) {


    private val toolbar: Toolbar = view.findViewById(IdRes.toolbar)
    private val continueButton: Button = view.findViewById(IdRes.button_continue)

    init {
        bindToolbar()
        bindButton()
    }

    private fun bindButton() {
        // Logged-in users get a continue action; everyone else gets the button relabelled as a
        // login prompt that calls onLoginClicked.
        if (isLoggedIn) {
            continueButton.setText(StringRes.auth_continue)
            continueButton.setOnClickListener { callback.onContinueClicked() }
        } else {
            continueButton.setText(StringRes.auth_label_already_have_account_login)
            continueButton.setOnClickListener { callback.onLoginClicked() }
        }

    }

    private fun bindToolbar() {
        toolbar.setTitle(StringRes.auth_title_fragment_reset_password_sucess)
        toolbar.setNavigationOnClickListener { callback.onBackClicked() }
    }

    /**
     * Implemented by the fragment, which decides what each click does.
     */
    interface Callback {
        fun onBackClicked()
        fun onContinueClicked()
        fun onLoginClicked()
    }
}
