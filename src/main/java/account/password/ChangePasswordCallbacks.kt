/*
 * Default message helpers for the change-password binder: a long toast, and a long snackbar that
 * can carry a retry action which resubmits the form through the binder's onSaveClicked.
 */
package account.password

import android.view.View
import android.widget.Toast
import account.AccountStrings
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import io.showNeutral

internal val showToastFunction: (View, Int) -> Unit = { view: View, message: Int ->
    Toast.makeText(view.context, message, Toast.LENGTH_LONG).show()
}

internal val showSnackBarFunction: (ChangePasswordViewBinder, View, Int, Boolean) -> Unit =
        { viewBinder: ChangePasswordViewBinder,
          view: View,
          message: Int,
          addRetryAction: Boolean ->
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            if (addRetryAction) {
                // The retry re-reads and revalidates the current field values rather than reusing
                // the failed request.
                snackbar.setAction(AccountStrings.retry) { viewBinder.onSaveClicked(ignored = null) }
            }
            snackbar.showNeutral()
        }
