/*
 * Builds a non-cancelable error dialog with a fixed title, an OK button and a caller-chosen
 * message resource, then shows it under one fixed fragment tag. The show step skips showing and
 * only logs when a fragment with that tag already exists, so at most one copy is shown.
 */
package account

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.crashlog.DebugLogger
import com.privomex.ui.view.JetDialog

internal fun buildAccountErrorDialog(
    context: Context,
    message: Int,
    primaryCtaKey: String,
): JetDialog {
    val args = JetDialog.createArguments(
        context.getString(R.string.account_read_error_title),
        context.getString(message),
        context.getString(R.string.ok),
        primaryCtaKey,
        Bundle(),
        null,
        arrayListOf(),
        isCancelable = false,
    )
    return JetDialog.newInstance(args)
}

internal fun showAccountErrorDialog(
    fragmentManager: FragmentManager,
    dialog: JetDialog,
) {
    if (fragmentManager.findFragmentByTag(TAG_ACCOUNT_ERROR_DIALOG) == null) {
        dialog.show(fragmentManager, TAG_ACCOUNT_ERROR_DIALOG)
    } else {
        DebugLogger.logPlain("Dialog is already showing.")
    }
}

private const val TAG_ACCOUNT_ERROR_DIALOG = "TAG_ACCOUNT_ERROR_DIALOG"
