/*
 * Builds a dialog that cannot be cancelled and shows a title header above a progress layout with a
 * message. The nested Builder fills the fragment's arguments with a default title and message. Its
 * setters overwrite those entries, and onCreateDialog reads them back into the inflated views. The
 * base class supplies show(), the cancel callback and the cancelable default, which this class
 * then overrides.
 */
package com.telvinor.android.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.telvinor.android.R
import com.telvinor.android.ui.util.TextProvider

@Deprecated(
    message = "Please do not use progress dialogs!! " +
        "Show a loading spinner inside the UI, not in a dedicated dialog." +
        " Blocking the whole UI is bad user experience. Users should be able to navigate to other sections of the app while something is loading.",
)
class ProgressDialogFragment : com.telvinor.android.dialogs.TakeawayDialogFragment() {

    @Suppress("DEPRECATION")
    class Builder(val context: Context) : com.telvinor.android.dialogs.TakeawayDialogFragment.Builder<ProgressDialogFragment>() {
        override val dialogFragment: ProgressDialogFragment = ProgressDialogFragment()

        /**
         * Because the Bundle is created here, arguments is never null for a fragment made by the
         * Builder, so the safe calls in the setters always store their value.
         */
        init {
            dialogFragment.arguments = Bundle().apply {
                putString(
                    "title",
                    TextProvider.get(
                        context,
                        R.string.takeaway_page,
                        R.string.dialog_section,
                        R.string.dialog_loading_title,
                    ),
                )
                putString(
                    "message",
                    TextProvider.get(
                        context,
                        R.string.takeaway_page,
                        R.string.dialog_section,
                        R.string.dialog_loading_message,
                    ),
                )
            }
        }

        /**
         * Replaces the default title; calling it more than once keeps only the last value.
         */
        fun setTitle(title: String): Builder {
            dialogFragment.arguments?.putString("title", title)
            return this
        }

        fun setMessage(message: String): Builder {
            dialogFragment.arguments?.putString("message", message)
            return this
        }
    }

    @Suppress("DEPRECATION")
    override val dialogTag: String = "ProgressDialogFragment"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base call sets isCancelable from the "cancelable" argument. This Builder never
        // stores that argument, so the value is true, and the later assignment to false must stay
        // after this call to take effect. The Dialog it returns is discarded in favour of the
        // AlertDialog built below.
        super.onCreateDialog(savedInstanceState)

        val headerView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_header, null)
        val titleView = headerView.findViewById<TextView>(R.id.title)

        val progressView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_progress, null)
        val messageView = progressView.findViewById<TextView>(R.id.messageText)

        // A fragment created without the Builder has no arguments, so both views get null text.
        titleView.text = arguments?.getString("title", "")
        messageView.text = arguments?.getString("message", "")

        val builder = AlertDialog.Builder(context)
            .setCustomTitle(headerView)
            .setView(progressView)

        // The progress dialog can never be dismissed by the user
        isCancelable = false

        return builder.create()
    }
}
