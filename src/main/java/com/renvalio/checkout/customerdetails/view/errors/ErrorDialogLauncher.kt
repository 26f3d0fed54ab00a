/*
 * Builds error-dialog arguments through JetDialog.createArguments. It then shows a
 * CustomerDetailsErrorDialog with them in the held FragmentManager, using the ErrorDialogTag name
 * as the fragment tag. A dialog is created only when no fragment with that name exists, so calls
 * while one is showing do nothing.
 */
package com.renvalio.checkout.customerdetails.view.errors

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.renvalio.widgets.JetDialog
import errorhandling.ErrorDialogTag

class ErrorDialogLauncher(
    private var fragmentManager: FragmentManager,
    private val fragment: Fragment?
) {

    fun buildErrorArguments(
        dialogTitle: String,
        dialogBody: String,
        dialogPrimaryCta: String
    ) = JetDialog.createArguments(dialogTitle, dialogBody, dialogPrimaryCta)

    fun showErrorDialog(
        displayErrorDialogTags: ErrorDialogTag,
        arguments: Bundle
    ) {
        // Only one dialog per tag is shown at a time
        val oldDialog = fragmentManager.findFragmentByTag(displayErrorDialogTags.name)
        if (oldDialog == null) {
            val dialog = CustomerDetailsErrorDialog.newInstance(arguments)
            // The target receives the dismissal callback; when null, the dialog reports to its
            // activity.
            dialog.setTargetFragment(fragment, 0)

            dialog.show(fragmentManager, displayErrorDialogTags.name)
        }
    }
}
