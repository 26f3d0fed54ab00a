/*
 * Default UI callbacks that CreditHistoryView receives as constructor parameters, so callers can
 * pass replacements. One shows a long snackbar over a view and can add a retry action that
 * resubmits the paycode through the given CreditHistoryView. The other builds the account error
 * dialog from the fragment's context with a fixed primary-button tag and shows it.
 */
package accountcredit

import account.AccountStrings
import account.buildAccountErrorDialog
import account.showAccountErrorDialog
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.renvalio.account.BaseAccountFragment
import io.showNeutral

val snackbarShower: (CreditHistoryView, View, Int, Boolean) -> Unit = { viewbinder, view, message, isRetryable ->
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
        // Only retryable messages get the action, which calls submitPaycode and so re-pushes
        // whatever text is currently in the input.
        if (isRetryable) {
            setAction(AccountStrings.retry) { viewbinder.submitPaycode() }
        }
    }
    snackbar.showNeutral()
}

val errorDialogShower: (BaseAccountFragment, FragmentManager, Int) -> Unit = { fragment, fragmentManager, message ->
    val context = fragment.requireContext()
    showAccountErrorDialog(
        fragmentManager,
        buildAccountErrorDialog(context, message, "ACCOUNT_ERROR_PRIMARY_BUTTON_ACCOUNT_CREDIT_SCREEN")
    )
}
