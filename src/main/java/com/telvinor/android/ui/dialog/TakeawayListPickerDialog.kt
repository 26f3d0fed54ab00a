/*
 * Shows a single-choice list in an AlertDialog and reports the confirmed choice to the host
 * activity. newInstance packs the title, options, button texts, a type id and an optional
 * preselected index into the fragment arguments. onCreateDialog reads them back, and a selection
 * from saved state replaces the initial one. Row taps come from TakeawayListPickerDialogAdapter
 * through clickOnItem, which records the index and enables the positive button; pressing that
 * button passes the index and type to OnDialogItemClickedListener. The selection survives
 * recreation through onSaveInstanceState.
 */
package com.telvinor.android.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R

class TakeawayListPickerDialog : AppCompatDialogFragment() {

    /**
     * Falls back to -1 when the fragment has no arguments; the value is passed unchanged to the
     * listener so one activity can tell its dialogs apart.
     */
    private val type: Int get() = arguments?.getInt(TYPE) ?: -1
    private var currentSelectedIndex: Int? = null
    private lateinit var dialogInstance: AlertDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // An absent index reads back as the -1 default and becomes null, meaning nothing is
        // selected yet.
        currentSelectedIndex = arguments?.getInt(SELECTED_INDEX, -1).takeIf { it != -1 }

        // A saved selection replaces the initial one, so a tap made before rotation is kept.
        savedInstanceState?.let {
            currentSelectedIndex = it.getInt(SELECTED_INDEX, -1).takeIf { index -> index != -1 }
        }

        val builder = AlertDialog.Builder(requireContext())
        // The host activity must implement OnDialogItemClickedListener; otherwise this cast
        // throws.
        val listener = activity as OnDialogItemClickedListener

        builder.setTitle(arguments?.getString(TITLE, ""))
        arguments?.getString(POSITIVE_BUTTON_TEXT)?.let { positiveText ->
            builder.setPositiveButton(positiveText) { _, _ ->
                currentSelectedIndex?.let {
                    // Only reached with a selection, because the positive button stays disabled
                    // until a row is tapped.
                    listener.onDialogListItemClicked(
                        it,
                        type
                    )
                }
            }
        }
        arguments?.getString(NEGATIVE_BUTTON_TEXT)?.let { negativeText ->
            builder.setNegativeButton(negativeText, null)
        }

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_list_picker, null)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.dialogRecyclerView)
        val options = arguments?.getStringArrayList(OPTIONS) as List<String>

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter =
            TakeawayListPickerDialogAdapter(options, ::clickOnItem, currentSelectedIndex)

        builder.setView(dialogView)

        dialogInstance = builder.create()
        // AlertDialog buttons exist only once the dialog is shown, so disabling the positive
        // button has to wait for this callback.
        dialogInstance.setOnShowListener {
            if (currentSelectedIndex == null) {
                setPositiveButtonEnabled(false)
            }
        }

        currentSelectedIndex?.let { recyclerView.smoothScrollToPosition(it) }

        return dialogInstance
    }

    /**
     * Called by the adapter with the tapped row's position.
     */
    private fun clickOnItem(index: Int) {
        currentSelectedIndex = index
        setPositiveButtonEnabled(true)
    }

    private fun setPositiveButtonEnabled(enabled: Boolean) {
        val button = dialogInstance.getButton(AlertDialog.BUTTON_POSITIVE)
        button.isEnabled = enabled
    }

    /**
     * Nothing is written when there is no selection, which reads back as null through the -1
     * default.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        currentSelectedIndex?.let {
            outState.putInt(SELECTED_INDEX, it)
        }
        super.onSaveInstanceState(outState)
    }

    interface OnDialogItemClickedListener {
        /**
         * @param optionIndex Which option is clicked.
         * @param dialogType The type for identifying each dialog. This will only be useful if this
         * [OnDialogItemClickedListener] is implemented by a single page and this page uses multiple dialogs.
         */
        fun onDialogListItemClicked(optionIndex: Int, dialogType: Int)
    }

    companion object {

        const val TYPE = "type"
        const val TITLE = "title"
        const val OPTIONS = "options"
        const val POSITIVE_BUTTON_TEXT = "positiveButtonText"
        const val NEGATIVE_BUTTON_TEXT = "negativeButtonText"
        const val SELECTED_INDEX = "selectedIndex"

        @JvmStatic
        fun newInstance(
            type: Int = 0,
            title: String,
            options: List<String>,
            negativeButtonText: String,
            positiveButtonText: String,
            selectedIndex: Int? = null,
        ): TakeawayListPickerDialog {
            return TakeawayListPickerDialog().apply {
                arguments = bundleOf(
                    TYPE to type,
                    TITLE to title,
                    OPTIONS to ArrayList(options),
                    NEGATIVE_BUTTON_TEXT to negativeButtonText,
                    POSITIVE_BUTTON_TEXT to positiveButtonText,
                ).also {
                    // An index past the end, e.g. 5 with three options, is dropped, so the dialog
                    // opens with no selection and a disabled positive button.
                    if (selectedIndex != null && selectedIndex < options.size) {
                        it.putInt(SELECTED_INDEX, selectedIndex)
                    }
                }
            }
        }
    }
}
