/*
 * Looks up the expired-link layout's views once, wires their clicks to a Callback, and maps each
 * state to a screen. Child 0 of the ViewFlipper holds both the invalid-link content and the error
 * pane, and child 1 holds the progress view. Render switches on the state and either flips to
 * progress or shows child 0 with one of the two groups visible.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordexpired

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import app.provider2.ResetPasswordExpiredState
import app.resources14.R
import com.google.android.material.appbar.CollapsingToolbarLayout

internal class ResetPasswordExpiredViewBinder(
    private val view: View,
    private val callback: Callback
) {

    /**
     * The views are looked up at construction, so the binder must be built after the layout is
     * inflated; a missing id fails here on the non-null type.
     */
    private val toolbar :Toolbar= view.findViewById(R.id.toolbar)
    private val collapsingToolbar :CollapsingToolbarLayout= view.findViewById(R.id.collapsing_toolbar)
    private val viewFlipper: ViewFlipper = view.findViewById(R.id.container_root)
    private val openForgotPasswordButton : Button = view.findViewById(R.id.button_open_forgot_password)
    private val invalidLinkInstructions : TextView = view.findViewById(R.id.textview_invalid_link_instructions)
    private val errorPane : View = view.findViewById(R.id.container_error)
    private val retryButton : Button = view.findViewById(R.id.error_pane_button_retry)
    private val headerImage : ImageView = view.findViewById(R.id.imageview_header)

    /**
     * Implemented by the fragment's BinderCallback, which turns these clicks into view model calls
     * or navigation.
     */
    interface Callback {
        fun onNavigateUp()
        fun onRetryClick()
        fun onForgotPasswordClick()
    }

    /**
     * Property initializers and init blocks run in declaration order, so every view above is
     * already bound when the listeners are set here.
     */
    init {
        setupToolbar()

        openForgotPasswordButton.setOnClickListener {
            callback.onForgotPasswordClick()
        }

        retryButton.setOnClickListener {
            callback.onRetryClick()
        }
    }

    private fun setupToolbar() {
        toolbar.setTitle(R.string.auth_title_fragment_reset_password)
        toolbar.setNavigationOnClickListener {
            callback.onNavigateUp()
        }
    }

    /**
     * The error pane lives in the same child, so each of its views is toggled to keep only the
     * invalid-link group visible.
     */
    private fun showInvalidLinkState() {
        viewFlipper.displayedChild = 0
        invalidLinkInstructions.visibility = View.VISIBLE
        openForgotPasswordButton.visibility = View.VISIBLE
        headerImage.visibility = View.VISIBLE
        errorPane.visibility = View.GONE

        // Only the collapsing toolbar's title changes per state; the plain toolbar title is set
        // once in setupToolbar.
        collapsingToolbar.title = view.context.getString(R.string.auth_title_fragment_invalid_link)
    }

    private fun showErrorState() {
        viewFlipper.displayedChild = 0
        errorPane.visibility = View.VISIBLE
        invalidLinkInstructions.visibility = View.GONE
        openForgotPasswordButton.visibility = View.GONE
        headerImage.visibility = View.GONE

        // Restores the default title, which a previously shown invalid-link state may have
        // replaced.
        collapsingToolbar.title = view.context.getString(R.string.auth_title_fragment_reset_password)
    }

    private fun showProgressState() {
        // Visibilities inside child 0 are left as they were, which is why both state methods set
        // every one of them again.
        viewFlipper.displayedChild = 1
    }
    fun render(resetPasswordState: ResetPasswordExpiredState) {
        when(resetPasswordState) {
            ResetPasswordExpiredState.InvalidLink -> showInvalidLinkState()
            ResetPasswordExpiredState.Error -> showErrorState()
            ResetPasswordExpiredState.Progress -> showProgressState()
        }
    }
}
