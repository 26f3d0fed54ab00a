/*
 * Wires the toolbar navigation and the delete button to Callback at construction. It switches a
 * view flipper between a loading child and a content child to match DeleteAccountState, and shows
 * an error snackbar that stays until its OK action is tapped. It keeps no state beyond the binding
 * and the callback.
 */
package com.renvalio.authorization.ui.fragments.deleteaccount

import android.view.View
import com.google.android.material.snackbar.Snackbar
import ui.binding.AccountDeleteBinding
import io.showError
import app.resources14.StringRes
import common.exhaustive
import app.provider2.DeleteAccountState

@Suppress("PrivatePropertyName", "PropertyName")
class DeleteAccountView(
    private val binding: AccountDeleteBinding,
    private val callback: Callback
) {
    interface Callback {
        fun onNavigateBack()
        fun onDeleteAccount()
    }

    init {
        with(binding) {
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            deleteButton.setOnClickListener(::onActionClick)
        }
    }

    companion object {
        // Child indices of the root view flipper
        private const val Loading_index = 0
        private const val Content_index = 1
    }

    private fun onNavigationClick(unused: View) = callback.onNavigateBack()

    private fun onActionClick(unused: View) = callback.onDeleteAccount()

    private fun showLoading() {
        binding.rootFlipper.displayedChild = Loading_index
    }

    private fun showContent() {
        binding.rootFlipper.displayedChild = Content_index
    }

    fun render(uiState: DeleteAccountState) {
        // Used as an expression so the trailing exhaustive call applies to the whole when.
        when (uiState) {
            DeleteAccountState.Idle -> showContent()
            DeleteAccountState.InProgress -> showLoading()
        }.exhaustive
    }

    fun showError() {
        // LENGTH_INDEFINITE keeps the message on screen until it is dismissed or replaced.
        val snackbar = Snackbar.make(binding.coordinatorLayout, StringRes.auth_account_delete_error, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(StringRes.auth_label_ok) { view -> dismissSnackbar(snackbar, view) }
            .showError()
    }

    /**
     * The View parameter is unused and only matches the action listener's shape.
     */
    private fun dismissSnackbar(snackbar: Snackbar, unused: View) = snackbar.dismiss()
}
