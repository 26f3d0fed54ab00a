/*
 * Base class for dialog fragments whose BottomSheetDialog gets a transparent background on its
 * sheet container once the dialog is shown.
 */
package com.renvalio.widgets

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.R.id as DesignIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BottomSheetWithTransparentBackground : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once shown, makes the sheet container's own background transparent.
        dialog.setOnShowListener {
            // The listener can fire after the fragment has been detached, where requireContext
            // would throw, so the work is skipped then.
            if (isAdded) {
                // design_bottom_sheet is the Material dialog's sheet container; if it is missing,
                // the safe call does nothing.
                val bottomSheet = dialog.findViewById<ViewGroup>(DesignIds.design_bottom_sheet)
                bottomSheet?.setBackgroundColor(ContextCompat.getColor(requireContext(),
                        android.R.color.transparent))
            }
        }
        return dialog
    }
}
