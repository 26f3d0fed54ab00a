/*
 * Shows an alert dialog with a custom header and message view whose texts, button labels and
 * cancelable flag come from the arguments bundle, while button reactions come from callback
 * fields. The nested Builder writes string keys into that bundle and sets the fields on one
 * fragment instance, and onCreateDialog later reads them back, adding a button only for each label
 * key present. Only strings and the flag live in the bundle, so a fragment created anew by the
 * system keeps the texts but starts with the default callbacks.
 */
package com.telvinor.android.activity.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.telvinor.android.R

open class MessageDialogFragment : TakeawayDialogFragment() {
    override val dialogTag: String = "MessageDialogFragment"

    /**
     * Declared before the three button callbacks because they read it while the object is
     * constructed; moved below them, they would start out null.
     */
    val defaultButtonCallback: ((TakeawayDialogFragment) -> Unit)? = { _: TakeawayDialogFragment -> dismiss(); Unit }
    var positiveCallback: ((TakeawayDialogFragment) -> Unit)? = defaultButtonCallback
    var negativeCallback: ((TakeawayDialogFragment) -> Unit)? = defaultButtonCallback
    var neutralCallback: ((TakeawayDialogFragment) -> Unit)? = defaultButtonCallback

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called for its effect of setting isCancelable from the arguments, which setCancelable
        // below relies on; the returned dialog is discarded.
        super.onCreateDialog(savedInstanceState)

        @SuppressLint("InflateParams")
        val titleView =
            LayoutInflater.from(context).inflate(R.layout.dialog_header, null)
        // A missing key shows an empty title; the message below is handled the same way.
        titleView.findViewById<TextView>(R.id.title).text = arguments?.getString("title", "")
        @SuppressLint("InflateParams")
        val messageView =
            LayoutInflater.from(context).inflate(R.layout.dialog_content_message, null)
        messageView.findViewById<TextView>(R.id.messageText).text = arguments?.getString("message", "")
        val builder = AlertDialog.Builder(activity)
            .setCustomTitle(titleView)
            .setView(messageView)
            .setCancelable(isCancelable)
            .setOnCancelListener { cancelCallback?.invoke() }

        // The handler reads the callback field at click time, so a callback assigned after the
        // dialog is built still takes effect.
        arguments?.getString("positive")?.let {
            builder.setPositiveButton(it) { _, _ -> positiveCallback?.invoke(this) }
        }

        arguments?.getString("negative")?.let {
            builder.setNegativeButton(it) { _, _ -> negativeCallback?.invoke(this) }
        }

        arguments?.getString("neutral")?.let {
            builder.setNeutralButton(it) { _, _ -> neutralCallback?.invoke(this) }
        }

        return builder.create()
    }

    class Builder : TakeawayDialogFragment.Builder<MessageDialogFragment>() {
        override val dialogFragment = MessageDialogFragment()

        init {
            dialogFragment.arguments = Bundle()
            dialogFragment.arguments?.putBoolean("cancelable", true)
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

        fun setCancelListener(cancelListener: () -> Unit): MessageDialogFragment.Builder {
            dialogFragment.cancelCallback = cancelListener
            return this
        }

        fun setPositiveButton(
            text: String,
            callback: ((TakeawayDialogFragment) -> Unit)? = null
        ): MessageDialogFragment.Builder {
            dialogFragment.arguments?.putString("positive", text)
            // A null callback keeps the existing one, which by default just dismisses the dialog.
            callback?.let { dialogFragment.positiveCallback = it }
            return this
        }

        fun setNegativeButton(
            text: String,
            callback: ((TakeawayDialogFragment) -> Unit)? = null
        ): MessageDialogFragment.Builder {
            dialogFragment.arguments?.putString("negative", text)
            callback?.let { dialogFragment.negativeCallback = it }
            return this
        }

        fun setNeutralButton(
            text: String,
            callback: ((TakeawayDialogFragment) -> Unit)? = null
        ): MessageDialogFragment.Builder {
            dialogFragment.arguments?.putString("neutral", text)
            callback?.let { dialogFragment.neutralCallback = it }
            return this
        }
    }
}
