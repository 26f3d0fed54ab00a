/*
 * Base for the app's dialogs: applies the cancelable flag from the arguments, forwards
 * cancellation to an optional callback, and shows itself under its subclass's tag. The generic
 * Builder hands out its single prepared fragment, returning the same instance on every build call.
 */
package com.telvinor.android.activity.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

abstract class TakeawayDialogFragment : AppCompatDialogFragment() {
    abstract class Builder<T : TakeawayDialogFragment> {
        protected abstract val dialogFragment: T
        fun build(): T {
            return dialogFragment
        }
    }

    abstract val dialogTag: String
    var cancelCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without arguments the dialog is cancelable; with arguments that lack the key, getBoolean
        // yields false.
        isCancelable = arguments?.getBoolean("cancelable") ?: true
        val result = super.onCreateDialog(savedInstanceState)
        return result
    }

    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        cancelCallback?.invoke()
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, dialogTag)
    }
}
