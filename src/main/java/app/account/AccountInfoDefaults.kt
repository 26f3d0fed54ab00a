/*
 * Supplies the default UI actions that AccountInfoFormView takes as constructor parameters: an
 * error dialog for a failed account read, a long snackbar with an optional retry, and a long
 * toast. Each public property is a function value that wraps a private helper, so the form calls
 * plain functions and never touches Snackbar, Toast or dialog code itself.
 */
package app.account

import account.AccountStrings
import account.buildAccountErrorDialog
import account.showAccountErrorDialog
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.renvalio.account.BaseAccountFragment
import io.showNeutral

internal object AccountInfoDefaults {
    val errorDialogAction: (BaseAccountFragment, FragmentManager) -> Unit = { fragment, fragmentManager ->
        showAccountReadError(fragment, fragmentManager)
    }

    val snackbarAction: (AccountInfoFormView, View, Int, Boolean) -> Unit = { viewBinder, view, message, retry ->
        showRetrySnackbar(viewBinder, view, message, retry)
    }

    val toastAction: (View, Int) -> Unit = { view, message ->
        showToastMessage(view, message)
    }

    private fun showAccountReadError(
        fragment: BaseAccountFragment,
        fragmentManager: FragmentManager,
    ) {
        // requireContext throws if the fragment is not attached, so this action must only run
        // while it is.
        val context = fragment.requireContext()
        showAccountErrorDialog(
            fragmentManager = fragmentManager,
            dialog = buildAccountErrorDialog(
                context = context,
                message = AccountStrings.account_read_error_message,
                primaryCtaKey = "ACCOUNT_ERROR_PRIMARY_BUTTON_ACCOUNT_INFO_SCREEN",
            ),
        )
    }

    private fun showRetrySnackbar(
        viewBinder: AccountInfoFormView,
        view: View,
        message: Int,
        retry: Boolean,
    ) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
            if (retry) {
                // Retry calls the form's onSaveRequested, which validates and resubmits the
                // current field values; with retry false the snackbar has no action at all.
                setAction(AccountStrings.retry) { onRetryAction(viewBinder, it) }
            }
            showNeutral()
        }
    }

    private fun onRetryAction(
        viewBinder: AccountInfoFormView,
        view: View,
    ) {
        viewBinder.onSaveRequested()
    }

    private fun showToastMessage(
        view: View,
        message: Int,
    ) {
        Toast.makeText(
            view.context,
            message,
            Toast.LENGTH_LONG,
        ).show()
    }
}
