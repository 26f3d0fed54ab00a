package com.telvinor.android.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.telvinor.android.common.TextProvider

/** Dialogs that the legacy screens show from Java by one call. */
object DialogFactory {

    /**
     * Offers to import the [count] orders the user placed before the account existed; accepting
     * comes back to the activity's onDialogResult with [callback], which sends the import.
     */
    @JvmStatic
    fun showOrderImportDialog(activity: FragmentActivity, count: Int, callback: Int) {
        TakeawayAlertDialog(activity)
            .setTitle("takeaway", "dialog", "import_orders_title")
            .setMessage("${TextProvider.get("takeaway", "dialog", "import_orders_message")} ($count)")
            .setPositiveButton("takeaway", "dialog", "confirm_dialog", callback)
            .setNegativeButton("takeaway", "dialog", "cancel_dialog")
            .show()
    }
}
