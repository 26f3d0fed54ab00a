/*
 * Builds a message dialog for a connection failure whose title, message and confirm-button text
 * are looked up through TextProvider and written into the fragment's arguments bundle at
 * construction. The caller can then add a retry button through the neutral slot, send the confirm
 * button and cancellation to one dismiss handler, and change cancelability. MessageDialogFragment
 * reads these keys back when the dialog is created.
 */
package com.telvinor.android.activity.dialog

import android.content.Context
import android.os.Bundle
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider

class ConnectionErrorDialogFragment : MessageDialogFragment() {

    class Builder(val context: Context) : TakeawayDialogFragment.Builder<ConnectionErrorDialogFragment>() {
        override val dialogFragment = ConnectionErrorDialogFragment()

        init {
            // The bundle must exist before the puts below; every later builder call writes into
            // this same fragment instance.
            dialogFragment.arguments = Bundle()
            dialogFragment.arguments?.putString(
                "title",
                TextProvider.get(
                    context,
                    R.string.takeaway_page,
                    R.string.dialog_section,
                    R.string.dialog_connection_problem_title
                )
            )
            dialogFragment.arguments?.putString(
                "message",
                TextProvider.get(
                    context,
                    R.string.takeaway_page,
                    R.string.dialog_section,
                    R.string.dialog_connection_problem_message
                )
            )
            dialogFragment.arguments?.putString(
                "negative",
                TextProvider.get(
                    context,
                    R.string.takeaway_page,
                    R.string.dialog_section,
                    R.string.dialog_confirm
                )
            )
            dialogFragment.arguments?.putBoolean("cancelable", true)
        }

        /**
         * The neutral button is added only when this is called, so without a retry callback the
         * dialog shows just the confirm button.
         */
        fun setRetryCallback(callback: (TakeawayDialogFragment) -> Unit): ConnectionErrorDialogFragment.Builder {
            dialogFragment.neutralCallback = callback
            dialogFragment.arguments?.putString(
                "neutral",
                TextProvider.get(
                    context,
                    R.string.general_page,
                    R.string.actions_section,
                    R.string.actions_retry
                )
            )
            return this
        }

        fun setDismissCallback(callback: (TakeawayDialogFragment) -> Unit): ConnectionErrorDialogFragment.Builder {
            dialogFragment.negativeCallback = callback
            // Wrapped because cancelCallback takes no argument, so cancelling by back press or
            // outside touch reaches the same handler as the confirm button.
            dialogFragment.cancelCallback = { callback(dialogFragment) }
            return this
        }

        fun setCancelable(cancelable: Boolean): ConnectionErrorDialogFragment.Builder {
            dialogFragment.arguments?.putBoolean("cancelable", cancelable)
            return this
        }
    }
}
