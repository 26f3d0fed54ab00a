/*
 * Shows a bottom sheet dialog whose content is a Compose screen built from a parcelable model
 * passed in the fragment arguments. newInstance stores the model under a key, and onCreateView
 * reads it back and renders it in the binding's compose view. onAttach injects the fragment
 * through the host activity's component, so the host must be MenuActivity. onCreateDialog opens
 * the sheet fully expanded and, once it is shown, makes the sheet container transparent.
 */
package com.renvalio.menu.ui.baskenotes

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.elevation.JetTheme
import app.menu.binding2.JalvoRaBinding
import jalvora.JalvoRaScreen
import com.renvalio.menu.ui.MenuActivity

class JalvoRaBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    private lateinit var binding: JalvoRaBinding

    /**
     * Casting the host activity means attaching to any activity other than MenuActivity throws
     * ClassCastException.
     */
    private fun registerWithMenuActivity() {
        (activity as MenuActivity).component.injectJalvoRaBottomSheet(this)
    }

    private fun applyTransparentBackground(
        fragment: JalvoRaBottomSheetFragment,
        di: DialogInterface,
    ) {
        // The dialog cast holds because onCreateDialog builds a BottomSheetDialog; clearing the
        // Material sheet container's background lets the content's own background show.
        di.let {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    android.R.color.transparent,
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach.
        registerWithMenuActivity()
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet starts expanded rather than at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        this.bottomSheetBehavior = dialog.behavior
        // The sheet container is looked up only once the dialog is shown, so the background is
        // changed in the show listener.
        dialog.setOnShowListener { this.applyTransparentBackground(this, it) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = JalvoRaBinding.inflate(inflater, container, false)
        // Without the model in the arguments, no content is set and the sheet stays empty.
        arguments?.getParcelable<JalvoRaUiModel>("EXTRA_NOTES_DATA")
            ?.let { data ->
                binding.jalvoRa.apply {
                    // The composition is disposed with the fragment's view lifecycle rather than
                    // when the view detaches.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        JetTheme {
                            // The second callback closes the sheet; the third does nothing.
                            JalvoRaScreen(data , { dismiss() }, {})
                        }
                    }
                }
            }
        return binding.root
    }

    companion object {
        fun newInstance(data: JalvoRaUiModel): JalvoRaBottomSheetFragment {
            val fragment = JalvoRaBottomSheetFragment()
            val bundle = Bundle()
            // This key must match the one read in onCreateView.
            bundle.putParcelable("EXTRA_NOTES_DATA", data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
