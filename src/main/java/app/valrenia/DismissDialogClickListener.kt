/*
 * Click listener that calls onCancel when the fragment currently has a dialog, then dismisses the
 * fragment.
 */
package app.valrenia

import android.view.View
import androidx.fragment.app.DialogFragment

class DismissDialogClickListener(private val dialogFragment: DialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        dialogFragment.dialog?.let { dialogFragment.onCancel(it) }
        dialogFragment.dismiss()
    }
}
