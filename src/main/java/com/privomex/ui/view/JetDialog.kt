package com.privomex.ui.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * An alert with a title, a body, a positive button and optionally a tertiary one that only closes
 * it. Pressing the positive button posts a fragment result keyed by the dialog's action tracking
 * constant, so the host listens for it with setFragmentResultListener under that key.
 */
class JetDialog : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(KEY_TITLE))
            .setMessage(args.getString(KEY_BODY))
            .setPositiveButton(args.getString(KEY_POSITIVE_BUTTON)) { _, _ ->
                args.getString(KEY_ACTION)?.let { parentFragmentManager.setFragmentResult(it, Bundle()) }
            }
            .setNegativeButton(args.getString(KEY_NEGATIVE_BUTTON)) { _, _ ->
                args.getString(KEY_NEGATIVE_ACTION)?.let { parentFragmentManager.setFragmentResult(it, Bundle()) }
            }
            .create()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_BODY = "body"
        private const val KEY_POSITIVE_BUTTON = "positive_button"
        private const val KEY_ACTION = "action_tracking_constant"
        private const val KEY_NEGATIVE_BUTTON = "negative_button"
        private const val KEY_NEGATIVE_ACTION = "negative_action"

        fun newInstance(args: Bundle): JetDialog = JetDialog().apply { arguments = args }

        fun createArguments(
            title: String,
            body: String?,
            positiveButtonText: String,
            actionTrackingConstant: String?,
            tertiaryButtonText: String? = null
        ): Bundle = Bundle().apply {
            putString(KEY_TITLE, title)
            putString(KEY_BODY, body)
            putString(KEY_POSITIVE_BUTTON, positiveButtonText)
            putString(KEY_ACTION, actionTrackingConstant)
            putString(KEY_NEGATIVE_BUTTON, tertiaryButtonText)
        }

        /** With a negative button too; each button posts its own result key. */
        fun createArguments(
            title: String,
            message: String?,
            positiveButton: String,
            resultKeyPositive: String?,
            negativeButton: String,
            resultKeyNegative: String?
        ): Bundle = createArguments(title, message, positiveButton, resultKeyPositive).apply {
            putString(KEY_NEGATIVE_BUTTON, negativeButton)
            putString(KEY_NEGATIVE_ACTION, resultKeyNegative)
        }
    }
}
