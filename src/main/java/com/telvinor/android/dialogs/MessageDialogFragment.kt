/*
 * Builds an AlertDialog with a custom header title, a message body and up to three buttons. Each
 * button appears only if its label is present in the arguments bundle. The Builder writes the
 * labels, title, message and a cancelable flag (true by default) into the bundle and places
 * callbacks directly on the fragment. onCreateDialog reads all of these back when the dialog is
 * created. Every button callback starts as a dismiss of the fragment, so a button added without
 * its own callback simply closes the dialog. ConnectionErrorDialogFragment reuses this rendering
 * by filling the same keys.
 */
package com.telvinor.android.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import com.telvinor.android.R

open class MessageDialogFragment : TakeawayDialogFragment() {

    /**
     * This is the shared starting value for all three button callbacks. Because the type is
     * nullable, assigning null leaves a button whose tap invokes no callback.
     */
    val defaultButtonCallback: ((dialog: TakeawayDialogFragment) -> Unit)? = { dismiss() }

    override val dialogTag: String
        get() = "MessageDialogFragment"

    var positiveCallback: ((dialog: TakeawayDialogFragment) -> Unit)? = defaultButtonCallback

    var negativeCallback: ((dialog: TakeawayDialogFragment) -> Unit)? = defaultButtonCallback

    var neutralCallback: ((dialog: TakeawayDialogFragment) -> Unit)? = defaultButtonCallback

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        val headerView = LayoutInflater.from(context).inflate(R.layout.dialog_header, null)
        val titleTextView = headerView.findViewById<TextView>(R.id.title)
        titleTextView.text = arguments?.getString("title", "")

        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_content_message, null)
        val messageTextView = contentView.findViewById<TextView>(R.id.messageText)
        messageTextView.text = arguments?.getString("message", "")

        val builder = AlertDialog.Builder(activity).apply {
            setCustomTitle(headerView)
            setView(contentView)
            setCancelable(isCancelable)
            // This runs only when the dialog is cancelled, not when a button is tapped. Button
            // handling goes through the three separate callbacks below.
            setOnCancelListener {
                cancelCallback?.invoke()
            }
            // A button is created only when its label key is present. For example, storing only
            // "negative" yields a single-button dialog.
            arguments?.getString("positive")?.let {
                // The callback receives this fragment rather than the DialogInterface, so handlers
                // can dismiss the fragment or inspect it directly.
                setPositiveButton(it, { _, _ -> positiveCallback?.invoke(this@MessageDialogFragment) })
            }
            arguments?.getString("negative")?.let {
                setNegativeButton(it, { _, _ -> negativeCallback?.invoke(this@MessageDialogFragment) })
            }
            arguments?.getString("neutral")?.let {
                setNeutralButton(it, { _, _ -> neutralCallback?.invoke(this@MessageDialogFragment) })
            }
        }

        return builder.create()
    }

    class Builder : TakeawayDialogFragment.Builder<MessageDialogFragment>() {
        private val dialogFragment: MessageDialogFragment = MessageDialogFragment()

        init {
            dialogFragment.arguments = Bundle()
            // Dialogs are cancelable unless setCancelable(false) is called later.
            dialogFragment.arguments?.putBoolean("cancelable", true)
        }

        override fun getDialogFragment(): MessageDialogFragment {
            return dialogFragment
        }

        fun setTitle(title: String): MessageDialogFragment.Builder {
            dialogFragment.arguments?.putString("title", title)
            return this
        }

        fun setMessage(message: String): MessageDialogFragment.Builder {
            dialogFragment.arguments?.putString("message", message)
            return this
        }

        fun setCancelable(cancelable: Boolean): MessageDialogFragment.Builder {
            dialogFragment.arguments?.putBoolean("cancelable", cancelable)
            return this
        }

        fun setCancelListener(cancelListener: () -> Unit): Builder {
            dialogFragment.cancelCallback = cancelListener
            return this
        }

        /**
         * A null callback keeps whatever callback is already set, either the dismiss default or an
         * earlier one, instead of clearing it. The label alone is enough to make the button
         * appear.
         */
        fun setPositiveButton(text: String, callback: ((dialog: TakeawayDialogFragment) -> Unit)? = null): Builder {
            dialogFragment.arguments?.putString("positive", text)
            callback?.let { dialogFragment.positiveCallback = it }
            return this
        }

        /**
         * This follows the same rule as setPositiveButton: the label shows the button, and a null
         * callback leaves the current one in place.
         */
        fun setNegativeButton(text: String, callback: ((dialog: TakeawayDialogFragment) -> Unit)? = null): Builder {
            dialogFragment.arguments?.putString("negative", text)
            callback?.let { dialogFragment.negativeCallback = it }
            return this
        }

        /**
         * This follows the same rule for the neutral slot, which ConnectionErrorDialogFragment
         * uses for its retry button.
         */
        fun setNeutralButton(text: String, callback: ((dialog: TakeawayDialogFragment) -> Unit)? = null): Builder {
            dialogFragment.arguments?.putString("neutral", text)
            callback?.let { dialogFragment.neutralCallback = it }
            return this
        }


    }
}
