package com.prinovo.sdk.ui

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/** Shows the capture issues the presenter built (one row per issue) in a dialog the user dismisses. */
class IssuesDialogHelper {

    fun showIssuesDialog(context: Context, content: View) {
        AlertDialog.Builder(context)
            .setView(content)
            .setCancelable(true)
            .show()
    }
}
