/*
 * Shows the loyalty modal as a bottom sheet whose content is drawn with Compose. Subclasses supply
 * the view model factory and say how the loyalty shop opens. Once the view exists, the fragment
 * calls init on the view model and observes its close and open-shop events, dismissing the sheet
 * or calling openLoyaltyShop. The Compose screen draws nothing until uiModel has a value.
 * Cancelling the sheet reports the close to the view model before normal cancel handling runs.
 */
package com.telvinor.android.loyalty

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.composethemeadapter.MdcTheme
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiModel
import com.telvinor.android.loyalty.screen.LoyaltyScreen

abstract class LoyaltyFragment : BottomSheetDialogFragment() {

    /**
     * Lazy, so the subclass's factory is read only on first use, which must come after the
     * fragment is attached because requireActivity throws before that. Scoping to the activity
     * lets other users in that activity share this instance.
     */
    private val viewModel: LoyaltyViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(LoyaltyViewModel::class.java)
    }
    abstract var viewModelFactory: ViewModelProvider.Factory
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.setOnShowListener {
            val layout = (dialog as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (layout != null) {
                bottomSheetBehavior = BottomSheetBehavior.from(layout)
                // Hideable, skipCollapsed and a peek height of 0 together make a downward drag
                // hide the sheet without stopping at a collapsed state.
                bottomSheetBehavior?.isHideable = true
                bottomSheetBehavior?.skipCollapsed = true
                bottomSheetBehavior?.setPeekHeight(0)
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme {
                    LoyaltyFragmentScreen(viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
    }

    override fun onResume() {
        super.onResume()
        // Each resume sets the window to the fixed sheet width and full height.
        if (activity?.resources != null) {
            val bottomSheetWidth =
                resources.getDimensionPixelSize(com.telvinor.android.orderdetails.R.dimen.bottomsheet_width)

            dialog?.window?.setLayout(bottomSheetWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        viewModel.trackHasClosedBottomSheet()
        super.onCancel(dialog)
    }

    private fun observeState() {
        // Runs each time a view is created, so init is called again after the view is recreated.
        viewModel.init()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.closeLoyaltyModal.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.openLoyaltyShop.observe(viewLifecycleOwner) {
            openLoyaltyShop()
        }
    }

    abstract fun openLoyaltyShop()

    @Composable
    fun LoyaltyFragmentScreen(viewModel: LoyaltyViewModel) {
        val loyaltyViewState: LoyaltyModalUiModel? by viewModel.uiModel.observeAsState()
        // Stays empty until uiModel emits its first value.
        loyaltyViewState?.let { viewState ->
            LoyaltyScreen(viewState)
        }
    }
}
