/*
 * Presents a connection-error message dialog by reusing MessageDialogFragment's rendering with
 * preset arguments. The nested Builder fills the title, message and dismiss-button label from
 * TextProvider strings and stores cancelable as true. Callers can then chain setRetryCallback to
 * add a neutral button, setDismissCallback to handle dismissal, and setCancelable to change the
 * flag. The builder keeps one fragment instance, and getDialogFragment returns it.
 * MessageDialogFragment.onCreateDialog later reads these same argument keys.
 */
package com.telvinor.android.dialogs

import android.content.Context
import android.os.Bundle

import com.telvinor.android.R
import com.telvinor.android.ui.util.TextProvider

class ConnectionErrorDialogFragment : MessageDialogFragment() {

    class Builder(val context: Context) : TakeawayDialogFragment.Builder<ConnectionErrorDialogFragment>() {
        private val dialogFragment: ConnectionErrorDialogFragment = ConnectionErrorDialogFragment()

        init {
            dialogFragment.arguments = Bundle()
            dialogFragment.arguments?.putString("title", TextProvider.get(context, R.string.general_page, R.string.errors_section, R.string.errors_connection_error))
            dialogFragment.arguments?.putString("message", TextProvider.get(context, R.string.general_page, R.string.errors_section, R.string.errors_connection_error_message))
            dialogFragment.arguments?.putString("negative", TextProvider.get(context, R.string.general_page, R.string.actions_section, R.string.actions_ok))
            dialogFragment.arguments?.putBoolean("cancelable", true)
        }

        override fun getDialogFragment(): ConnectionErrorDialogFragment {
            return dialogFragment
        }

        /**
         * The retry button exists only after this call, because onCreateDialog adds a neutral
         * button only when the "neutral" label is stored.
         */
        fun setRetryCallback(callback: (TakeawayDialogFragment) -> Unit): ConnectionErrorDialogFragment.Builder {
            dialogFragment.neutralCallback = callback
            dialogFragment.arguments?.putString("neutral", TextProvider.get(context, R.string.general_page, R.string.actions_section, R.string.actions_retry))
            return this
        }

        fun setDismissCallback(callback: (TakeawayDialogFragment) -> Unit): ConnectionErrorDialogFragment.Builder {
            dialogFragment.negativeCallback = callback
            // cancelCallback takes no argument, so this wrapper passes the fragment itself. As a
            // result, cancelling and tapping the negative button run the same callback with the
            // same value.
            dialogFragment.cancelCallback = { callback(dialogFragment) }
            return this

        }

        fun setCancelable(cancelable: Boolean): ConnectionErrorDialogFragment.Builder {
            dialogFragment.arguments?.putBoolean("cancelable", cancelable)
            return this
        }
    }
}
