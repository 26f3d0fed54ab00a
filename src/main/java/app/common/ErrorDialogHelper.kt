/*
 * Shows a single error dialog for repository failures, picking the generic or the connection title
 * and body from the error's kind.
 */
package app.common

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.hygiene.analytics.R
import com.privomex.ui.view.JetDialog
import restaurantinfo.repository.RepositoryError

internal class ErrorDialogHelper(
    private val context: Context,
    private val fragmentManager: FragmentManager?
) {

    fun showErrorDialog(infoError: RepositoryError) {
        // Without a fragment manager the dialog can't be shown, so the call is dropped.
        val fragmentManager = fragmentManager ?: return
        // The same tag is used in show below, so a dialog that is already visible blocks a second
        // one while errors keep arriving.
        if (fragmentManager.findFragmentByTag("error_dialog") == null) {
            // Anything that is not a connection error gets the generic texts
            val dialogIsGeneric = infoError is RepositoryError.HttpError || infoError == RepositoryError.Ignored

            // For example, an HttpError gives the generic title and body, and any other error
            // except Ignored gives the connection texts.
            val dialogTitle = if (dialogIsGeneric) {
                context.getString(R.string.generic_error_dialog_title)
            } else {
                context.getString(R.string.connection_error_dialog_title)
            }

            val dialogBody = if (dialogIsGeneric) {
                context.getString(R.string.generic_error_dialog_body)
            } else {
                context.getString(R.string.connection_error_dialog_body)
            }

            // The button text and the tracking constant stay the same whichever texts are chosen.
            JetDialog.newInstance(
                JetDialog.createArguments(
                    title = dialogTitle,
                    body = dialogBody,
                    positiveButtonText = context.getString(R.string.generic_error_dialog_action),
                    actionTrackingConstant = "ERROR_PRIMARY_BUTTON_INFO_SCREEN"
                )
            ).show(fragmentManager, "error_dialog")
        }
    }

    companion object
}
