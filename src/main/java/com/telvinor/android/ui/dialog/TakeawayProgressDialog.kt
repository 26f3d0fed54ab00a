/*
 * Wraps a non-cancelable progress AlertDialog in a DialogFragment that is shown on and dismissed
 * from a FragmentActivity. Callers chain setTitle and setMessage, then call show and later
 * dismiss. The texts are stored on the fragment and read when its dialog is built. show is skipped
 * while the activity is finishing or has saved its state. dismiss only acts after a successful
 * show and while the activity is at least started. The fragment saves its texts so a recreated
 * dialog shows them again, and it dismisses itself when paused.
 */
package com.telvinor.android.ui.dialog

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayTextView

class TakeawayProgressDialog(private val fragmentActivity: FragmentActivity) {

    /**
     * One fragment per wrapper, so the title, message, show and dismiss calls all target the same
     * instance.
     */
    private val progressDialogFragment = ProgressDialogFragment()
    // A skipped show leaves the fragment without a manager, so dismiss must not reach it.
    private var shown = false

    fun setTitle(title: String): TakeawayProgressDialog {
        progressDialogFragment.title = title
        return this
    }

    fun setMessage(message: String): TakeawayProgressDialog {
        progressDialogFragment.message = message
        return this
    }

    fun show() {
        // Nothing is shown once the activity is finishing or its state is saved.
        if (!fragmentActivity.isFinishing && !fragmentActivity.supportFragmentManager.isStateSaved) {
            // A missing message is logged as a throwable, but the dialog is still shown.
            if (progressDialogFragment.message == null) {
                TakeawayLog.log(Throwable("Progress dialog shown without message!"))
            }
            progressDialogFragment.show(fragmentActivity.supportFragmentManager, PROGRESS_DIALOG_FRAGMENT_TAG)
            shown = true
        }
    }

    fun dismiss() {
        if (shown && fragmentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            progressDialogFragment.dismiss()
        }
    }

    class ProgressDialogFragment : DialogFragment() {

        internal var title: String? = null
        internal var message: String? = null

        override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext()).run {
            val layoutView = activity?.layoutInflater?.inflate(R.layout.dialog_progress, null)
            setView(layoutView)

            // Fields set through setTitle and setMessage are lost when the system recreates the
            // fragment, so they are read back from the bundle written in onSaveInstanceState.
            if (savedInstanceState != null) {
                title = savedInstanceState.getString(TITLE)
                message = savedInstanceState.getString(MESSAGE)
            }

            title?.let { setTitle(it) }
            message?.let { message ->
                layoutView?.findViewById<TakeawayTextView>(R.id.progressDialogMessage)?.text = message
            }

            // Together with setCanceledOnTouchOutside(false), neither the back key nor an outside
            // tap closes the dialog, so it only closes through a dismiss call.
            isCancelable = false

            create().apply {
                setCanceledOnTouchOutside(false)
            }
        }

        /**
         * The dialog is closed whenever the fragment pauses, so it never stays up across a pause.
         */
        override fun onPause() {
            super.onPause()
            dismiss()
        }

        override fun onDestroyView() {
            dialog?.let { dialog ->
                if (retainInstance) {
                    dialog.setDismissMessage(null)
                }
            }
            super.onDestroyView()
        }

        override fun onSaveInstanceState(outState: Bundle) {
            if (title != null) {
                outState.putString(TITLE, title)
            }

            if (message != null) {
                outState.putString(MESSAGE, message)
            }

            super.onSaveInstanceState(outState)
        }

        companion object {
            const val TITLE = "title"
            const val MESSAGE = "message"
        }
    }

    companion object {
        const val PROGRESS_DIALOG_FRAGMENT_TAG = "progress_dialog_fragment"
    }
}
