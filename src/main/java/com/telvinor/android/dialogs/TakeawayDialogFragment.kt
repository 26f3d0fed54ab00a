/*
 * Gives the app's dialog fragments a shared base: show using the subclass tag, a cancelable flag
 * read from arguments, and a callback run on cancel.
 */
package com.telvinor.android.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

abstract class TakeawayDialogFragment : AppCompatDialogFragment() {

    var cancelCallback: (() -> Unit)? = null

    fun show(fragmentManager: FragmentManager) {
        @Suppress("DEPRECATION")
        show(fragmentManager, dialogTag)
    }

    abstract val dialogTag: String

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing Bundle or a missing "cancelable" key both give true.
        isCancelable = arguments?.getBoolean("cancelable", true) ?: true
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)

        // Runs after the base handling, and only on cancel, not on a plain dismiss.
        cancelCallback?.invoke()
    }

    abstract class Builder<T : TakeawayDialogFragment> {
        protected abstract val dialogFragment: T

        @Suppress("MemberVisibilityCanBePrivate")
        fun build(): T = dialogFragment
    }
}
