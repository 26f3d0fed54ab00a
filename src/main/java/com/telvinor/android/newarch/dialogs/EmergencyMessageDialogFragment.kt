/*
 * Shows a modal alert whose custom title and body come from the fragment's arguments under the
 * keys "title" and "message". The Builder writes fixed text into those keys when it creates the
 * fragment. onCreateDialog reads them back to build an AlertDialog with a plain dismiss button and
 * a button that closes the app.
 */
package com.telvinor.android.newarch.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import com.telvinor.android.R
import com.telvinor.android.dialogs.TakeawayDialogFragment
import com.telvinor.android.repositories.service.EmergencyMessage

class EmergencyMessageDialogFragment : TakeawayDialogFragment() {

    override val dialogTag: String = "EMERGENCY_MESSAGE"

    class Builder(val context: Context) : TakeawayDialogFragment.Builder<EmergencyMessageDialogFragment>() {
        override val dialogFragment: EmergencyMessageDialogFragment = EmergencyMessageDialogFragment()

        /**
         * Writes through arguments?, so the text is stored only if the base fragment already holds
         * an arguments bundle; otherwise both puts are skipped.
         */
        init {
            dialogFragment.apply {
                arguments?.putString("title", "Emergency message")
                arguments?.putString("message", "This feature has not been implemented yet.")
            }
        }

        fun setEmergencyMessage(message: EmergencyMessage) = apply {

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        // A missing key or bundle leaves the title empty; the views are inflated without a parent
        // because the AlertDialog attaches them.
        val header = LayoutInflater.from(context).inflate(R.layout.dialog_header, null).apply {
            findViewById<TextView>(R.id.title).text = arguments?.getString("title", "")
        }

        val content = LayoutInflater.from(context).inflate(R.layout.dialog_content_message, null).apply {
            findViewById<TextView>(R.id.messageText).text = arguments?.getString("message", "")
        }

        // The null positive listener still dismisses on tap; finishAffinity finishes this activity
        // and those below it in the task that share its affinity.
        return AlertDialog.Builder(activity)
                .setCustomTitle(header)
                .setView(content)
                .setCancelable(isCancelable)
                .setOnCancelListener { cancelCallback?.invoke() }
                .setPositiveButton("Ok", null)
                .setNegativeButton("Close app") { _, _ -> activity?.finishAffinity() }
                .create()
    }
}
