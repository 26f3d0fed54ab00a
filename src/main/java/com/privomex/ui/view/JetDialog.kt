package com.privomex.ui.view

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import kotlinx.parcelize.Parcelize

/**
 * An alert with a title, a body, a positive button and optionally a tertiary one that only closes
 * it. Pressing the positive button posts a fragment result keyed by the dialog's action tracking
 * constant, so the host listens for it with setFragmentResultListener under that key.
 */
open class JetDialog : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        isCancelable = args.getBoolean(KEY_CANCELABLE, true)
        // Every result carries the dialog state the caller passed in (empty when none).
        val state = args.getBundle(KEY_STATE) ?: Bundle()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(KEY_TITLE))
            .setMessage(args.getString(KEY_BODY))
            .setPositiveButton(args.getString(KEY_POSITIVE_BUTTON)) { _, _ ->
                args.getString(KEY_ACTION)?.let { parentFragmentManager.setFragmentResult(it, state) }
            }
            .setNegativeButton(args.getString(KEY_NEGATIVE_BUTTON)) { _, _ ->
                args.getString(KEY_NEGATIVE_ACTION)?.let { parentFragmentManager.setFragmentResult(it, state) }
            }
        args.getString(KEY_NEUTRAL_BUTTON)?.let { builder.setNeutralButton(it, null) }
        val links = args.getParcelableArrayList<DialogLink>(KEY_LINKS).orEmpty()
        if (links.isNotEmpty()) {
            val linkViews = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
            links.forEach { link ->
                linkViews.addView(TextView(requireContext()).apply {
                    text = link.linkText
                    contentDescription = link.contentDescription
                    setOnClickListener {
                        parentFragmentManager.setFragmentResult(link.actionTag, state)
                        dismiss()
                    }
                })
            }
            builder.setView(linkViews)
        }
        return builder.create()
    }

    /** A tappable line under the body; tapping it posts a fragment result keyed by [actionTag]. */
    @Parcelize
    data class DialogLink(val actionTag: String, val linkText: String, val contentDescription: String?) : Parcelable

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_BODY = "body"
        private const val KEY_POSITIVE_BUTTON = "positive_button"
        private const val KEY_ACTION = "action_tracking_constant"
        private const val KEY_NEGATIVE_BUTTON = "negative_button"
        private const val KEY_NEGATIVE_ACTION = "negative_action"
        private const val KEY_STATE = "dialog_current_state"
        private const val KEY_NEUTRAL_BUTTON = "neutral_button"
        private const val KEY_LINKS = "links"
        private const val KEY_CANCELABLE = "cancelable"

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
            putString(KEY_NEUTRAL_BUTTON, tertiaryButtonText)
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

        fun createArguments(
            titleText: String,
            subtitleText: String?,
            positiveButtonText: String,
            positiveButtonActionTag: String,
            dialogCurrentState: Bundle,
            neutralButtonText: String?,
            links: ArrayList<DialogLink>,
            isCancelable: Boolean,
        ): Bundle = createArguments(titleText, subtitleText, positiveButtonText, positiveButtonActionTag).apply {
            putBundle(KEY_STATE, dialogCurrentState)
            putString(KEY_NEUTRAL_BUTTON, neutralButtonText)
            putParcelableArrayList(KEY_LINKS, links)
            putBoolean(KEY_CANCELABLE, isCancelable)
        }
    }
}
